/*
 * Callback that receives the UAirship instance once it is ready.
 */
package com.galvedex.android.re.ui.notification;

import com.urbanairship.UAirship;

public interface ZillowUrbanAirshipReadyListener {
    void onAirshipReady(UAirship airship);
}
