package com.galvedex.android.re.ui;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.recorder.ui.VideoCaptureActivity;

/**
 * Javascript object for adding Real Estate specific methods to the javascript bridge
 */
public class ZillowWebViewJavascriptObject extends UniversalJavascriptObject {

    public ZillowWebViewJavascriptObject(ZillowWebViewFragment frag) {
        super(frag);
    }

    /**
     * Launches the video capture activity from javascript
     * @param zpid the home to record a video for
     */
    @JavascriptInterface
    @Override
    public void launchVideoCapture(int zpid) {
        if (mOwningFragment == null) {
            ZLog.error("Owning fragment is null. Cannot launch video capture.");
            return;
        }

        // Capture requires a signed-in user; without one the request is ignored.
        final boolean isLoggedIn = LoginManager.getInstance().isUserLoggedIn();
        if (!isLoggedIn) {
            ZLog.error("User is not logged in. Cannot launch video capture.");
            return;
        }

        Activity parentActivity = mOwningFragment.getActivity();
        if (parentActivity != null) {
            VideoCaptureActivity.launch(parentActivity, zpid);
        } else {
            ZLog.error("Owning parent does not exist, cannot open another activity");
        }
    }
}
