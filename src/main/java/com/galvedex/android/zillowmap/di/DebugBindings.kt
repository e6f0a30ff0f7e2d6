/*
 * Hand-wires the two developer screens. The server preference screen gets its members from a
 * members injector built once here. The A/B test settings screen is reached through a class-keyed
 * map of Tangle injectors. The URL manager is a DoubleCheck singleton, so the OkHttp client is
 * only read when that manager is first asked for.
 */
package com.galvedex.android.zillowmap.di

import com.galvedex.android.debug.AppStateReset
import com.galvedex.android.debug.DebugServerPreferenceActivity
import com.galvedex.android.debug.DebugServerPreferenceActivity_MembersInjector
import com.galvedex.android.debug.NativeABTestSettingsActivity
import com.galvedex.android.debug.NativeABTestSettingsActivity_MembersInjector
import com.galvedex.android.debug.Tangle_NativeABTestSettingsActivityInjector_Factory
import com.galvedex.android.experimentation.legacy.ABTestManager
import com.galvedex.android.experimentation.legacy.MissingAbTestNameUtility
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.core.OkhttpInternalApi_Factory
import com.galvedex.android.zettingz.ZettingzUrlManager
import dagger.internal.DoubleCheck
import javax.inject.Provider
import okhttp3.OkHttpClient
import tangle.inject.internal.TangleInjector

/**
 * The developer screens' part of [ZillowAppComponent]: the server screen's members (through
 * `DebugServerPreferenceActivityInjector`) and the A/B screen's Tangle injector, over the app's
 * legacy [ABTestManager] and its [MissingAbTestNameUtility].
 */
internal class DebugBindings(
    loginManager: Provider<LoginManagerInterface>,
    okHttpClient: Provider<OkHttpClient>,
    abTestManager: Provider<ABTestManager>,
    missingAbTestNameUtility: Provider<MissingAbTestNameUtility>,
) {
    /**
     * DoubleCheck keeps one URL manager for this object's life. The client is fetched and wrapped
     * in the internal OkHttp API only on the first get.
     */
    private val zettingzUrlManager: Provider<ZettingzUrlManager> =
        DoubleCheck.provider(Provider { ZettingzUrlManager(OkhttpInternalApi_Factory.newInstance(okHttpClient.get())) })

    /**
     * Built once. Its AppStateReset provider makes a new instance on each get, each over the login
     * manager current at that moment.
     */
    private val serverScreenInjector = DebugServerPreferenceActivity_MembersInjector(
        Provider { AppStateReset(loginManager.get()) }, zettingzUrlManager
    )

    /**
     * Fills the given screen's injected members from the injector above. Each call injects again
     * into the activity it is given.
     */
    fun inject(target: DebugServerPreferenceActivity) = serverScreenInjector.injectMembers(target)

    /**
     * A single entry keyed by the activity class. Its Provider builds a new members injector on
     * every get, over the A/B test manager and name utility providers as they were passed in.
     */
    val tangleInjectors: Map<Class<*>, Provider<out TangleInjector<*>>> = mapOf(
        NativeABTestSettingsActivity::class.java to Tangle_NativeABTestSettingsActivityInjector_Factory.create(
            Provider { NativeABTestSettingsActivity_MembersInjector.create(abTestManager, missingAbTestNameUtility) }
        )
    )
}
