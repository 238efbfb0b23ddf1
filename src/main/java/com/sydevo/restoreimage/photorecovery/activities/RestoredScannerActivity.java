/*
 * Grid screen listing images that ScanTask finds when run with "restored". The task reports back
 * through ScanHandler messages on the main thread. Code 1000 carries the final list, which
 * replaces the contents of the static list the adapter shows, hides the count and fades out the
 * scan animation. Code 2000 only refreshes the grid, and code 3000 updates the count text. The
 * delete menu item asks for confirmation, deletes the selected files, triggers media scans, and
 * restarts this activity so a new scan rebuilds the grid.
 */
package com.sydevo.restoreimage.photorecovery.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ImageData;
import app.screen.BaseActivity;
import app.screen.MediaScanCompletedListener;
import app.task.ScanTask;
import app.ui.adapter.ImageAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.sydevo.restoreimage.photorecovery.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class RestoredScannerActivity extends BaseActivity {


    /**
     * Static, so it outlives any one instance. The adapter is built on this same list object, so
     * the handler changes its contents in place and never replaces it. A reopened screen shows the
     * previous results until the new scan's 1000 message arrives.
     */
    public static ArrayList<ImageData> scannedFiles = new ArrayList<>();
    /**
     * This activity's toolbar, set in onCreate.
     */
    public Toolbar toolbar;
    /**
     * Created with the no-argument Handler constructor in onCreate, so it is bound to the main
     * thread's looper. Messages from ScanTask are handled on the UI thread.
     */
    public ScanHandler handler;
    public RecyclerView recyclerView;
    public ImageAdapter adapter;
    public TextView itemCountView;
    public LottieAnimationView scanAnimation;
    public LinearLayout bannerContainer;

    @Override
    public void onBackPressed() {
        // The back press goes through the dispatcher, so any enabled callback handles it first. If
        // none is enabled, the default close behaviour runs.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_scanner);
        toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        this.handler = new ScanHandler();
        this.recyclerView = findViewById(R.id.gvGallery);
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter gets the static list itself, which the handler later fills.
        this.adapter = new ImageAdapter(this, scannedFiles);
        recyclerView.setAdapter(this.adapter);
        this.itemCountView = findViewById(R.id.tvItems);
        this.scanAnimation = findViewById(R.id.iv_start_scan_anim);

        this.bannerContainer = findViewById(R.id.banner_container);
        loadBannerAd(bannerContainer);

        // A scan starts on every creation, including the restart that follows a deletion.
        new ScanTask(this, this.handler).execute("restored");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the delete item is handled here; every other item goes to the base class.
        if (item.getItemId() != R.id.action_delete) {
            return super.onOptionsItemSelected(item);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Delete selected items?");
        // Tapping No only dismisses the dialog.
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

            }
        };
        builder.setNegativeButton("No", noListener);
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                RestoredScannerActivity activity = RestoredScannerActivity.this;
                ImageAdapter adapter = activity.adapter;
                // Throws at once if the adapter were ever null, before any file is touched.
                Objects.requireNonNull(adapter);
                ArrayList<ImageData> selectedItems = new ArrayList<>();
                // The selected entries are gathered into a separate list first, so the deletion
                // loop does not depend on the adapter's list.
                if (adapter.items != null) {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        if (adapter.items.get(i).selected) {
                            selectedItems.add(adapter.items.get(i));
                        }
                    }
                }

                for (int i = 0; i < selectedItems.size(); i++) {
                    File f = new File(selectedItems.get(i).path);
                    // Only files that were actually removed get the follow-up scans. A failed
                    // delete is skipped silently, and its entry remains for the rescan to find.
                    if (f.delete()) {
                        // The scan-file broadcast with the deleted file's URI asks the media
                        // scanner to drop its stale entry.
                        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(f)));
                        Log.e("-->", " >= 14");
                        String[] paths = new String[1];
                        // This is the same folder as RestoreFolder.path, and it is rescanned once
                        // for each deleted file. For example, three deletions start three scans of
                        // the folder.
                        paths[0] = Environment.getExternalStorageDirectory() + "/RestoreDeletedPhoto";
                        MediaScannerConnection.scanFile(activity, paths, null, new MediaScanCompletedListener(activity));
                    }
                }
                // Finishing and restarting with the same intent runs onCreate again. That starts a
                // new ScanTask, which replaces the list contents when its 1000 message arrives.
                Intent intent = activity.getIntent();
                activity.finish();
                activity.startActivity(intent);
            }
        };
        builder.setPositiveButton("Yes", yesListener);

        builder.create().show();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        return true;
    }

    /**
     * This inner handler holds a reference to the activity, which is why the leak lint warning is
     * suppressed.
     */
    @SuppressLint("HandlerLeak")
    public class ScanHandler extends Handler {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // For code 1000, msg.obj must be an ArrayList of ImageData. The unchecked cast
                // throws ClassCastException for anything else.
                case 1000:
                    /*fade-out animation related code*/
                    Animation fadeOut = new AlphaAnimation(1, 0);
                    fadeOut.setDuration(500);
                    // fillAfter keeps the view transparent after the 500 ms fade. The listener
                    // then removes the view from layout.
                    fadeOut.setFillAfter(true);
                    fadeOut.setAnimationListener(new HideAnimationListener());

                    scannedFiles.clear();
                    scannedFiles.addAll((ArrayList<ImageData>) msg.obj);
                    adapter.notifyDataSetChanged();
                    itemCountView.setVisibility(View.GONE);
                    // Stops any animation already running on the view, so the fade starts from
                    // full opacity.
                    scanAnimation.clearAnimation();
                    scanAnimation.startAnimation(fadeOut);
                    break;

                case 2000:
                    // Redraws from the current list contents without changing them.
                    adapter.notifyDataSetChanged();
                    break;

                case 3000:
                    // Uses msg.obj's toString. For example, an Integer 42 shows as "42 files
                    // found".
                    itemCountView.setText(msg.obj.toString() + " files found");
                    break;
            }

        }

        public class HideAnimationListener implements Animation.AnimationListener {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Set to GONE once the fade ends, so the animation view stops taking up space.
                scanAnimation.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        }
    }



}
