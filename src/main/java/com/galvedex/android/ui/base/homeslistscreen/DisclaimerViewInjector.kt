/*
 * Dagger entry point contributed to the app scope through Anvil, letting DisclaimerView fetch the
 * image loader from the injector.
 */
package com.galvedex.android.ui.base.homeslistscreen

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.image.loading.ZillowImageLoader

@ContributesTo(AppScope::class)
interface DisclaimerViewInjector {
    fun zillowImageLoader(): ZillowImageLoader
}
