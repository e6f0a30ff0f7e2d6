/*
 * Opens the default camera and builds timestamped image or video file paths in the app's external
 * files directory, but only after checking that external storage is mounted. megaBytesAvailable
 * measures free space in that same directory, so a caller can check for room before writing.
 * getOutputMediaFile only names a file and never creates it.
 */
package com.galvedex.android.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.os.Environment;
import android.os.StatFs;

import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.ZLog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CameraHelper {

    public static Camera getDefaultCameraInstance(){
        return Camera.open();
    }

    /** Create a file for an image (type 1) or a video (type 2) in the app's external files directory */
    @SuppressLint("SimpleDateFormat")
    public static File getOutputMediaFile(Context context, int type){
        File mediaStorageDir = null;
        Date date = new Date();
        String timeStamp = null;
        // When storage is not mounted, only a warning is logged and control falls through to the
        // final return of null.
        if(!canAccessExternalStorage()){
            ZLog.warn("External storage is not accessible!");
        } else {
            mediaStorageDir = context.getExternalFilesDir(null);
            // The directory is created on first use; if mkdirs fails, no path is returned.
            if(!mediaStorageDir.exists()){
                if(!mediaStorageDir.mkdirs()){
                    ZLog.warn("Failed to create directory");
                    return null;
                }
            }

            // Create a media file name
            // Use time in milliseconds since Unix epoch time to be as unique as possible
            long currentTime = System.currentTimeMillis();
            // The second-resolution stamp is followed directly by the epoch milliseconds, so two
            // files made within the same second still get different names.
            timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(date) + currentTime;

            // Type 1 gives IMG_<stamp>.jpg, type 2 gives VID_<stamp>.mp4, and any other type gives
            // null.
            return  (type == 1) ? new File(mediaStorageDir.getPath() + File.separator +
                                                "IMG_"+ timeStamp + ".jpg") :
                    (type == 2) ? new File(mediaStorageDir.getPath() + File.separator +
                                                "VID_"+ timeStamp + ".mp4") : null;

        }

        return null;
    }

    public static boolean canAccessExternalStorage(){
        // Only MEDIA_MOUNTED counts; read-only mounted storage returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @SuppressWarnings("deprecation")
    public static float megaBytesAvailable(Context context) {
        File externalStorage = context.getExternalFilesDir(null);
        StatFs stat = new StatFs(externalStorage.getPath());
        long bytesAvailable;
        if (AndroidCompatibility.isAndroidKitKatOrNewer()) {
            bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        }
        else {
            // Casting one factor to long before multiplying keeps the product out of int range;
            // for example 4096-byte blocks times 1,000,000 free blocks is 4,096,000,000, past the
            // int maximum.
            bytesAvailable = stat.getBlockSize() * (long) stat.getAvailableBlocks();
        }
        // The divisor is 1,048,576, so 4,096,000,000 bytes gives 3906.25 MB.
        return bytesAvailable / (1024.f * 1024.f);
    }
}
