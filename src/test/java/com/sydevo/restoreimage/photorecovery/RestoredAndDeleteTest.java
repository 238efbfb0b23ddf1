/*
 * Checks deleting from the restored-images screen: setup puts three images in RestoreFolder.path,
 * opens the home screen, taps the restored card and keeps the screen that opens. delete() finds a
 * file's tile by path suffix, long-presses it, picks the delete menu item and answers the confirm
 * dialog with the given button, while files() reads the folder back sorted for array comparison. A
 * yes removes the file and finishes the screen, which then reopens listing the rest; a no keeps
 * all three files and the screen open.
 */
package com.sydevo.restoreimage.photorecovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.storage.RestoreFolder;

import com.sydevo.restoreimage.photorecovery.activities.MainActivity;
import com.sydevo.restoreimage.photorecovery.activities.RestoredScannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RestoredAndDeleteTest {
    private RestoredScannerActivity restored;

    @Before
    public void openRestored() throws IOException {
        Launcher.setUp(Launcher.ALLOWED);
        // Two .jpg files and one .png; the tests expect all three listed, so both extensions count
        // as images.
        for (String name : new String[]{"a.jpg", "b.jpg", "c.png"}) {
            Launcher.image(new File(RestoreFolder.path, name));
        }
        MainActivity main = Launcher.home();
        main.findViewById(R.id.cvRestored).performClick();
        // The cast holds only if tapping cvRestored started RestoredScannerActivity, which
        // next(main) returns.
        restored = (RestoredScannerActivity) Launcher.next(main).get();
        // Lets the screen load its list before the tests read adapter items.
        Launcher.idle(100);
    }

    /** Long-presses the tile of the given file, then answers the delete question. */
    private void delete(String name, int answer) {
        // Linear search by path suffix with no bound; a name not in the list runs past the end and
        // throws, and with these three names each suffix matches one file.
        int position = 0;
        while (!restored.adapter.items.get(position).path.endsWith(name)) {
            position++;
        }
        // The holder is null unless the tile at that position is laid out.
        View tile = restored.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        tile.performLongClick();
        // The checkbox turning visible shows the long press started selection.
        assertEquals(View.VISIBLE, tile.findViewById(R.id.cbPic).getVisibility());
        // clickMenuItem reports false if the activity did not handle the item.
        assertTrue(shadowOf(restored).clickMenuItem(R.id.action_delete));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete selected items?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(answer).performClick();
        // Runs the work the dialog answer queued, so files and finishing can be checked next.
        Launcher.idle(0);
    }

    private static String[] files() {
        // list() order is unspecified, so sorting gives a fixed order to compare against.
        String[] names = new File(RestoreFolder.path).list();
        Arrays.sort(names);
        return names;
    }

    @Test
    public void yesDeletesTheLongPressedImageAndTheReopenedScreenListsTheRest() {
        assertEquals(3, restored.adapter.getItemCount());
        delete("b.jpg", DialogInterface.BUTTON_POSITIVE);
        // Deleting b.jpg from a.jpg, b.jpg, c.png leaves a.jpg and c.png in sorted order.
        assertArrayEquals(new String[]{"a.jpg", "c.png"}, files());
        // After a yes the screen finishes, and next(restored) below yields the fresh copy it
        // started.
        assertTrue(restored.isFinishing());

        RestoredScannerActivity reopened = (RestoredScannerActivity) Launcher.next(restored).get();
        Launcher.idle(100);
        assertEquals(2, reopened.adapter.getItemCount());
    }

    @Test
    public void noKeepsEveryImage() {
        delete("a.jpg", DialogInterface.BUTTON_NEGATIVE);
        assertArrayEquals(new String[]{"a.jpg", "b.jpg", "c.png"}, files());
        // A no leaves the screen open as well as the files.
        assertFalse(restored.isFinishing());
    }
}
