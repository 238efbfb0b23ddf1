/*
 * Asks the media scanner to index one file. The constructor stores the target and connects, the
 * connected callback requests a scan of the target's absolute path with no MIME type, and the
 * completion callback disconnects, so the connection is released after the scan finishes.
 */
package app.storage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class FileScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public MediaScannerConnection connection;
    public File target;

    public FileScanner(Context context, File target) {
        this.target = target;
        connection = new MediaScannerConnection(context, this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        connection.scanFile(target.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
    }
}
