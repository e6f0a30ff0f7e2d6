/*
 * Supplies TemplatedHomeDetailsViewModel through ViewModelProvider.Factory, passing along the two
 * use cases held from its constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase

internal class TemplatedHomeDetailsViewModelFactory (
   private val claimHomeUseCase: ClaimHomeUseCase,
   private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase
) : ViewModelProvider.Factory {
   @Suppress("UNCHECKED_CAST")
   override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // modelClass is ignored, and each call builds a new instance whose cast to T is unchecked,
      // hence the suppression above.
      return TemplatedHomeDetailsViewModel(
         claimHomeUseCase = claimHomeUseCase,
         confirmedOrVerifiedClaimedHomeUseCase = confirmedOrVerifiedClaimedHomeUseCase
      ) as T
   }
}
