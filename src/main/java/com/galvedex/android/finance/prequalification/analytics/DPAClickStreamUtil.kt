/*
 * Builds Clickstream analytics events for the loan contact pages and the pre-approval dashboard.
 * Each public builder chooses a matching set of envelope, trigger and semantic constants. It also
 * wraps the loan ID, and for dashboard events the optional pre-approval status text, in a
 * Zhlpurchaseverify block. All of them then call createClickStream, which converts the three info
 * objects and assembles the event. The object keeps no state, and each method returns the built
 * event to its caller rather than sending it.
 */
package com.galvedex.android.finance.prequalification.analytics

import com.galvedex.android.finance.prequalification.analytics.datablocks.DPAClickStreamEnvelopeInfo
import com.galvedex.android.finance.prequalification.analytics.datablocks.DPAClickStreamSemanticInfo
import com.galvedex.android.finance.prequalification.analytics.datablocks.DPAClickStreamTriggerInfo
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.Zhlpurchaseverify

/**
 * Stateless singleton, so any thread may call it and no setup is needed before use.
 */
object DPAClickStreamUtil {
    /**
     * Shared assembly step: the envelope, trigger and semantic info objects are each converted
     * through their own to* method, while the Zhlpurchaseverify block is passed in already built.
     */
    fun createClickStream(
        envelope: DPAClickStreamEnvelopeInfo,
        trigger: DPAClickStreamTriggerInfo,
        semantic: DPAClickStreamSemanticInfo,
        zhlPurchaseVerify: Zhlpurchaseverify
    ): Clickstream {
        return Clickstream.Builder()
            .envelope(envelope.toEnvelope())
            .clickstreamTrigger(trigger.toTrigger())
            .semantic(semantic.toSemantic())
            .zhlpurchaseverify(zhlPurchaseVerify)
            .build()
    }

    /**
     * Records a tap on the contact-info control. Only the loan ID goes into the verify block;
     * these contact methods never set a status text.
     */
    fun createClickContactUsClickStream(loanId: String): Clickstream {
        val envelopeInfo = DPAClickStreamEnvelopeInfo.CLICK_VIEW_CONTACT_INFO
        val dpaClickStreamTriggerInfo = DPAClickStreamTriggerInfo.CLICK_VIEW_CONTACT_INFO
        val dpaClickStreamSemanticInfo = DPAClickStreamSemanticInfo.ZHL_CONTACT

        val zhlpurchaseverify = Zhlpurchaseverify.Builder()
            .zhlLoanId(loanId)
            .build()

        return createClickStream(
            envelopeInfo,
            dpaClickStreamTriggerInfo,
            dpaClickStreamSemanticInfo,
            zhlpurchaseverify
        )
    }

    /**
     * Uses the same ZHL_CONTACT semantic as the contact-info click, so only the VIEW_CONTACT_PAGE
     * envelope and trigger tell a page view apart from that click.
     */
    fun createViewContactPageClickStream(loanId: String): Clickstream {
        val envelopeInfo = DPAClickStreamEnvelopeInfo.VIEW_CONTACT_PAGE
        val dpaClickStreamTriggerInfo = DPAClickStreamTriggerInfo.VIEW_CONTACT_PAGE
        val dpaClickStreamSemanticInfo = DPAClickStreamSemanticInfo.ZHL_CONTACT
        val zhlpurchaseverify = Zhlpurchaseverify.Builder()
            .zhlLoanId(loanId)
            .build()

        return createClickStream(
            envelopeInfo,
            dpaClickStreamTriggerInfo,
            dpaClickStreamSemanticInfo,
            zhlpurchaseverify
        )
    }

    /**
     * Tap on the general phone number, as opposed to a specific loan officer. It is the only
     * builder here that uses the ZHL_CALL semantic.
     */
    fun createCallGenericZhlNumberClickStream(loanId: String): Clickstream {
        val envelopeInfo = DPAClickStreamEnvelopeInfo.CLICK_GENERIC_ZHL_NUMBER
        val dpaClickStreamTriggerInfo = DPAClickStreamTriggerInfo.CLICK_GENERIC_ZHL_NUMBER
        val dpaClickStreamSemanticInfo = DPAClickStreamSemanticInfo.ZHL_CALL
        val zhlpurchaseverify = Zhlpurchaseverify.Builder()
            .zhlLoanId(loanId)
            .build()

        return createClickStream(
            envelopeInfo,
            dpaClickStreamTriggerInfo,
            dpaClickStreamSemanticInfo,
            zhlpurchaseverify
        )
    }

    /**
     * A single event covers both calling and texting a specific loan officer, so the event carries
     * nothing that tells the two actions apart.
     */
    fun createCallOrTextLOClickStream(loanId: String): Clickstream {
        val envelopeInfo = DPAClickStreamEnvelopeInfo.CLICK_SPECIFIC_LO_CONTACT_DETAIL
        val dpaClickStreamTriggerInfo = DPAClickStreamTriggerInfo.CLICK_SPECIFIC_LO_CONTACT_DETAIL
        val dpaClickStreamSemanticInfo = DPAClickStreamSemanticInfo.ZHL_LO_CONTACT
        val zhlpurchaseverify = Zhlpurchaseverify.Builder()
            .zhlLoanId(loanId)
            .build()

        return createClickStream(
            envelopeInfo,
            dpaClickStreamTriggerInfo,
            dpaClickStreamSemanticInfo,
            zhlpurchaseverify
        )
    }

    /**
     * Email to the loan officer, tagged with ZHL_EMAIL and the loan ID only.
     */
    fun createEmailLOClickStream(loanId: String): Clickstream {
        val envelopeInfo = DPAClickStreamEnvelopeInfo.CLICK_LO_EMAIL
        val dpaClickStreamTriggerInfo = DPAClickStreamTriggerInfo.CLICK_LO_EMAIL
        val dpaClickStreamSemanticInfo = DPAClickStreamSemanticInfo.ZHL_EMAIL
        val zhlpurchaseverify = Zhlpurchaseverify.Builder()
            .zhlLoanId(loanId)
            .build()

        return createClickStream(
            envelopeInfo,
            dpaClickStreamTriggerInfo,
            dpaClickStreamSemanticInfo,
            zhlpurchaseverify
        )
    }

    /**
     * JvmStatic, here and below, exposes these builders to Java as static methods; the return type
     * is inferred from createClickStream.
     */
    @JvmStatic
    fun createNewLaneEventPreApprovalDashboardViewed(loanId: String) = createClickStream(
        DPAClickStreamEnvelopeInfo.PRE_APPROVAL_DASHBOARD_VIEWED,
        DPAClickStreamTriggerInfo.PRE_APPROVAL_DASHBOARD_VIEW,
        DPAClickStreamSemanticInfo.PRE_APPROVAL_DASHBOARD_VIEW,
        Zhlpurchaseverify.Builder()
            .zhlLoanId(loanId)
            .build()
    )

    /**
     * Fired when the FAQ section of the dashboard is opened; the verify block carries the loan ID
     * only.
     */
    @JvmStatic
    fun createNewLaneEventPreApprovalDashboardFAQSection(loanId: String) = createClickStream(
        DPAClickStreamEnvelopeInfo.PRE_APPROVAL_DASHBOARD_FAQ_CLICKED,
        DPAClickStreamTriggerInfo.PRE_APPROVAL_DASHBOARD_CLICK_FAQ,
        DPAClickStreamSemanticInfo.PRE_APPROVAL_DASHBOARD_FAQ_VIEW,
        Zhlpurchaseverify.Builder()
            .zhlLoanId(loanId).build()
    )

    /**
     * The nullable status text is passed straight to the builder; how a null is encoded is left to
     * Zhlpurchaseverify.Builder.
     */
    @JvmStatic
    fun createNewLaneEventPreApprovalEnterIncomeSection(
        statusText: String?,
        loanId: String
    ) = createClickStream(
        DPAClickStreamEnvelopeInfo.PRE_APPROVAL_DASHBOARD_SECTION_ENTERED,
        DPAClickStreamTriggerInfo.PRE_APPROVAL_DASHBOARD_ENTER_INCOME_SECTION,
        DPAClickStreamSemanticInfo.PRE_APPROVAL_DASHBOARD_ENTER_SECTION,
        Zhlpurchaseverify.Builder().zhlPreapprovalStatusTxt(statusText)
            .zhlLoanId(loanId).build()
    )

    /**
     * The four enter-section builders share the SECTION_ENTERED envelope and ENTER_SECTION
     * semantic and differ only in their trigger. For example, a call with status "Pending" and
     * loan "123" yields the ENTER_ASSET_SECTION trigger with both values in the verify block.
     */
    @JvmStatic
    fun createNewLaneEventPreApprovalEnterAssetSection(statusText: String?, loanId: String) =
        createClickStream(
            DPAClickStreamEnvelopeInfo.PRE_APPROVAL_DASHBOARD_SECTION_ENTERED,
            DPAClickStreamTriggerInfo.PRE_APPROVAL_DASHBOARD_ENTER_ASSET_SECTION,
            DPAClickStreamSemanticInfo.PRE_APPROVAL_DASHBOARD_ENTER_SECTION,
            Zhlpurchaseverify.Builder().zhlPreapprovalStatusTxt(statusText)
                .zhlLoanId(loanId).build()
        )

    /**
     * The personal-info variant of the enter-section event; only its trigger constant differs from
     * its three siblings.
     */
    @JvmStatic
    fun createNewLaneEventPreApprovalEnterPersonalInfoSection(
        statusText: String?,
        loanId: String
    ) = createClickStream(
        DPAClickStreamEnvelopeInfo.PRE_APPROVAL_DASHBOARD_SECTION_ENTERED,
        DPAClickStreamTriggerInfo.PRE_APPROVAL_DASHBOARD_ENTER_PERSONAL_INFO_SECTION,
        DPAClickStreamSemanticInfo.PRE_APPROVAL_DASHBOARD_ENTER_SECTION,
        Zhlpurchaseverify.Builder().zhlPreapprovalStatusTxt(statusText)
            .zhlLoanId(loanId).build()
    )

    /**
     * The review variant of the enter-section event; only its trigger constant differs from its
     * three siblings.
     */
    @JvmStatic
    fun createNewLaneEventPreApprovalEnterReviewSection(statusText: String?, loanId: String) =
        createClickStream(
            DPAClickStreamEnvelopeInfo.PRE_APPROVAL_DASHBOARD_SECTION_ENTERED,
            DPAClickStreamTriggerInfo.PRE_APPROVAL_DASHBOARD_ENTER_REVIEW_SECTION,
            DPAClickStreamSemanticInfo.PRE_APPROVAL_DASHBOARD_ENTER_SECTION,
            Zhlpurchaseverify.Builder().zhlPreapprovalStatusTxt(statusText)
                .zhlLoanId(loanId).build()
        )

    /**
     * Shares the PRE_APPROVAL_DASHBOARD_VIEW semantic with the dashboard-viewed event but uses its
     * own L1 envelope and trigger. Unlike that event, it also records the status text.
     */
    @JvmStatic
    fun createDashboardL1(statusText: String?, loanId: String) = createClickStream(
        DPAClickStreamEnvelopeInfo.PRE_APPROVAL_VIEW_L1,
        DPAClickStreamTriggerInfo.PRE_APPROVAL_DASHBOARD_VIEW_L1,
        DPAClickStreamSemanticInfo.PRE_APPROVAL_DASHBOARD_VIEW,
        Zhlpurchaseverify.Builder()
            .zhlPreapprovalStatusTxt(statusText)
            .zhlLoanId(loanId)
            .build()
    )
}
