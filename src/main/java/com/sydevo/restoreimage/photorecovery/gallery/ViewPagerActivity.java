/*
 * Shows the files of the same external-storage folder as full-screen pages that can be swiped,
 * starting at the index in the "position" extra. onCreate builds a list of TextParcel paths,
 * appends one fixed path as the last page and hands the list to the inner ImagePagerAdapter. The
 * adapter makes one ImageView per page and loads the file into it with Glide. Tapping a page opens
 * DetailActivity with that file's URI.
 */
package com.sydevo.restoreimage.photorecovery.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.gallery.TextParcel;
import app.screen.BaseActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.sydevo.restoreimage.photorecovery.R;
import com.sydevo.restoreimage.photorecovery.activities.DetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity
        extends BaseActivity
{
    public List<TextParcel> imageItems;
    /**
     * Defaults to 0 when the extra is absent.
     */
    public int position;
    public FrameLayout adContainer;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);

        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        adContainer = findViewById(R.id.adContainerView);
        // The banner view is created but never attached
        new AdView(this);

        // Load all image items
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RestoreDeletedPhoto";
        imageItems = new ArrayList<>();

        // A null result from listFiles leaves the list empty, so only the fixed entry below
        // becomes a page.
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                imageItems.add(new TextParcel(file.getAbsolutePath()));
            }
        }

        viewPager = findViewById(R.id.viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Added after the folder's files, so with three files it is page index 3 and getCount
        // returns 4.
        imageItems.add(new TextParcel("/storage/emulated/0/ExampleStudio/My Photo Collage/"));
        Log.d("imagesList", "onResponse: " + imageItems);
        // The adapter keeps this same list object, so any later change to imageItems would need
        // notifyDataSetChanged.
        viewPager.setAdapter(new ImagePagerAdapter(this, imageItems));
        // Called after setAdapter so that ViewPager clamps the index to the page count; for
        // example, 9 becomes 3 when there are four pages.
        viewPager.setCurrentItem(position);

    }

    public class ImagePagerAdapter extends PagerAdapter {

        public List<TextParcel> items;
        public LayoutInflater inflater;


        public ImagePagerAdapter(Context context, List<TextParcel> imageItems) {
            this.items = imageItems;
            this.inflater = LayoutInflater.from(context);

        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so plain equality matches
            // them.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final String path = items.get(position).text;
            // attachToRoot is false, so the inflated view is returned and added to the container
            // below; the cast needs the layout's root to be an ImageView.
            ImageView page = (ImageView) inflater.inflate(R.layout.pager_image, container, false);
            Glide.with(ViewPagerActivity.this).load(path).into(page);
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ViewPagerActivity.this, DetailActivity.class);
                    intent.putExtra("imageUri", Uri.fromFile(new File(path)).toString());
                    startActivity(intent);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
