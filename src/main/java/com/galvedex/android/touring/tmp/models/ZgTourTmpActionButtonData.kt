/*
 * Models tour screen action buttons as a sealed family, so a when over ZgTourTmpActionButtonData
 * can cover every button without an else branch. Each subclass carries the data its action needs
 * and passes a fixed ZgTourTmpActionButtonType to the base.
 */
package com.galvedex.android.touring.tmp.models

sealed class ZgTourTmpActionButtonData(
    open val labelText: String,
    open val tag: ZgTourTmpTagState? = null,
    private val type: ZgTourTmpActionButtonType
) {
    /**
     * smsActionType, not the button type, separates cancel from reschedule, since both use SMS.
     */
    data class ZgTourTmpActionSmsTourButtonData(
        override val labelText: String,
        val messageBody: String,
        val recipientPhoneNumber: String,
        val resIconId: Int,
        val smsActionType: TmpSmsActionType,
    ) : ZgTourTmpActionButtonData(labelText, null, ZgTourTmpActionButtonType.SMS)

    /**
     * Only this subclass overrides tag. The base constructor still gets null, but reads of tag go
     * through the override and return this value, while the other subclasses report null.
     */
    data class ZgTourTmpActionMessagingTourButtonData(
        override val labelText: String,
        override val tag: ZgTourTmpTagState?,
        val conversationId: String?
    ) : ZgTourTmpActionButtonData(labelText, null, ZgTourTmpActionButtonType.MESSAGING)

    data class ZgTourTmpActionPropertyDetailsButtonData(
        override val labelText: String,
        val zpid: Int
    ) : ZgTourTmpActionButtonData(labelText, null, ZgTourTmpActionButtonType.VIEW_PROPERTY)

    data class ZgTourTmpActionDirectionButtonData(
        override val labelText: String,
        val propertyData: ZgTourTmpPropertyData,
    ) : ZgTourTmpActionButtonData(labelText, null, ZgTourTmpActionButtonType.VIEW_DIRECTIONS)

    data class ZgTourTmpActionCancelTourButtonData(
        override val labelText: String
    ) : ZgTourTmpActionButtonData(labelText, null, ZgTourTmpActionButtonType.CANCEL_TOUR)

    data class ZgTourTmpActionRescheduleTourButtonData(
        override val labelText: String,
    ) : ZgTourTmpActionButtonData(labelText, null, ZgTourTmpActionButtonType.RESCHEDULE_TOUR)

    /**
     * This class and the two cancel classes around it share CANCEL_TOUR, so only the subclass
     * tells them apart; data class equality also differs by class.
     */
    data class ZgTourTmpActionCancelTourRequestFormButtonData(
        override val labelText: String
    ) : ZgTourTmpActionButtonData(labelText, null, ZgTourTmpActionButtonType.CANCEL_TOUR)

    data class ZgTourTmpActionCancelTourModalButtonData(
        override val labelText: String
    ) : ZgTourTmpActionButtonData(labelText, null, ZgTourTmpActionButtonType.CANCEL_TOUR)
}
