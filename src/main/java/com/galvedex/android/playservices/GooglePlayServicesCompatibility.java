package com.galvedex.android.playservices;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.galvedex.android.util.ZLog;

/**
 * Wraps the checks on Google Play Services that features depending on it (maps, push) make first.
 */
public class GooglePlayServicesCompatibility {

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private final Context mContext;

    public GooglePlayServicesCompatibility(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The code Play Services reports for this device, a {@link ConnectionResult} constant.
     */
    public int getGooglePlayServicesConnectionResultCode() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext);
    }

    public boolean isGooglePlayServicesAvailable() {
        return getGooglePlayServicesConnectionResultCode() == ConnectionResult.SUCCESS;
    }

    /**
     * Google Maps v2 needs usable Play Services and the maps library in the app.
     */
    public boolean isGoogleMapsV2Available() {
        if (!isGooglePlayServicesAvailable()) {
            return false;
        }
        try {
            Class.forName("com.google.android.gms.maps.GoogleMap");
            return true;
        } catch (ClassNotFoundException e) {
            ZLog.warn("Google Maps v2 library is missing: " + e);
            return false;
        }
    }

    /**
     * Shows Play Services' own dialog when the user can fix the problem (install or update it).
     *
     * @return true if a dialog was shown
     */
    public boolean showResolutionDialogIfResolvable(Activity activity) {
        int resultCode = getGooglePlayServicesConnectionResultCode();
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        if (resultCode == ConnectionResult.SUCCESS || !availability.isUserResolvableError(resultCode)) {
            return false;
        }
        return availability.showErrorDialogFragment(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST);
    }
}
