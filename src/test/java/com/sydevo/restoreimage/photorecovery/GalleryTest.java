/*
 * Robolectric tests of the restored-images path. Files are written into RestoreFolder.path, then
 * the app is walked from home through the restored list to the gallery grid, the pager and the
 * detail screen. A separate test refuses the storage permission and checks that the gallery
 * closes. Each step builds the next screen from the intent the last one started, so the checks
 * follow the app's real navigation.
 */
package com.sydevo.restoreimage.photorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.storage.RestoreFolder;

import com.sydevo.restoreimage.photorecovery.activities.DetailActivity;
import com.sydevo.restoreimage.photorecovery.activities.MainActivity;
import com.sydevo.restoreimage.photorecovery.gallery.GalleryActivity;
import com.sydevo.restoreimage.photorecovery.gallery.ViewPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

/**
 * Native graphics lets Bitmap write real PNG pixels, so the detail screen can decode the file and
 * show a drawable.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    /** Opens the gallery as a user does: home, the restored images, a tap on one. */
    private static Activity openGallery() {
        MainActivity main = Launcher.home();
        // The restored card opens a list screen, and its first tile opens the gallery, so at least
        // one restored file must exist before this is called.
        main.findViewById(R.id.cvRestored).performClick();
        Activity restored = Launcher.next(main).get();
        // Idling lets the list screen's work finish and lay out its grid before the tap.
        Launcher.idle(100);
        ((RecyclerView) restored.findViewById(R.id.gvGallery)).getChildAt(0).performClick();
        return Launcher.next(restored).get();
    }

    @Test
    public void galleryPagerAndDetailShowTheRestoredImages() throws IOException {
        Launcher.setUp(Launcher.ALLOWED);
        // The names set the extensions, two JPG and one PNG, while every file holds PNG data; the
        // grid should show three tiles.
        for (String name : new String[]{"a.jpg", "b.jpg", "c.png"}) {
            Launcher.image(new File(RestoreFolder.path, name));
        }
        GalleryActivity gallery = (GalleryActivity) openGallery();
        Launcher.idle(100);
        RecyclerView grid = gallery.findViewById(R.id.gallery);
        assertEquals(3, grid.getAdapter().getItemCount());

        // Position 1 is the second tile, so the pager should open on item 1.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The adapter starts the pager from the application context, so the intent is recorded on
        // the application, not on the gallery activity.
        Intent toPager = shadowOf(gallery.getApplication()).getNextStartedActivity();
        assertTrue((toPager.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        ViewPagerActivity pager = (ViewPagerActivity) Launcher.start(toPager).get();
        Launcher.idle(100);
        assertEquals(4, pager.viewPager.getAdapter().getCount());
        assertEquals(1, pager.viewPager.getCurrentItem());
        assertTrue(pager.viewPager.getChildCount() > 0);

        PagerAdapter pages = pager.viewPager.getAdapter();
        // instantiateItem builds page 1 directly, so the click and destroyItem act on a known view
        // rather than on whichever child the pager holds.
        View page = (View) pages.instantiateItem(pager.viewPager, 1);
        page.performClick();
        DetailActivity detail = (DetailActivity) Launcher.next(pager).get();
        // The detail screen gets the page's path as a file URI string; the pager keeps the paths
        // as the text of its TextParcel items.
        assertEquals(Uri.fromFile(new File(pager.imageItems.get(1).text)).toString(), detail.imageUri);
        assertNotNull(detail.imageView.getDrawable());
        pages.destroyItem(pager.viewPager, 1, page);
        // destroyItem must take the page's view out of the pager, so indexOfChild finds it
        // nowhere.
        assertEquals(-1, pager.viewPager.indexOfChild(page));
    }

    @Test
    public void refusedReadPermissionClosesTheGallery() throws IOException {
        Launcher.setUp(Launcher.ALLOWED);
        Launcher.image(new File(RestoreFolder.path, "a.jpg"));
        Activity gallery = openGallery();
        // The permission is revoked after the first gallery opens; the same intent then starts a
        // new gallery, which must ask again with request code 1000.
        shadowOf(gallery.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        gallery = Launcher.start(gallery.getIntent()).get();
        assertEquals(1000, shadowOf(gallery).getLastRequestedPermission().requestCode);

        // The result callback is called by hand, since the shadow does not answer the request. A
        // denial must show the toast and finish the gallery.
        gallery.onRequestPermissionsResult(1000, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission not granted!", ShadowToast.getTextOfLatestToast());
        assertTrue(gallery.isFinishing());
    }
}
