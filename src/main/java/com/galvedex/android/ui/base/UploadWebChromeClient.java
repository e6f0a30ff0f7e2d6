package com.galvedex.android.ui.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.ZLog;

import java.lang.ref.WeakReference;

/**
 * The web chrome client for handling file uploads
 */
public class UploadWebChromeClient extends WebChromeClient {
    /** The reference to the fragment object used to send the activity */
    private WeakReference<Fragment> mFragment;

    /** The intent to launch */
    private Intent mLaunchIntent;

    /** The callback from the fileupload */
    private ValueCallback<Uri[]> mUploadCallback;

    /**
     * Constructor
     *
     * @param fragment - The fragment owning the webview
     */
    public UploadWebChromeClient(Fragment fragment) {
        mFragment = new WeakReference<Fragment>(fragment);
    }

    /*
     * When onShowFileChooser is called we get a filepathcallback that
     * we store in a variable, using that to push data back to js
     *
     * So here are our steps:
     * 1) The user wants to upload a file, calls onShowFileChooser()
     * 2) We store the filepathcallback passed to onShowFileChooser()
     * 3) We create an acceptable intent to represent how we'll give the file to js
     * 4) We use a fragment to send the intent to android, getting a result in return
     * 5) Once we get a result, pass the result in as a callback through our filepathcallback
     *    from step 2
     */

    /**
     * Parses the activity result for the file chooser
     *
     * @param requestCode   - The request code from the launch intent
     * @param resultCode    - The result code back from android
     * @param data          - The data return from the intent we requested with requestCode
     * @throws IllegalAccessException if upload is not supported on this version of android
     */
    public void parseActivityResult(int requestCode, int resultCode, Intent data) throws IllegalAccessException {
        // 24515 must match the request code used in startActivityForResult, otherwise results are
        // never delivered to the callback.
        if (requestCode == 24515) {
            if (!AndroidCompatibility.isAndroidLollipopOrNewer()) {
                throw new IllegalAccessException("Upload is not supported for this version of android.");
            }
            if (mUploadCallback != null) {
                mUploadCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
                // Cleared after delivery so the WebView callback is answered exactly once.
                mUploadCallback = null;
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (mFragment != null && mFragment.get() != null) {
            // Release the reference to the old request if any still exists
            if (mUploadCallback != null) {
                // The WebView requires each file chooser callback to get an answer; null cancels
                // the earlier pending request before a new one replaces it.
                mUploadCallback.onReceiveValue(null);
                mUploadCallback = null;
            }
            mUploadCallback = filePathCallback;

            // Below Lollipop no intent is launched yet true is returned, leaving the callback
            // pending until a later chooser call cancels it.
            if (AndroidCompatibility.isAndroidLollipopOrNewer()) {
                mLaunchIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                mLaunchIntent.addCategory(Intent.CATEGORY_OPENABLE);
                mLaunchIntent.setType("image/*");
                startActivityForResult();
            }
            return true;
        } else {
            ZLog.error("The fragment in the webchromeclient is null so we cannot get file upload results ");
            return false;
        }
    }

    /**
     * Attempts to launch the intent
     */
    private void startActivityForResult() {
        if (mLaunchIntent == null) {
            ZLog.error("Launch intent for file chooser null");
        } else {
            try {
                mFragment.get().startActivityForResult(mLaunchIntent, 24515);
            } catch (NullPointerException npe) {
                ZLog.error("The fragment in the webchromeclient is null so we cannot get file upload results " + npe);
                cancelPendingUpload();
            }catch (ActivityNotFoundException anf) {
                ZLog.error("The Activity was not found " + anf);
                cancelPendingUpload();
            }

            // Cleared whether or not the launch succeeded so a stale intent is never reused.
            mLaunchIntent = null;
        }
    }

    /**
     * Answers the pending upload callback with null when no chooser could be shown
     */
    private void cancelPendingUpload() {
        if (mUploadCallback != null) {
            mUploadCallback.onReceiveValue(null);
            mUploadCallback = null;
        }
    }
}
