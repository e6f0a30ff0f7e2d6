package com.galvedex.android.di

import android.content.Context
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.ui.controls.CacheableWebView
import com.squareup.anvil.annotations.ContributesTo

/**
 * Member injection for the core ui views that are created in code and can't take constructor
 * injection, looked up on the app component through [Injector.injector].
 */
@ContributesTo(AppScope::class)
interface UICoreInjectors {
    fun inject(cacheableWebView: CacheableWebView)

    companion object {
        @JvmStatic
        fun get(context: Context): UICoreInjectors =
            Injector.injector(context, UICoreInjectors::class.java)
    }
}
