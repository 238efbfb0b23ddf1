package app.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import app.model.ImageData;
import app.storage.RestoreFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Finds image files in the background: with "all" in the whole external storage, hidden folders
 * included, with "restored" in RestoreFolder.path. Sends 3000 with the running count as each image
 * is found, then 1000 with the list.
 */
public class ScanTask extends AsyncTask<String, Void, Void> {
    public final Context context;
    public final Handler handler;
    public final ArrayList<ImageData> images = new ArrayList<>();

    public ScanTask(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    protected Void doInBackground(String... modes) {
        File root = "restored".equals(modes[0]) ? new File(RestoreFolder.path) : Environment.getExternalStorageDirectory();
        scan(root);
        handler.obtainMessage(1000, images).sendToTarget();
        return null;
    }

    public void scan(File folder) {
        // listFiles is null for a missing or unreadable folder, which then adds nothing.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
            } else if (isImage(file.getName())) {
                images.add(new ImageData(file.getAbsolutePath(), false));
                handler.obtainMessage(3000, images.size()).sendToTarget();
            }
        }
    }

    public static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
    }
}
