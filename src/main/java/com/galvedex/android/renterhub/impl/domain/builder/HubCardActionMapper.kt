/*
 * Turns action names received as strings into domain HubCardAction values by exact key lookup in a
 * fixed table built once per mapper instance. Callers pass the raw name to mapToAction and get
 * null when the name is absent or unrecognised, so they must handle that case themselves. A second
 * table pairs domain actions with the same-named model-package actions, but mapToAction reads only
 * the first table.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.renterhub.impl.domain.HubCardAction

@StabilityInferred(parameters = 0)
class HubCardActionMapper {

    /**
     * Keys must match the incoming names exactly, including case and underscores; for example
     * "VIEW_LEASE" finds HubCardAction.VIEW_LEASE while "view_lease" or "VIEW LEASE" finds
     * nothing. A domain action with no string key here can never be returned by mapToAction.
     */
    private val actionMap = mapOf(
        "APPLY_NOW" to HubCardAction.APPLY_NOW,
        "ARCHIVE_CONVERSATION" to HubCardAction.ARCHIVE_CONVERSATION,
        "ASK_A_QUESTION" to HubCardAction.ASK_A_QUESTION,
        "CLICK_TO_OPEN" to HubCardAction.CLICK_TO_OPEN,
        "EDIT_APPLICATION" to HubCardAction.EDIT_APPLICATION,
        "EDIT_RENTER_PROFILE" to HubCardAction.EDIT_RENTER_PROFILE,
        "GO_TO_PAYMENTS" to HubCardAction.GO_TO_PAYMENTS,
        "GO_TO_YOUR_RENTAL" to HubCardAction.GO_TO_YOUR_RENTAL,
        "OPEN_DETAILS_MODAL" to HubCardAction.OPEN_DETAILS_MODAL,
        "REQUEST_A_TOUR" to HubCardAction.REQUEST_A_TOUR,
        "REQUEST_TO_APPLY" to HubCardAction.REQUEST_TO_APPLY,
        "SEARCH_LISTINGS" to HubCardAction.SEARCH_LISTINGS,
        "SEE_FULL_LISTING" to HubCardAction.SEE_FULL_LISTING,
        "SEE_MESSAGES" to HubCardAction.SEE_MESSAGES,
        "SEE_ALL_MESSAGES" to HubCardAction.SEE_ALL_MESSAGES,
        "SETUP_PAYMENT" to HubCardAction.SETUP_PAYMENT,
        "VIEW_APPLICATION" to HubCardAction.VIEW_APPLICATION,
        "SEE_ALL_APPLICATIONS" to HubCardAction.SEE_ALL_APPLICATIONS,
        "VIEW_LEASE" to HubCardAction.VIEW_LEASE,
        "WITHDRAW_APPLICATION" to HubCardAction.WITHDRAW_APPLICATION,
        "RESCHEDULE_TOUR" to HubCardAction.RESCHEDULE_TOUR,
        "SCHEDULE_A_TOUR" to HubCardAction.SCHEDULE_A_TOUR
    )

    /**
     * Pairs each listed domain action with the model-package HubCardAction of the same name, so
     * the two enums are matched by name through explicit entries rather than by ordinal position.
     */
    private val reverseMap = mapOf(
        HubCardAction.APPLY_NOW to com.galvedex.android.renterhub.impl.model.HubCardAction.APPLY_NOW,
        HubCardAction.ARCHIVE_CONVERSATION to com.galvedex.android.renterhub.impl.model.HubCardAction.ARCHIVE_CONVERSATION,
        HubCardAction.ASK_A_QUESTION to com.galvedex.android.renterhub.impl.model.HubCardAction.ASK_A_QUESTION,
        HubCardAction.CLICK_TO_OPEN to com.galvedex.android.renterhub.impl.model.HubCardAction.CLICK_TO_OPEN,
        HubCardAction.EDIT_APPLICATION to com.galvedex.android.renterhub.impl.model.HubCardAction.EDIT_APPLICATION,
        HubCardAction.GO_TO_PAYMENTS to com.galvedex.android.renterhub.impl.model.HubCardAction.GO_TO_PAYMENTS,
        HubCardAction.GO_TO_YOUR_RENTAL to com.galvedex.android.renterhub.impl.model.HubCardAction.GO_TO_YOUR_RENTAL,
        HubCardAction.OPEN_DETAILS_MODAL to com.galvedex.android.renterhub.impl.model.HubCardAction.OPEN_DETAILS_MODAL,
        HubCardAction.REQUEST_A_TOUR to com.galvedex.android.renterhub.impl.model.HubCardAction.REQUEST_A_TOUR,
        HubCardAction.REQUEST_TO_APPLY to com.galvedex.android.renterhub.impl.model.HubCardAction.REQUEST_TO_APPLY,
        HubCardAction.SEARCH_LISTINGS to com.galvedex.android.renterhub.impl.model.HubCardAction.SEARCH_LISTINGS,
        HubCardAction.SEE_FULL_LISTING to com.galvedex.android.renterhub.impl.model.HubCardAction.SEE_FULL_LISTING,
        HubCardAction.SEE_MESSAGES to com.galvedex.android.renterhub.impl.model.HubCardAction.SEE_MESSAGES,
        HubCardAction.SEE_ALL_MESSAGES to com.galvedex.android.renterhub.impl.model.HubCardAction.SEE_ALL_MESSAGES,
        HubCardAction.SETUP_PAYMENT to com.galvedex.android.renterhub.impl.model.HubCardAction.SETUP_PAYMENT,
        HubCardAction.VIEW_APPLICATION to com.galvedex.android.renterhub.impl.model.HubCardAction.VIEW_APPLICATION,
        HubCardAction.SEE_ALL_APPLICATIONS to com.galvedex.android.renterhub.impl.model.HubCardAction.SEE_ALL_APPLICATIONS,
        HubCardAction.VIEW_LEASE to com.galvedex.android.renterhub.impl.model.HubCardAction.VIEW_LEASE,
        HubCardAction.WITHDRAW_APPLICATION to com.galvedex.android.renterhub.impl.model.HubCardAction.WITHDRAW_APPLICATION,
        HubCardAction.RESCHEDULE_TOUR to com.galvedex.android.renterhub.impl.model.HubCardAction.RESCHEDULE_TOUR,
        HubCardAction.SCHEDULE_A_TOUR to com.galvedex.android.renterhub.impl.model.HubCardAction.SCHEDULE_A_TOUR
    )

    /**
     * Returns null for a null argument as well as for any unknown name, since no null key is ever
     * stored in actionMap; unexpected input never throws, it simply yields no action.
     */
    fun mapToAction(action: String?): HubCardAction? {
        return actionMap[action]
    }
}
