/*
 * Fixed path of the RestoreDeletedPhoto folder on external storage.
 */
package app.storage;

import android.os.Environment;

import java.io.File;

public class RestoreFolder {

    public static final String path = Environment.getExternalStorageDirectory() + File.separator + "RestoreDeletedPhoto";
}
