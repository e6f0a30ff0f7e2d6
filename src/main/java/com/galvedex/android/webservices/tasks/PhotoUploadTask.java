/*
 * Uploads one bitmap as a private image for a home id and returns the image URL made by the
 * service. Upload progress from the service is relayed through AsyncTask's publishProgress.
 */
package com.galvedex.android.webservices.tasks;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.image.ImageURL;

public class PhotoUploadTask extends AsyncTask<Bitmap, Integer, ImageURL> {
    private int mZpid;
    
    public PhotoUploadTask(int zpid) {
        mZpid = zpid;
    }

    @Override
    protected ImageURL doInBackground(Bitmap... args) {
        ZLog.debug("Entering doInBackground()");
        
        // The service calls back with integer progress, and the anonymous listener forwards each
        // value unchanged to publishProgress.
        ZillowWebServiceClient.ProgressListener prog = new ZillowWebServiceClient.ProgressListener() {
            @Override
            public void progressUpdate(int progress) {
                publishProgress(progress);
            }
        };
        
        // Only the first bitmap argument is uploaded, and any further arguments are ignored.
        return ZillowWebServiceClient.addPrivateImage(mZpid, args[0], prog);
    }
}
