package com.galvedex.android.debug.flipper

import okhttp3.Interceptor

/**
 * Allows debug clients to do nothing yet allow for debug-specific setup.
 */
interface FlipperInstaller {

    /**
     * Hook for debug-only setup; implementations may do nothing.
     */
    fun initialize()

    /**
     * Null means no interceptor should be added to the client.
     */
    val networkInterceptor: Interceptor?

}
