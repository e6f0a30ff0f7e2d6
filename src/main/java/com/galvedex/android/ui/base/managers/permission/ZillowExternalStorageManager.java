/*
 * Storage permission helper with one lazily created shared instance; it adds only the dialog title
 * to the base request flow.
 */
package com.galvedex.android.ui.base.managers.permission;

public class ZillowExternalStorageManager extends PermissionManager {
    private static ZillowExternalStorageManager mStorageManager = null;
    
    public static ZillowExternalStorageManager getInstance() {
        if (mStorageManager == null) {
            mStorageManager = new ZillowExternalStorageManager();
        }
        return mStorageManager;
    }

    @Override
    public String getPermissionString() {
        return "Storage Permission";
    }

    
}
