/*
 * Shows the debug preference screen defined in XML and fills in the app version summary when the
 * screen opens. When the screen stops, it pushes the stored debugging flag into the application,
 * re-initializes the web service client and re-reads the ad configuration from the server. If the
 * restart preference is set, it then deliberately throws to end the app.
 */
package com.galvedex.android.zillowmap.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ad.AdConfiguration;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

public class DebugPreferenceActivity extends PreferenceActivity {

    /**
     * A null activity is ignored, so nothing is launched.
     */
    public static void launch(Activity activity) {
        if (activity != null) {
            Intent prefIntent = new Intent(activity, DebugPreferenceActivity.class);
            activity.startActivity(prefIntent);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        ZLog.verbose("onCreate()");
        
        super.onCreate(savedInstanceState);
        
        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.debug_preferences);
        
        // Set the app version summary
        Preference versionPref = findPreference(getString(R.string.pref_key_app_version));
        // The version preference may be missing from the XML; in that case the summary step is
        // skipped.
        if (versionPref != null) {
            try {
                PackageManager packageMgr = getPackageManager();
                PackageInfo packageInfo = packageMgr.getPackageInfo(getPackageName(), 0);
                // Combines the version name with the version code; for example, versionName "2.1"
                // and versionCode 42 give "2.1 (42)".
                versionPref.setSummary(packageInfo.versionName + " (" + packageInfo.versionCode + ")");
            } catch (PackageManager.NameNotFoundException e) {
                ZLog.error(e.toString());
            }
        }
    }

    @Override
    protected void onStop() {

        ZLog.verbose("onStop()");

        super.onStop();

        // Apply the changes to the application and reload the web service settings.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String prefKeyDebugging = getString(R.string.pref_key_debugging);
        // The current debugging value serves as the default, so if the preference was never
        // stored, the flag stays as it is.
        ZillowApplication.getInstance().setDebugging(prefs.getBoolean(prefKeyDebugging, ZillowApplication.getInstance().getDebugging()));
        // Runs only after the debugging flag has been applied, followed by the ad configuration
        // reload.
        ZillowWebServiceClient.initialize(this);
        AdConfiguration.readFromServer();
        
        // If the restart preference is set, force close the app
        String prefKeyRestart = getString(R.string.pref_key_restart);
        if (prefs.getBoolean(prefKeyRestart, false))
        {
            // An uncaught AssertionError thrown from onStop ends the process. The restart
            // preference is never cleared here, so every later stop of this screen throws again
            // until the preference is turned off.
            throw new AssertionError("Zillow Android App debug prefs force close!");
        }
    }
}
