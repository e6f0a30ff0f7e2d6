/*
 * Contributes to TangleAppScope a single function returning the EconsentSignatureViewModel class,
 * which serves as that view model's key.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
internal object TangleAppScope_VMInject_Module {

    fun provide_EconsentSignatureViewModelKey(): Class<out ViewModel> =
        EconsentSignatureViewModel::class.java
}
