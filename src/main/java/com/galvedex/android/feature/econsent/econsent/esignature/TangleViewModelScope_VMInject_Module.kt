/*
 * Builds EconsentSignatureViewModel inside TangleViewModelScope, reading the zuid string from its
 * Provider once at construction; the view model then keeps that value for all its requests.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import com.squareup.anvil.annotations.ContributesTo
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
internal interface TangleViewModelScope_VMInject_Module {
    companion object {

        fun provide_EconsentSignatureViewModel(zuid: Provider<String>): EconsentSignatureViewModel =
            EconsentSignatureViewModel(zuid.get())
    }
}
