/*
 * Drives the scan screen over external storage: setup writes three images and one text file, opens
 * the scanner from the home screen and lets the scan run. listed() gathers adapter paths as a set,
 * and tile() lets layout settle before fetching the view at a position. The tests check that the
 * scan finds exactly the three images, that tapped thumbnails are copied into RestoreFolder.path
 * byte for byte and then deselected, and that two taps on one tile cancel out so restore copies
 * nothing.
 */
package com.sydevo.restoreimage.photorecovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ImageData;
import app.storage.RestoreFolder;

import com.sydevo.restoreimage.photorecovery.activities.MainActivity;
import com.sydevo.restoreimage.photorecovery.activities.ScannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ScanAndRestoreTest {
    /**
     * Absolute paths of the written images, compared as a set to the scan's list so order does not
     * matter.
     */
    private final Set<String> images = new HashSet<>();
    private ScannerActivity scanner;

    @Before
    public void startScan() throws IOException {
        Launcher.setUp(Launcher.ALLOWED);
        File storage = Environment.getExternalStorageDirectory();
        // A nested camera folder, a dot-prefixed folder two levels deep and upper-case .PNG and
        // .JPEG, so the scan must descend into hidden folders and match extensions in any case.
        for (String name : new String[]{"DCIM/Camera/one.jpg", ".hidden/deep/two.PNG", "three.JPEG"}) {
            images.add(Launcher.image(new File(storage, name)).getAbsolutePath());
        }
        // A non-image under DCIM that must not be listed, since it is left out of images.
        Files.write(new File(storage, "DCIM/notes.txt").toPath(), "not an image".getBytes());
        MainActivity main = Launcher.home();
        main.findViewById(R.id.cvScan).performClick();
        scanner = (ScannerActivity) Launcher.next(main).get();
        // A longer wait than the other screens get, so the scan over storage has finished before
        // results are read.
        Launcher.idle(1000);
    }

    private Set<String> listed() {
        Set<String> paths = new HashSet<>();
        for (ImageData image : scanner.adapter.items) {
            paths.add(image.path);
        }
        return paths;
    }

    private View tile(int position) {
        // Lets layout run first; otherwise the holder at that position can be null.
        Launcher.idle(100);
        return scanner.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void scanListsExactlyTheImagesWithThumbnails() {
        assertEquals(images, listed());
        // The count text matches the three images written in setup.
        assertEquals("3 files found", ((TextView) scanner.findViewById(R.id.tvItems)).getText().toString());
        assertEquals(View.GONE, scanner.itemsText.getVisibility());

        // A tile's thumbnail is a request of the app's ImageRequestManager, with no_image until it
        // loads; a failed request would show a toast instead.
        RecyclerView.ViewHolder tile = scanner.adapter.onCreateViewHolder(scanner.recyclerView, 0);
        scanner.adapter.onBindViewHolder(tile, 0);
        ImageView thumbnail = tile.itemView.findViewById(R.id.ivPic);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(R.drawable.no_image, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappedImagesAreRestoredByteForByteAndDeselected() throws IOException {
        // Taps on positions 0 and 2 select two tiles, so the title reads 2.
        tile(0).findViewById(R.id.ivPic).performClick();
        tile(2).findViewById(R.id.ivPic).performClick();
        assertEquals("2 items selected", scanner.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, tile(0).findViewById(R.id.cbPic).getVisibility());

        assertTrue(shadowOf(scanner).clickMenuItem(R.id.action_restore));
        Launcher.idle(0);
        // Only the two selected images are copied, so the folder exists and holds exactly two
        // files.
        String[] restored = new File(RestoreFolder.path).list();
        assertEquals(2, restored.length);
        for (ImageData image : scanner.adapter.items) {
            File copy = new File(RestoreFolder.path, new File(image.path).getName());
            // Every item, selected or not, is deselected after restore.
            assertFalse(image.selected);
            // Copies are named by the source file name, so only the selected images have one and
            // only those are compared.
            if (copy.exists()) {
                assertArrayEquals(Files.readAllBytes(new File(image.path).toPath()), Files.readAllBytes(copy.toPath()));
            }
        }
        assertTrue(scanner.adapter.getSelectedItems().isEmpty());
    }

    @Test
    public void tappingAgainDeselectsAndRestoreWithNothingSelectedCopiesNothing() {
        tile(1).findViewById(R.id.ivPic).performClick();
        tile(1).findViewById(R.id.ivPic).performClick();
        // With the only selection undone, the selection toolbar is hidden again.
        assertEquals(View.GONE, scanner.toolbar.getVisibility());

        assertTrue(shadowOf(scanner).clickMenuItem(R.id.action_restore));
        Launcher.idle(0);
        String[] restored = new File(RestoreFolder.path).list();
        // With nothing copied the folder may not exist at all, and list() then returns null,
        // counted here as zero files.
        assertEquals(0, restored == null ? 0 : restored.length);
    }
}
