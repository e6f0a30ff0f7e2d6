package com.galvedex.android.finance.resolver

import com.galvedex.android.finance.resolver.data.ZhlMacStep
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/** The landing page's actions, as its modules report them. */
interface HomeLoansActionAnalyticsResolver {
    sealed class Action {
        /** A module's button; [macStep] is the next steps' current step. */
        data class OnUnspecified(
            val macStep: ZhlMacStep? = null,
            val actionStyle: ZgIlluminateButtonStyle? = null,
            val hasLoan: Boolean,
            val navAction: ZgIlluminateHubNavAction,
        ) : Action()

        /** A buying power button. */
        data class OnBuyingPower(val hasLoan: Boolean, val navAction: ZgIlluminateHubNavAction) : Action()

        /** A button of the bottom sheet. */
        data class OnYourTeam(val navAction: ZgIlluminateHubNavAction) : Action()
    }
}
