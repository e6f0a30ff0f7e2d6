/*
 * Downloads a pre-approval letter in the background and reports it to a listener. doInBackground
 * copies the web service stream for mHolder into a fixed file name in the public Downloads folder,
 * and sets mResponse only after the copy completes. onPostExecute then passes mResponse to the
 * listener, so the listener gets null whenever any step threw.
 */
package com.galvedex.android.mortgage.ui.preapproval;

import android.os.Environment;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class PreApprovalDownloadLetterAsyncTask extends ZAsyncTask<Void, Void, Void> {

  public static String PRE_APPROVAL_LETTER_FILE_NAME = "pre-approval-letter.pdf";

  protected File mResponse;

  protected PreApprovalInfoHolder mHolder;

  private PreApprovalDownloadLetterListner mListner;

  public PreApprovalDownloadLetterAsyncTask(PreApprovalDownloadLetterListner listner, PreApprovalInfoHolder holder) {
    mListner = listner;
    mHolder = holder;
  }

  @Override
  protected Void doInBackground(Void... params) {
    InputStream responseStream = ZMMWebServiceClient.getPreapprovalLetter(mHolder);
    File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    File file = new File(folder, PRE_APPROVAL_LETTER_FILE_NAME);
    // An older letter under the same name is deleted first, so only one copy is kept there.
    if (file.exists()) {
      file.delete();
    }
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(folder + "/" + PRE_APPROVAL_LETTER_FILE_NAME);
      byte[] buffer = new byte[1024];
      int len;
      // read returns -1 at end of stream and may fill less than the 1024-byte buffer, so only len
      // bytes are written each pass.
      while ((len = responseStream.read(buffer)) != -1) {
        fos.write(buffer, 0, len);
      }
      fos.close();
      responseStream.close();
      // Reached only when every read and write succeeded.
      mResponse = new File(folder, PRE_APPROVAL_LETTER_FILE_NAME);
    } catch (Exception e) {
      // If the stream is null or any I/O fails, the error is logged and mResponse stays null.
      ZLog.error("Download Letter failed: " + e.getMessage());
    } finally {
      try {
        if (fos != null) {
          fos.close();
        }
      } catch (Exception ignored) {
      }
      try {
        if (responseStream != null) {
          responseStream.close();
        }
      } catch (Exception ignored) {
      }
    }
    return null;
  }

  @Override
  protected void onPostExecute(Void result) {
    super.onPostExecute(result);
    mListner.onPreApprovalDownloadLetterFetch(mResponse);
  }

  public static interface PreApprovalDownloadLetterListner {
    public void onPreApprovalDownloadLetterFetch(File downloadLetterResponse);
  }
}
