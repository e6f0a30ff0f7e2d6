/*
 * Builds, for a given FragmentActivity, the list of lifecycle helpers it should run, and is bound
 * into the app scope as the ActivityLifecycleHelperFactory implementation. Each call creates a new
 * list and new helpers in a fixed order: action bar, analytics, the optional Google result
 * forwarder, dialog, then Facebook. The three injected dependencies are used only by the Google
 * forwarder.
 */
package com.galvedex.android.re.ui.activitylifecyclehelper

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activitylifecyclehelper.ActionBarActivityLifecycleHelper
import com.galvedex.android.activitylifecyclehelper.DialogActivityLifecycleHelper
import com.galvedex.android.activitylifecyclehelper.FacebookLifecycleHelper
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.google.GoogleClientActivityLifecycleHelper
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.ui.base.analytics.ZillowAnalyticsActivityLifecycleHelper
import com.galvedex.android.ui.base.auth.google.GoogleClient
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelperFactory
import javax.inject.Inject

/**
 * Default factory that supplies the common set of ActivityLifecycleHelpers for an Activity.
 */
@ContributesBinding(AppScope::class)
class DefaultActivityLifecycleHelperFactory @Inject constructor(
    private val googlePlayServicesCompatibility: GooglePlayServicesCompatibility,
    private val googleClientActivityLifecycleHelper: GoogleClientActivityLifecycleHelper,
    private val googleClient: GoogleClient
) : ActivityLifecycleHelperFactory {
    /**
     * Helpers come back in insertion order; when the Google forwarder is left out, the dialog and
     * Facebook helpers move up one position.
     */
    override fun createActivityLifecycleHelpers(activity: FragmentActivity): List<ActivityLifecycleHelper> {
        return buildList {
            add(ActionBarActivityLifecycleHelper(activity))
            add(ZillowAnalyticsActivityLifecycleHelper(activity))
            // This is checked on each call, so the forwarder is included only if Play Services
            // were available when this activity's helpers were built.
            if (googlePlayServicesCompatibility.isGooglePlayServicesAvailable()) {
                // Forwards activity results to the Google client
                add(object : ActivityLifecycleHelper(activity) {
                    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        // resultCode is dropped here; the callback ignores both its arguments and
                        // hands the Intent to googleClient only when it is non-null.
                        googleClientActivityLifecycleHelper.onActivityResult(requestCode, data) { _, _ ->
                            data?.let { googleClient.onActivityResult(it) }
                        }
                    }
                })
            }
            add(DialogActivityLifecycleHelper(activity))
            add(FacebookLifecycleHelper(activity))
        }
    }
}
