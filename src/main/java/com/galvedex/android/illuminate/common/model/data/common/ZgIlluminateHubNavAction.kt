package com.galvedex.android.illuminate.common.model.data.common

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel

/**
 * Where a tap on a hub element leads. [requiresLogin] asks for a signed-in user at
 * [authAssuranceLevel] first; [analytics] is the event sent with the tap.
 */
sealed class ZgIlluminateHubNavAction(
    open val requiresLogin: Boolean = false,
    open val authAssuranceLevel: AuthAssuranceLevel? = null,
    open val analyticsTag: String? = null,
    open val analytics: ZgIlluminateAnalyticsModel? = null,
) {
    /** Opens [url], in an outside browser when [openExternally]. */
    data class Url(
        override val requiresLogin: Boolean,
        override val authAssuranceLevel: AuthAssuranceLevel?,
        val openExternally: Boolean,
        val url: String,
        val analyticsEvent: ZgIlluminateAnalyticsModel?,
    ) : ZgIlluminateHubNavAction(requiresLogin, authAssuranceLevel, analytics = analyticsEvent)

    /** Opens a mail, phone or message [contactUri]. */
    data class Contact(
        override val requiresLogin: Boolean,
        override val authAssuranceLevel: AuthAssuranceLevel?,
        val contactUri: String,
        val analyticsEvent: ZgIlluminateAnalyticsModel?,
    ) : ZgIlluminateHubNavAction(requiresLogin, authAssuranceLevel, analytics = analyticsEvent)

    /** Shows [content] in a bottom sheet. */
    data class Modal(
        override val requiresLogin: Boolean,
        override val authAssuranceLevel: AuthAssuranceLevel?,
        val content: ZgIlluminateHubModalContent,
        val analyticsEvent: ZgIlluminateAnalyticsModel?,
    ) : ZgIlluminateHubNavAction(requiresLogin, authAssuranceLevel, analytics = analyticsEvent)

    /** Closes the bottom sheet as done. */
    class CloseBottomSheet : ZgIlluminateHubNavAction()

    /** Closes the bottom sheet without an answer. */
    class DismissBottomSheet : ZgIlluminateHubNavAction()

    /** Starts a home search for [searchQuery] at [navDestinationUrl]. */
    data class SearchHomes(
        val searchQuery: String,
        val analyticsEvent: ZgIlluminateAnalyticsModel?,
        val navDestinationUrl: String,
    ) : ZgIlluminateHubNavAction(analytics = analyticsEvent)

    /** Cancels the tour [appointmentHash]. */
    data class TourManagementCancelTour(
        override val requiresLogin: Boolean,
        override val authAssuranceLevel: AuthAssuranceLevel?,
        val appointmentHash: String,
        val analyticsEvent: ZgIlluminateAnalyticsModel?,
    ) : ZgIlluminateHubNavAction(requiresLogin, authAssuranceLevel, analytics = analyticsEvent)

    /** Opens the reschedule page of the tour [appointmentHash]. */
    data class TourManagementRescheduleTour(
        override val requiresLogin: Boolean,
        override val authAssuranceLevel: AuthAssuranceLevel?,
        val appointmentHash: String,
        val analyticsEvent: ZgIlluminateAnalyticsModel?,
    ) : ZgIlluminateHubNavAction(requiresLogin, authAssuranceLevel, analytics = analyticsEvent)

    /** Opens the tour management page of the tour [appointmentHash], coming from [navDestinationUrl]. */
    data class TourManagementPage(
        override val requiresLogin: Boolean,
        override val authAssuranceLevel: AuthAssuranceLevel?,
        val appointmentHash: String,
        val analyticsEvent: ZgIlluminateAnalyticsModel?,
        val navDestinationUrl: String,
    ) : ZgIlluminateHubNavAction(requiresLogin, authAssuranceLevel, analytics = analyticsEvent)

    /** Opens the cancel form (the reasons) of the tour [appointmentHash]. */
    data class TourManagementCancelTourForm(
        val appointmentHash: String,
    ) : ZgIlluminateHubNavAction()

    /** Opens a home loans page, as [urlNavExperience] says (web view, in-app or outside browser). */
    data class ZHLUrlNavAction(
        override val analyticsTag: String,
        val urlNavExperience: ZgIlluminateHubUrlNavExperience,
    ) : ZgIlluminateHubNavAction(analyticsTag = analyticsTag)

    /** Opens the buying power details. */
    data class ZHLBuyingPowerDetailNavAction(
        override val analyticsTag: String,
    ) : ZgIlluminateHubNavAction(analyticsTag = analyticsTag)

    /** Opens the buying power questions (the user's finances). */
    data class ZHLBuyingPowerInputCollectionNavAction(
        override val analyticsTag: String,
    ) : ZgIlluminateHubNavAction(analyticsTag = analyticsTag)

    /** Opens the home loans dashboard of [loanId] (the pre-approval's), or the older one when [showLegacyHomeLoans]. */
    data class L1NavAction(
        override val analyticsTag: String,
        val showLegacyHomeLoans: Boolean?,
        val loanId: String?,
    ) : ZgIlluminateHubNavAction(analyticsTag = analyticsTag)
}
