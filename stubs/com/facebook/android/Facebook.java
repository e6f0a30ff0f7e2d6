// Stand-in for the Facebook Android SDK 3.x session (com.facebook.android.Facebook): the served 3.x SDK can't share the
// class path with the 4.x one the app uses. Facebook can't be reached here: no session is ever valid, sign-in and
// dialogs end with an error, and Graph requests fail.
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import java.io.IOException;

public class Facebook {
    public interface DialogListener {
        void onComplete(Bundle values);

        void onFacebookError(FacebookError e);

        void onError(DialogError e);

        void onCancel();
    }

    private final String mAppId;

    public Facebook(String appId) {
        mAppId = appId;
    }

    public String getAccessToken() { return null; }

    public boolean isSessionValid() { return false; }

    public void authorize(Activity activity, String[] permissions, DialogListener listener) {
        listener.onError(new DialogError("Facebook can't be reached", -1, null));
    }

    public void authorizeCallback(int requestCode, int resultCode, Intent data) {
    }

    public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
        listener.onError(new DialogError("Facebook can't be reached", -1, null));
    }

    public String request(String graphPath, Bundle parameters) throws IOException {
        throw new IOException("Facebook can't be reached");
    }

    public String logout(Context context) throws IOException {
        return "true";
    }
}
