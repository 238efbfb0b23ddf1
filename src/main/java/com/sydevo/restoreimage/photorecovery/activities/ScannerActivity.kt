/*
 * Scans for images when created, shows them in a grid, and restores the images the user selects
 * from the menu. ScanTask and RestoreTask both receive the same ScanHandler and report back
 * through it. A message with code 3000 updates the found-files count, and 1000 loads the result
 * list and fades out the scan animation. Code 2000 clears every selection. The grid adapter wraps
 * the images list itself, so the handler edits that list in place and then tells the adapter to
 * redraw.
 */
package com.sydevo.restoreimage.photorecovery.activities

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.screen.BaseActivity
import app.ui.adapter.ImageGridAdapter
import app.task.RestoreTask
import app.task.ScanTask
import app.model.ImageData
import com.airbnb.lottie.LottieAnimationView
import com.sydevo.restoreimage.photorecovery.R

class ScannerActivity : BaseActivity() {

    lateinit var toolbar: Toolbar
    lateinit var adapter: ImageGridAdapter
    lateinit var bannerContainer: LinearLayout
    lateinit var handler: ScanHandler
    lateinit var itemsText: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var scanAnimation: LottieAnimationView
    /**
     * The adapter is built over this very list, so it must be mutated in place and never
     * reassigned, or the grid would keep showing the old list.
     */
    val images = ArrayList<ImageData>()
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_scanner)
        bannerContainer = findViewById<LinearLayout>(R.id.banner_container)
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar)
        // Created before ScanTask starts below, because the task is given this handler to post its
        // messages to.
        handler = ScanHandler()
        recyclerView = findViewById<RecyclerView>(R.id.gvGallery)
        this.adapter = ImageGridAdapter(this, this.images)
        recyclerView.adapter = adapter
        this.itemsText = findViewById<TextView>(R.id.tvItems)
        scanAnimation = findViewById<LottieAnimationView>(R.id.iv_start_scan_anim)
        ScanTask(this, this.handler).execute("all")
        loadBannerAd(bannerContainer)
    }


    inner class ScanHandler : Handler() {
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            when (message.what) {
                // Scan finished: message.obj carries the found images
                1000 -> {
                    // The fade runs from opaque to transparent over 500 ms, and setFillAfter keeps
                    // the view transparent until the listener hides it.
                    val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
                    alphaAnimation.setDuration(500)
                    alphaAnimation.setFillAfter(true)
                    alphaAnimation.setAnimationListener(HideAnimationListener())
                    images.clear()
                    // This requires message.obj to be an ArrayList of ImageData; any other type
                    // makes the cast throw.
                    images.addAll(message.obj as ArrayList<ImageData>)
                    adapter.notifyDataSetChanged()
                    itemsText.visibility = View.GONE
                    scanAnimation.clearAnimation()
                    scanAnimation.startAnimation(alphaAnimation)
                }
                // Clear every selection in the grid
                2000 -> {
                    // Each selected flag is reset on the adapter's own items, and the single
                    // notify afterwards redraws them all.
                    if (adapter.items != null) {
                        for(i in adapter.items.indices)
                        {
                            if(adapter.items[i].selected) adapter.items[i].selected = false
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
                // Progress: message.obj carries the number of files found so far
                3000 -> itemsText.setText(message.obj.toString() + " files found")
            }
        }

        inner class HideAnimationListener : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // Setting the view to GONE after the fade frees its layout space, which the
                // fill-after alpha alone would not do.
                scanAnimation.setVisibility(View.GONE)
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Only the restore action is handled here, and any other item goes to the default
        // handling.
        if (menuItem.itemId != R.id.action_restore) return super.onOptionsItemSelected(menuItem)
        val selectedImages: ArrayList<ImageData> = adapter.getSelectedItems()
        RestoreTask(this, selectedImages, handler).execute()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.restore_menu, menu)
        return true
    }
}
