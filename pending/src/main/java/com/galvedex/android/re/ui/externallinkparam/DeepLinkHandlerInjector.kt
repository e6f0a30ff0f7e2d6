/*
 * Gives code that cannot use constructor injection access to the settings manager bound in the
 * AppScope component. Callers reach it through get with any Context, which resolves the component
 * via Injector.
 */
package com.galvedex.android.re.ui.externallinkparam

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.zettingz.mainscreen.ZettingzManager

@ContributesTo(AppScope::class)
interface DeepLinkHandlerInjector {
    fun zettingzManager(): ZettingzManager

    companion object {
        @JvmStatic
        fun get(context: Context): DeepLinkHandlerInjector {
            return Injector.injector(context, DeepLinkHandlerInjector::class.java)
        }
    }
}
