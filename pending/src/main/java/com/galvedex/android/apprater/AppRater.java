package com.galvedex.android.apprater;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.util.AppMarketUtil;
import com.galvedex.android.util.ErrorReporter;
import com.galvedex.android.util.Logger;
import com.galvedex.android.util.PreferencesHelper;

/**
 * Class which manages deciding whether and when to show AppRater prompt, and if so, the
 * prompt dialog itself.
 *
 * Call {@link #initialize2(Application)} to initialize AppRater, which should be done as
 * close to application instantiation as possible. After that, call
 * {@link #showPromptIfDue(android.content.Context)} when desired, which will show the
 * AppRater dialog if it is due.
 *
 */
public class AppRater {
    /**
     * Set by initialize2. showPromptIfDue does nothing while any of these three is still null.
     */
    private static String appLabel;
    private static String packageName;
    static String versionName;
    static Application application;
    /**
     * Preference key names come from string resources, so they can only be read once application
     * is set.
     */
    static String lastPromptedVersionKey;
    static String lastResponseKey;
    static String nextShowDateKey;

    /**
     * Initialize AppRater, reading the application name, package name and
     * version from the application.
     *
     * @param aApp The application
     */
    public static void initialize2(Application aApp) {
        // Assigned first because the key lookups below read this application's resources.
        application = aApp;

        lastPromptedVersionKey = application.getString(Strings.pref_key_last_prompted_version);
        lastResponseKey = application.getString(Strings.pref_key_last_response);
        nextShowDateKey = application.getString(Strings.pref_key_next_apprater_show_date);

        // If the package lookup fails, versionName stays null and every later showPromptIfDue call
        // returns without prompting.
        try {
            packageName = application.getPackageName();
            appLabel = application.getPackageManager().getApplicationLabel(application.getApplicationInfo()).toString();
            versionName = application.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("App could not determine version to initialize AppRater");
        }

        SharedPreferences prefs = PreferencesHelper.getPreferences(application.getApplicationContext());

        // upgrade users from previous version or if prefs were cleared somehow. push forward to next
        // eligible date, and record this as a previous response
        int existingResponseCode = prefs.getInt(lastResponseKey, -1);
        // A missing key yields -1, which maps to null. A first run and a stored unknown code both
        // take the branch below.
        AppRater$AppRaterResponse res = AppRater$AppRaterResponse.valueOf(existingResponseCode);
        if (res == null) {
            // no valid response stored, so record it as no response
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(lastResponseKey, AppRater$AppRaterResponse.NO_RESPONSE.getResponseCode());
            // The first prompt is pushed out by the NO_RESPONSE interval, eight days from now,
            // instead of appearing at once.
            edit.putLong(nextShowDateKey, System.currentTimeMillis() + AppRater$AppRaterResponse.NO_RESPONSE.getTimeInterval());
            // A failed commit is reported rather than thrown, so initialization still completes.
            AppRater.commitOrReport(edit, "Commit failed during AppRater init");
        }
    }

    /**
     * Show the AppRater prompt if it is due based on user response and the current date.
     *
     * @param ctx The relevant Context
     */
    public static void showPromptIfDue(Context ctx) {
        // Catches calls made before initialize2, or after its package lookup failed.
        if (appLabel == null || packageName == null || versionName == null) {
            Logger.e("AppRate appName, version and application package are not set. Please set with initialize()");
            return;
        }

        // Without a market URL the rate button has nowhere to send the user, so no prompt is
        // shown.
        if (AppMarketUtil.getAppMarketUrl(application) == null) {
            Logger.e("App Market URL cannot be determined because installer is not known");
            return;
        }

        SharedPreferences prefs = PreferencesHelper.getPreferences(ctx);

        if (isPromptDue(prefs)) {
            showDialog(ctx);
        }
    }

    /**
     * Due once the stored next show time has passed. After NO_THANKS, the current versionName must
     * also differ from the last prompted version.
     */
    private static boolean isPromptDue(SharedPreferences prefs) {
        // has previous response expired or if previous response was "no", has a new version been released

        long now = System.currentTimeMillis();
        int previousResponseCode = prefs.getInt(lastResponseKey, -1);
        AppRater$AppRaterResponse previousResponse = AppRater$AppRaterResponse.valueOf(previousResponseCode);
        // The default for a missing date lies in the future, so a missing date alone never makes
        // the prompt due.
        long nextShowDate = prefs.getLong(nextShowDateKey, now + AppRater$AppRaterResponse.NO_RESPONSE.getTimeInterval());
        String lastPromptedVersion = prefs.getString(lastPromptedVersionKey, null);

        switch (previousResponse) {
            case RATE_ZILLOW:
            case REMIND_ME_LATER:
            case NO_RESPONSE:
                if (now >= nextShowDate)
                    return true;

                return false;
            // Declining holds only for the version it was given on. A newer version reopens the
            // prompt once the date has passed.
            case NO_THANKS:
                if (now >= nextShowDate && !AppRater.versionName.equals(lastPromptedVersion))
                    return true;

                return false;
            default:
                Logger.e("Invalid last response: " + previousResponse);
                return false;
        }
    }

    /**
     * The dialog is built in code. One dismiss listener is shared by all three button listeners,
     * so each button and a plain dismiss report through the same object.
     */
    private static void showDialog(Context ctx) {
        Dialog dialog = new Dialog(ctx);
        dialog.setTitle(ctx.getString(Strings.ui_apprater_title, appLabel));

        DismissListener dismissListener = new DismissListener(ctx);
        dialog.setOnDismissListener(dismissListener);

        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);

        // app message
        TextView textView = new TextView(ctx);
        textView.setText(ctx.getString(Strings.ui_apprater_message, appLabel));
        textView.setPadding(10, 15, 10, 15);
        layout.addView(textView);

        // rate app
        Button rateButton = new Button(ctx);
        rateButton.setText(ctx.getString(Strings.ui_apprater_rate_app, appLabel));
        RateClickListener rateListener = new RateClickListener(dismissListener, ctx, dialog);
        rateButton.setOnClickListener(rateListener);
        layout.addView(rateButton);

        // remind me later
        Button laterButton = new Button(ctx);
        // These two labels are resource ids used directly. The first two texts are formatted with
        // appLabel.
        laterButton.setText(Strings.ui_apprater_remind_me_later);
        RemindLaterClickListener remindLaterListener = new RemindLaterClickListener(dismissListener, dialog);
        laterButton.setOnClickListener(remindLaterListener);
        layout.addView(laterButton);

        // no thanks
        Button thanksButton = new Button(ctx);
        thanksButton.setText(Strings.ui_apprater_no_thanks);
        NoThanksClickListener noThanksListener = new NoThanksClickListener(dismissListener, dialog);
        thanksButton.setOnClickListener(noThanksListener);
        layout.addView(thanksButton);

        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * commit is synchronous and returns whether the write succeeded. On failure the earlier stored
     * values remain and the error is only reported.
     */
    static void commitOrReport(SharedPreferences.Editor edit, String message) {
        if (!edit.commit()) {
            ErrorReporter.report(new Exception(message));
        }
    }
}
