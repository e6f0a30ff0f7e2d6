package com.galvedex.android.standin

import android.preference.PreferenceManager
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication

/**
 * The app of every test (robolectric.properties): its server setting points at the stand-in
 * server's port ([StandInServerRule.PORT]) from its start, so the clients that it and its
 * process-wide singletons build then reach each test's server.
 */
class StandInApplication : ZillowApplication() {
    override fun onCreate() {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}")
            .commit()
        super.onCreate()
    }
}
