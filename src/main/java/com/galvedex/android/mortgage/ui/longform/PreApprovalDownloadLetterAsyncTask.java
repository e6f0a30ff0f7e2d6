/*
 * Fetches the pre-approval letter as a stream for the holder's data and copies it into a
 * fixed-name PDF in the public Downloads folder. When the task finishes, it hands the resulting
 * File to the listener. mResponse is set only after the whole stream has been copied, so any
 * failure leaves it null and the listener receives null.
 */
package com.galvedex.android.mortgage.ui.longform;

import android.os.Environment;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class PreApprovalDownloadLetterAsyncTask extends ZAsyncTask<Void, Void, Void> {

    protected File mResponse;
    protected LongFormInfoHolder mHolder;
    private PreApprovalDownloadLetterListner mListner;
    public static String PRE_APPROVAL_LETTER_FILE_NAME = "pre-approval-letter.pdf";
    
    public PreApprovalDownloadLetterAsyncTask(PreApprovalDownloadLetterListner listner, LongFormInfoHolder holder) {
        mListner = listner;
        mHolder = holder;
    }
    
    @Override
    protected Void doInBackground(Void... params) {

        InputStream input = ZMMWebServiceClient.getPreapprovalLetter(mHolder);

        File downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File underlyingFile = new File(downloadFolder, PRE_APPROVAL_LETTER_FILE_NAME);
        
        // An earlier letter at the same path is removed so that each download replaces it.
        if (underlyingFile.exists()) {
            underlyingFile.delete();
        }
        
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(downloadFolder + "/" + PRE_APPROVAL_LETTER_FILE_NAME);
            int len1 = 0;
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream, and
            // writes only the len1 bytes actually read.
            while ((len1 = input.read(buffer)) != -1) {
                fos.write(buffer, 0, len1);
            }
            File path = new File(downloadFolder, PRE_APPROVAL_LETTER_FILE_NAME);
            mResponse = path;
        }
        catch (Exception e) {
            // Any exception from opening or copying ends up here, and mResponse is left unset.
            ZLog.error("Download Letter failed: " + e.getMessage());
        }
        finally {
            // The streams are closed whether or not the copy succeeded, and a failure to close is
            // only logged.
            try {
                if (fos != null) {
                    fos.close();
                }
                if (input != null) {
                    input.close();
                }
            }
            catch (Exception e) {
                ZLog.error("Closing the letter streams failed: " + e.getMessage());
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        mListner.onPreApprovalDownloadLetterFetch(mResponse);
    }

    public interface PreApprovalDownloadLetterListner {

        public void onPreApprovalDownloadLetterFetch(File response);

    }
}
