package com.galvedex.android.ui.base.sharing;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.galvedex.android.util.ZLog;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Receives the app chosen in the system share chooser (relayed in-process as the "GASharing"
 * broadcast) and tells its {@link SharingCallback} which app it was, so the screen can record the
 * share. Screens register one with a callback on a LocalBroadcastManager; an instance the system
 * creates from the manifest has no callback and relays the chooser's result in-process instead.
 */
public class GASharingReceiver extends BroadcastReceiver {

    /** Action of the in-process broadcast that carries the chooser's chosen component. */
    public static final String ACTION_GA_SHARING = "GASharing";

    /** Told about share results, on the main thread. */
    public interface SharingCallback {
        /** A target app was chosen in the system chooser. */
        void onAppChosen();

        /** The home was shared from the in-app share sheet. */
        void onPropertyShared();

        /** The name of the app the home was shared through, for analytics. */
        void onProcessingAppComponentComplete(String app);
    }

    // Maps a fragment of the chosen component name to the app name reported to analytics.
    private static final Map<String, String> APP_NAMES = new LinkedHashMap<>();

    static {
        APP_NAMES.put("gm", "Gmail");
        APP_NAMES.put("outlook", "Outlook");
        APP_NAMES.put("keep", "Keep");
        APP_NAMES.put("facebook", "Facebook");
        APP_NAMES.put("nfc", "Android Beam");
        APP_NAMES.put("messaging", "Messaging");
        APP_NAMES.put("clipboard", "Copy to clipboard");
        APP_NAMES.put("inbox", "Inbox");
    }

    private final WeakReference<Activity> mActivity;
    private final WeakReference<SharingCallback> mCallback;
    private boolean mShareMenuOpen;

    /** The form the system uses when the receiver is declared in the manifest. */
    public GASharingReceiver() {
        this(null, null);
    }

    public GASharingReceiver(Activity activity, SharingCallback callback) {
        mActivity = new WeakReference<>(activity);
        mCallback = new WeakReference<>(callback);
    }

    /** True from the time a share chooser or sheet was opened until an app was chosen. */
    public synchronized boolean isShareMenuOpen() {
        return mShareMenuOpen;
    }

    public synchronized void setShareState(boolean shared) {
        mShareMenuOpen = shared;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SharingCallback callback = mCallback.get();
        if (callback == null) {
            if (ACTION_GA_SHARING.equals(intent.getAction())) {
                return;
            }
            // Started by the chooser itself: hand the result to the receivers the screens
            // registered.
            AppChosenReceiver.relay(context, intent);
            return;
        }
        setShareState(false);
        Activity activity = mActivity.get();
        if (activity != null && activity.isFinishing()) {
            return;
        }
        ComponentName componentName = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        String appName = getAppName(componentName);
        ZLog.debug("Share target chosen: " + appName);
        callback.onProcessingAppComponentComplete(appName);
        callback.onAppChosen();
    }

    /**
     * The analytics name of the chosen component: a known app's name when the lowercased short
     * component name contains its key, otherwise the short component name itself; null for no
     * component.
     */
    public static String getAppName(ComponentName componentName) {
        if (componentName == null) {
            return null;
        }
        String rawName = componentName.flattenToShortString();
        String sharedApp = rawName.toLowerCase(Locale.US);
        for (Map.Entry<String, String> entry : APP_NAMES.entrySet()) {
            if (sharedApp.contains(entry.getKey())) {
                return entry.getValue();
            }
        }
        return rawName;
    }
}
