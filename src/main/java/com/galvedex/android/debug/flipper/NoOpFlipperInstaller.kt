/*
 * Binds an installer that does nothing into the app scope: initialize has an empty body and the
 * network interceptor is always null.
 */
package com.galvedex.android.debug.flipper

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject
import okhttp3.Interceptor

@ContributesBinding(AppScope::class)
class NoOpFlipperInstaller @Inject constructor() : FlipperInstaller {

    override val networkInterceptor: Interceptor?
        get() = null

    override fun initialize() {

    }

}
