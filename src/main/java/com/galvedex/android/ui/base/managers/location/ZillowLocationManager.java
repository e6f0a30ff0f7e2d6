package com.galvedex.android.ui.base.managers.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.LocationListener;
import com.galvedex.android.data.ZPlace;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide access to the device location through the platform {@link LocationManager}: the
 * last known fix, a fresh single fix, and the location permission and settings prompts.
 *
 * The application creates the one instance (which registers itself for {@link #getInstance()});
 * objects built by the app graph get that same instance injected.
 *
 * Fixes are only read with a location permission (fine or coarse). Without one, the
 * "...IfPermissionGranted" calls don't call back, and the "...OrRequestNeededPermission" calls
 * start the permission request instead; the result comes back to the caller's
 * onRequestPermissionsResult (or its launcher's callback), which then asks again.
 */
public class ZillowLocationManager {

    /** Asked together so the user may grant an approximate location only. */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private static ZillowLocationManager sInstance;

    private final Context mContext;
    private AlertDialog mDialog;

    /**
     * May return null (with a warning) until the application has created the instance.
     */
    public static ZillowLocationManager getInstance() {
        if (sInstance == null) {
            ZLog.warn("ZillowLocationManager instance doesn't exist!");
        }
        return sInstance;
    }

    /**
     * Registers this instance as the one {@link #getInstance()} hands out. Create it once, from
     * the application.
     */
    public ZillowLocationManager(@NonNull Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sInstance != null) {
            ZLog.warn("ZillowLocationManager created more than once; the newest instance replaces the earlier one");
        }
        sInstance = this;
    }

    /** Called back with the last known location, or null when no fix is known. */
    public interface LastLocationListener {
        void onGetLastLocationSuccess(ZGeoPoint location);
    }

    /** Called back with the device's current location as a place (see {@link #getCurrentLocationZPlace}). */
    public interface CurrentZPlaceListener {
        void onGetCurrentZPlaceSuccess(@Nullable ZPlace place);
    }

    /** True when fine or coarse location access is granted. */
    public boolean isLocationPermissionGranted() {
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(mContext, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the device's location services are on. When they are off and
     * {@code promptUserIfTurnedOff} is set, a dialog offers the location settings screen.
     */
    public boolean isAndroidLocationManagerTurnedOn(@Nullable Activity activity, boolean promptUserIfTurnedOff) {
        LocationManager locationManager = getSystemLocationManager();
        boolean turnedOn = locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
        if (!turnedOn && promptUserIfTurnedOff && activity != null && !activity.isFinishing()) {
            showDialog(new AlertDialog.Builder(activity)
                    .setTitle(R.string.location_services_off_title)
                    .setMessage(R.string.location_services_off_message)
                    .setPositiveButton(R.string.location_services_settings, (dialog, which) -> {
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        dialog.dismiss();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .create());
        }
        return turnedOn;
    }

    /**
     * Calls back, right away, with the most recent last known fix of the enabled providers (null
     * when none is known). Without a location permission it doesn't call back.
     */
    public void getLastLocationIfPermissionGranted(@NonNull LastLocationListener listener) {
        if (!isLocationPermissionGranted()) {
            ZLog.warn("Location permission not granted; no last location");
            return;
        }
        Location location = getLastKnownLocation();
        listener.onGetLastLocationSuccess(location == null ? null : new ZGeoPoint(location.getLatitude(), location.getLongitude()));
    }

    /**
     * With a location permission, calls back with the last known location (see
     * {@link #getLastLocationIfPermissionGranted}); without one, asks for it with request code
     * {@code requestCode}, first explaining why if the system says a rationale is due and
     * {@code showRationalDialogIfNeeded} is set.
     */
    public void getLastLocationOrRequestNeededPermission(@Nullable Activity activity, int requestCode,
            boolean showRationalDialogIfNeeded, @NonNull LastLocationListener listener) {
        if (isLocationPermissionGranted()) {
            getLastLocationIfPermissionGranted(listener);
        } else if (activity != null) {
            requestPermission(activity, requestCode, showRationalDialogIfNeeded ? R.string.location_permission_rationale_text : null);
        } else {
            ZLog.warn("Location permission not granted and no activity to ask from");
        }
    }

    /** As the activity form; the result comes to the fragment's onRequestPermissionsResult. */
    public void getLastLocationOrRequestNeededPermission(@NonNull Fragment fragment, int requestCode,
            boolean showRationalDialogIfNeeded, @NonNull LastLocationListener listener) {
        if (isLocationPermissionGranted()) {
            getLastLocationIfPermissionGranted(listener);
        } else {
            requestPermission(fragment, requestCode, showRationalDialogIfNeeded ? R.string.location_permission_rationale_text : null);
        }
    }

    /**
     * With a location permission, calls back with the last known location; without one, and only
     * if {@code requestNeededPermissionsIfPermissionsNotGranted} is set, asks for it through
     * {@code locationPermissionsLauncher} (after the rationale, when one is due).
     */
    public void getLastLocationOrRequestNeededPermission(@NonNull Fragment fragment,
            @NonNull ActivityResultLauncher<String[]> locationPermissionsLauncher,
            boolean requestNeededPermissionsIfPermissionsNotGranted, @NonNull LastLocationListener listener) {
        if (isLocationPermissionGranted()) {
            getLastLocationIfPermissionGranted(listener);
        } else if (requestNeededPermissionsIfPermissionsNotGranted) {
            if (isRationaleDue(fragment) && fragment.getActivity() != null) {
                showRationale(fragment.getActivity(), R.string.location_permission_rationale_text,
                        () -> locationPermissionsLauncher.launch(LOCATION_PERMISSIONS));
            } else {
                locationPermissionsLauncher.launch(LOCATION_PERMISSIONS);
            }
        }
    }

    /**
     * Asks the platform for one fresh fix and hands it to {@code listener} on the main thread.
     * When no provider is enabled or no fix comes in time, the last known location is handed over
     * instead; with neither, the listener isn't called. Without a location permission nothing
     * happens.
     */
    @SuppressLint("MissingPermission")
    public void getCurrentLocationIfPermissionGranted(@NonNull LocationListener listener) {
        if (!isLocationPermissionGranted()) {
            ZLog.warn("Location permission not granted; no current location");
            return;
        }
        LocationManager locationManager = getSystemLocationManager();
        String provider = locationManager == null ? null : getEnabledProvider(locationManager);
        if (provider == null) {
            deliverLastKnownLocation(listener);
            return;
        }
        try {
            LocationManagerCompat.getCurrentLocation(locationManager, provider, new CancellationSignal(),
                    ContextCompat.getMainExecutor(mContext), location -> {
                        if (location != null) {
                            listener.onLocationChanged(location);
                        } else {
                            deliverLastKnownLocation(listener);
                        }
                    });
        } catch (SecurityException e) {
            ZLog.warn("Location permission not granted.");
        }
    }

    /**
     * With a location permission, gets a fresh fix (see
     * {@link #getCurrentLocationIfPermissionGranted}); without one, asks for it with request code
     * {@code requestCode}. {@code locationListener} may be null when the caller only wants the
     * permission asked for.
     */
    public void getCurrentLocationOrRequestNeededPermission(@NonNull Fragment fragment, int requestCode,
            boolean showRationalDialogIfNeeded, @Nullable LocationListener locationListener) {
        if (isLocationPermissionGranted()) {
            if (locationListener != null) {
                getCurrentLocationIfPermissionGranted(locationListener);
            }
        } else {
            requestPermission(fragment, requestCode, showRationalDialogIfNeeded ? R.string.location_permission_rationale_text : null);
        }
    }

    /**
     * As the fragment form, from an activity; {@code rationaleMessageId} is the explanation shown
     * first when the system says one is due (none when null).
     */
    public void getCurrentLocationOrRequestNeededPermission(@NonNull Activity activity, int requestCode,
            @Nullable Integer rationaleMessageId, @Nullable LocationListener locationListener) {
        if (isLocationPermissionGranted()) {
            if (locationListener != null) {
                getCurrentLocationIfPermissionGranted(locationListener);
            }
        } else {
            requestPermission(activity, requestCode, rationaleMessageId);
        }
    }

    /**
     * Calls back, right away, with the current location as a place named "Current Location". Its
     * point is the last known fix, or null without a location permission or a known fix.
     */
    public void getCurrentLocationZPlace(@NonNull CurrentZPlaceListener listener) {
        Location location = isLocationPermissionGranted() ? getLastKnownLocation() : null;
        ZGeoPoint point = location == null ? null : new ZGeoPoint(location.getLatitude(), location.getLongitude());
        listener.onGetCurrentZPlaceSuccess(new ZPlace("Current Location", ZPlace.CURRENT_LOCATION_SECONDARY_TEXT,
                ZPlace.CURRENT_LOCATION_PLACE_ID, ZPlace.DriveResultType.CURRENT_LOCATION, point));
    }

    // ----------------------------------------------------------------------------------

    @Nullable
    private LocationManager getSystemLocationManager() {
        return (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The most recent last known fix over all enabled providers, or null. */
    @SuppressLint("MissingPermission")
    @Nullable
    private Location getLastKnownLocation() {
        LocationManager locationManager = getSystemLocationManager();
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            ZLog.warn("Location permission not granted.");
            return null;
        }
        if (best == null) {
            ZLog.warn("Last location unknown!");
        }
        return best;
    }

    private void deliverLastKnownLocation(@NonNull LocationListener listener) {
        Location location = getLastKnownLocation();
        if (location != null) {
            listener.onLocationChanged(location);
        } else {
            ZLog.warn("No current location available");
        }
    }

    /** The first enabled of the fused (API 31+), GPS and network providers, or null. */
    @Nullable
    private String getEnabledProvider(@NonNull LocationManager locationManager) {
        List<String> candidates = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            candidates.add(LocationManager.FUSED_PROVIDER);
        }
        candidates.add(LocationManager.GPS_PROVIDER);
        candidates.add(LocationManager.NETWORK_PROVIDER);
        for (String provider : candidates) {
            try {
                if (locationManager.isProviderEnabled(provider)) {
                    return provider;
                }
            } catch (IllegalArgumentException e) {
                // The device doesn't have this provider.
            }
        }
        return null;
    }

    private void requestPermission(@NonNull Activity activity, int requestCode, @Nullable Integer rationaleMessageId) {
        boolean rationaleDue = false;
        for (String permission : LOCATION_PERMISSIONS) {
            rationaleDue |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (rationaleDue && rationaleMessageId != null && !activity.isFinishing()) {
            showRationale(activity, rationaleMessageId,
                    () -> ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, requestCode));
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, requestCode);
        }
    }

    @SuppressWarnings("deprecation") // The callers take the answer in onRequestPermissionsResult.
    private void requestPermission(@NonNull Fragment fragment, int requestCode, @Nullable Integer rationaleMessageId) {
        Activity activity = fragment.getActivity();
        if (isRationaleDue(fragment) && rationaleMessageId != null && activity != null) {
            showRationale(activity, rationaleMessageId, () -> {
                if (fragment.isAdded()) {
                    fragment.requestPermissions(LOCATION_PERMISSIONS, requestCode);
                }
            });
        } else {
            fragment.requestPermissions(LOCATION_PERMISSIONS, requestCode);
        }
    }

    private boolean isRationaleDue(@NonNull Fragment fragment) {
        if (!fragment.isAdded()) {
            return false;
        }
        for (String permission : LOCATION_PERMISSIONS) {
            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /** Explains why location is needed; the request starts only from the positive button. */
    private void showRationale(@NonNull Context context, int messageId, @NonNull Runnable request) {
        showDialog(new AlertDialog.Builder(context)
                .setTitle(R.string.location_permission_title)
                .setMessage(messageId)
                .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                    request.run();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create());
    }

    /** Only one of this manager's dialogs is on screen at a time. */
    private void showDialog(@NonNull AlertDialog dialog) {
        if (mDialog != null && mDialog.isShowing() && mDialog.getWindow() != null
                && mDialog.getWindow().getDecorView().isAttachedToWindow()) {
            mDialog.dismiss();
        }
        mDialog = dialog;
        // Not kept past its dismissal, so this app-wide manager doesn't hold on to the activity.
        dialog.setOnDismissListener(d -> {
            if (mDialog == dialog) {
                mDialog = null;
            }
        });
        dialog.show();
    }
}
