// Stand-in for the Wear support library's WearableActivity (com.google.android.support:wearable, not served): an
// Activity that may stay on in ambient mode. The host has no ambient mode, so only callers enter or leave it.
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;

public class WearableActivity extends Activity {
    public final void setAmbientEnabled() {
    }

    public void onEnterAmbient(Bundle ambientDetails) {
    }

    public void onUpdateAmbient() {
    }

    public void onExitAmbient() {
    }
}
