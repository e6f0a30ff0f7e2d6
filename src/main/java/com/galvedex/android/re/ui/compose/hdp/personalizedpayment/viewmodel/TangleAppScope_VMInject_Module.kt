/*
 * Contributes to the app-wide Tangle scope a function that returns the class object of
 * PersonalizedPaymentModuleViewModel, which the function names as its key.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {
    fun provide_PersonalizedPaymentModuleViewModelKey(): Class<out ViewModel> =
        PersonalizedPaymentModuleViewModel::class.java
}
