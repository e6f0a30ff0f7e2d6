/*
 * Adds to the app-scope graph the ViewModel class keys for the two claim-home view models; each
 * key is returned as a plain Class object.
 */
package com.galvedex.android.feature.claimhome.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
internal object TangleAppScope_VMInject_Module {

    fun provide_ClaimedHomesUpsellDialogViewModelKey(): Class<out ViewModel> =
        ClaimedHomesUpsellDialogViewModel::class.java

    fun provide_FindNearestHomeToClaimViewModelKey(): Class<out ViewModel> =
        FindNearestHomeToClaimViewModel::class.java
}
