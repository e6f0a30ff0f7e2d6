/*
 * Forwards each financing choice, together with the held state, to
 * ContactFormFragment.setOpaqueWantsFinancing.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.runtime.MutableState

internal class OpaqueContactFormWantsFinancingLambda(
    private val wantsFinancingDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(wantsFinancing: Boolean) {
        ContactFormFragment.setOpaqueWantsFinancing(wantsFinancingDelegate, wantsFinancing)
    }
}
