/*
 * Lazily creates one shared ZillowExternalStorageManager on the first getInstance() call and adds
 * nothing else to PermissionManager.
 */
package com.galvedex.android.permissions;

public class ZillowExternalStorageManager extends PermissionManager {
    private static ZillowExternalStorageManager mStorageManager;

    public static ZillowExternalStorageManager getInstance(){
        if (mStorageManager == null){
            mStorageManager = new ZillowExternalStorageManager();
        }
        return mStorageManager;
    }
}
