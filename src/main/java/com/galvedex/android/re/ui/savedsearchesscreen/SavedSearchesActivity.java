package com.galvedex.android.re.ui.savedsearchesscreen;

import android.app.Activity;
import android.app.PendingIntent;

import androidx.appcompat.app.AppCompatActivity;

import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder;
import com.galvedex.android.util.ZLog;

/**
 * The saved searches list. The app lists saved searches on the main tabs' saved searches tab, so
 * this opens the main tabs there.
 */
public class SavedSearchesActivity extends AppCompatActivity {

    public static void launchSavedSearchesForPhoneOrTablet(Activity activity) {
        PendingIntent tabs = TabNavBackstackBuilder.getMapBackStackBuilder(activity).addSavedSearchesList().build();
        try {
            tabs.send();
        } catch (PendingIntent.CanceledException e) {
            ZLog.error("Could not open the saved searches: " + e);
        }
    }
}
