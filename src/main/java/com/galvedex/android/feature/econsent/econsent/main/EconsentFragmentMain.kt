/*
 * Hosts the econsent screens and acts as their navigator. It shows the settings screen in its own
 * view first. Each navigate call replaces that child with the disclosure or signature screen and
 * pushes the change on the child back stack, so back returns to the previous screen.
 */
package com.galvedex.android.feature.econsent.econsent.main

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.econsent.base.EconsentAbadFragmentMain
import com.galvedex.android.feature.econsent.econsent.disclosure.EconsentDisclosureFragment
import com.galvedex.android.feature.econsent.econsent.esignature.EconsentSignatureFragment
import com.galvedex.android.feature.econsent.econsent.settings.EconsentSettingsFragment

@StabilityInferred(parameters = 1)
internal class EconsentFragmentMain : EconsentAbadFragmentMain(), EconsentNavigator {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container is this fragment's root view id. The check keeps a restored child from
        // being duplicated after recreation, and commitNow makes the settings screen present
        // before this method returns.
        if (childFragmentManager.findFragmentById(view.id) == null) {
            childFragmentManager.beginTransaction()
                .add(view.id, EconsentSettingsFragment())
                .commitNow()
        }
    }

    /**
     * Uses commit rather than commitNow, so the swap runs asynchronously after this call returns.
     */
    override fun navigateToDisclosure() {
        childFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(requireView().id, EconsentDisclosureFragment())
            .commit()
    }

    override fun navigateToConfirmAll() {
        childFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(requireView().id, EconsentSignatureFragment())
            .commit()
    }

    /**
     * Unlike navigateToConfirmAll, this builds the signature fragment through newInstance with the
     * given id.
     */
    override fun navigateToConfirmOne(id: String) {
        childFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(requireView().id, EconsentSignatureFragment.newInstance(id))
            .commit()
    }
}
