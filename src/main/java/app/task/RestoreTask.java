/*
 * Runs on AsyncTask's background thread and walks the list once, copying each file with copyFile
 * and handing the copy to FileScanner. A copy that throws is logged and skipped, so the rest still
 * go on, and 2000 is sent in every case.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import app.model.ImageData;
import app.storage.FileScanner;
import app.storage.RestoreFolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Copies the given images in the background, each under its own name, into RestoreFolder.path, and
 * has each copy scanned into the media store. Sends 2000 when done.
 */
public class RestoreTask extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final ArrayList<ImageData> images;
    public final Handler handler;

    public RestoreTask(Context context, ArrayList<ImageData> images, Handler handler) {
        this.context = context;
        this.images = images;
        this.handler = handler;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        File folder = new File(RestoreFolder.path);
        // The result of mkdirs is not checked: if the folder cannot be made, each FileOutputStream
        // throws, and each image is logged as not restored.
        folder.mkdirs();
        for (ImageData image : images) {
            File source = new File(image.path);
            // Only the file name is kept, so a.jpg from two folders ends up as one copy, the later
            // one winning. Restoring again overwrites the earlier copy, because FileOutputStream
            // truncates it.
            File copy = new File(folder, source.getName());
            try {
                copyFile(source, copy);
                new FileScanner(context, copy);
            } catch (IOException e) {
                Log.e("RestoreTask", "Could not restore " + image.path, e);
            }
        }
        // Sent from the background thread; the handler delivers it on its own looper after every
        // copy has been attempted, whether any succeeded or not.
        handler.sendEmptyMessage(2000);
        return null;
    }

    public static void copyFile(File source, File target) throws IOException {
        // try-with-resources closes both streams, even when read or write throws.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at end of file, and write uses the count read, so the last
            // partial chunk is written exactly: a file of 8292 bytes is written as 8192 and then
            // 100.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
