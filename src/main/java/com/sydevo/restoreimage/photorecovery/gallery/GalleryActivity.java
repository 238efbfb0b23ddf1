/*
 * Shows every file in one fixed folder on external storage as a three-column grid of photos.
 * onCreate sets up the layout, the banner and a toolbar with an up arrow. It then calls loadImages
 * at once, or only after the read-storage permission is granted under request code 1000; a denial
 * closes the screen. loadImages keeps the listed items in mediaItems and gives the adapter a
 * separate list of copies.
 */
package com.sydevo.restoreimage.photorecovery.gallery;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.PhotoAdapter;
import app.gallery.PhotoItem;
import app.screen.BaseActivity;

import com.sydevo.restoreimage.photorecovery.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GalleryActivity
        extends BaseActivity
{
    /**
     * Rebuilt on each loadImages call; the grid holds copies, so editing these items does not
     * change what is shown.
     */
    public List<PhotoItem> mediaItems;
    public Toolbar toolbar;

    public final void loadImages()
    {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RestoreDeletedPhoto";
        mediaItems = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable; the list then stays
        // empty and the grid shows nothing. No file-type filter is applied.
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                PhotoItem item = new PhotoItem();
                item.name = file.getName();
                item.path = file.getAbsolutePath();
                mediaItems.add(item);
            }
        }
        RecyclerView gallery = findViewById(R.id.gallery);
        gallery.setHasFixedSize(true);
        gallery.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        // Keeps up to 20 off-screen item views before they are recycled.
        gallery.setItemViewCacheSize(20);
        gallery.setDrawingCacheEnabled(true);
        gallery.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        ArrayList<PhotoItem> items = new ArrayList<>();
        for (PhotoItem mediaItem : mediaItems)
        {
            PhotoItem copy = new PhotoItem();
            copy.name = mediaItem.name;
            copy.path = mediaItem.path;
            items.add(copy);
        }
        gallery.setAdapter(new PhotoAdapter(getApplicationContext(), items));
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gallery);
        loadBannerAd(findViewById(R.id.banner_container));
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        // requireNonNull throws if there is still no action bar after setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        // Before API 23, the permission is granted at install, so images load at once.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[] { "android.permission.READ_EXTERNAL_STORAGE" }, 1000);
        } else {
            loadImages();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored.
        if (requestCode == 1000) {
            // An empty result array, which Android passes when the request is interrupted, counts
            // as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            } else {
                Toast.makeText(this, "Permission not granted!", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
