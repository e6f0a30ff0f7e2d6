package com.galvedex.android.font

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/** Lets code without injection reach the app's [FontManagerInterface] through Injector.injector. */
@ContributesTo(AppScope::class)
interface FontManagerInjector {
    val fontManager: FontManagerInterface
}
