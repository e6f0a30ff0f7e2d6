/*
 * Answers synchronously whether the user has any confirmed or verified claimed homes. The Kotlin
 * object cannot take constructor injection, so it fetches the use case through a Hilt entry point
 * on the singleton component.
 */
package com.galvedex.android.re.ui.controller

import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.ui.base.ZillowBaseApplication
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

object TabLayoutKotlinHelper {

    /**
     * Blocks the calling thread until the use case answers. Interruption yields false, while any
     * other exception propagates to the caller.
     */
    fun userHasConfirmedOrVerifiedHomes(): Boolean =
        try {
            EntryPointAccessors.fromApplication(
                ZillowBaseApplication.getInstance().applicationContext,
                TabLayoutControllerKotlinHelperEntryPoint::class.java
            ).confirmedOrVerifiedClaimedHomeUseCase.hasConfirmedOrVerifiedHomesSynchronous()
        } catch (e: InterruptedException) {
            // user must have not confirmed homes if exception is thrown
            false
        }

    /**
     * Lets Hilt expose the singleton-scoped use case to code it does not construct.
     */
    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface TabLayoutControllerKotlinHelperEntryPoint {
        val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase
    }
}
