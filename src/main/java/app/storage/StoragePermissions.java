/*
 * Permissions the main screen requests together at runtime, when any is missing.
 */
package app.storage;

import android.Manifest;

public class StoragePermissions {

    public static final String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET};

}
