package com.galvedex.android.webservices.di

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.webservices.di.host.WebHost
import com.squareup.anvil.annotations.ContributesTo

/**
 * The web host (the www site the app's web pages come from) for code that has no context at hand;
 * looked up on the running application's component.
 */
@ContributesTo(AppScope::class)
interface ZillowWebHostInjector {
    fun webHost(): WebHost

    companion object {
        @JvmStatic
        fun get(): ZillowWebHostInjector =
            Injector.injector(ZillowBaseApplication.getInstance(), ZillowWebHostInjector::class.java)
    }
}
