/*
 * Maps an optional save-button domain section to UI state, picking the button label from the
 * user's login status in LoginManagerInterface.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentSaveState
import com.galvedex.android.hdp.personalizedpayment.domain.SaveButtonSection
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

class SaveModuleStateBuilderImpl @Inject constructor(
    private val loginManagerInterface: LoginManagerInterface,
) {
    /**
     * Builds PersonalizedPaymentSaveState.
     */
    fun build(domain: SaveButtonSection?): PersonalizedPaymentSaveState? {
        return domain?.let {
            // Login status is read at each build call, so state built while logged out keeps the
            // login-and-save copy until it is rebuilt.
            val saveActionButtonCopy = if (loginManagerInterface.isUserLoggedIn()) {
                domain.saveActionButtonCopy
            } else {
                domain.loginAndSaveActionButtonCopy
            }
            val footerPersonalizationCopy = it.footerPersonalizationCopy

            // Returns null only when the chosen copy and the footer are both null. For example, a
            // logged-out user with only footer text still gets state with a null button label.
            if (saveActionButtonCopy == null && footerPersonalizationCopy == null) {
                return null
            }

            PersonalizedPaymentSaveState(
                saveButtonText = saveActionButtonCopy,
                footerPersonalizationText = footerPersonalizationCopy,
            )
        }
    }
}
