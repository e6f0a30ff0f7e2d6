/*
 * Dagger factory for InstantVerificationNavigationImpl, which takes no dependencies; create
 * returns this singleton object, and each get call builds a new instance through newInstance.
 */
package com.galvedex.android.finance.instant.verification

import dagger.internal.Factory

object InstantVerificationNavigationImpl_Factory :
    Factory<InstantVerificationNavigationImpl> {
    override fun get(): InstantVerificationNavigationImpl = newInstance()

    @JvmStatic
    fun create(): InstantVerificationNavigationImpl_Factory =
        InstantVerificationNavigationImpl_Factory

    @JvmStatic
    fun newInstance(): InstantVerificationNavigationImpl =
        InstantVerificationNavigationImpl()
}
