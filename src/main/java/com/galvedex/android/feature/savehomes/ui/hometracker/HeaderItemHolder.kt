/*
 * Shows the install-app upsell as a saved-homes list item: bind sets the view model as the
 * layout's install handler with the saved-home placement, and cleanUp clears it.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import com.galvedex.android.ui.base.databinding.InstallAppUpsellBinding
import com.galvedex.android.ui.base.instantapp.InstantAppViewModel

class HeaderItemHolder(private val binding: InstallAppUpsellBinding) :
    SavedHomeAdapterItem<InstantAppViewModel>(binding.root) {

    fun bind(model: InstantAppViewModel) {
        binding.setInstallHandler(model)
        binding.setInstallUpsellPlace(InstantAppViewModel.InstantAppUpsellPlace.SAVED_HOME)
    }

    override fun cleanUp() {
        binding.setInstallHandler(null)
    }

}
