/*
 * Groups the trigger fields of a pre-approval analytics event into fixed combinations. The sealed
 * base holds the type, location, source and object. Each data subclass fixes some of these and
 * takes the rest as constructor arguments. The use case reads the four keys from whichever
 * subclass an event carries. Every subclass uses the location ZHL_PURCHASE_VERIFY.
 */
package com.galvedex.android.finance.instant.verification.analytics.trigger

/**
 * triggerSource and triggerObject are open so that subclasses taking them as parameters can
 * override them. Each subclass passes its parameter up, so the override and the base field hold
 * the same value.
 */
sealed class DigitalPreApprovalTriggerBlock constructor(
    val triggerType: DigitalPreApprovalTriggerType,
    val triggerLocation: DigitalPreApprovalTriggerLocation,
    open val triggerSource: DigitalPreApprovalTriggerSource,
    open val triggerObject: DigitalPreApprovalTriggerObject
) {
    /**
     * An impression with no trigger object, where only the source changes.
     */
    data class DigitalPreApprovalFinishTrigger constructor(
        override val triggerSource: DigitalPreApprovalTriggerSource
    ) : DigitalPreApprovalTriggerBlock(
        triggerType = DigitalPreApprovalTriggerType.IMPRESSION,
        triggerLocation = DigitalPreApprovalTriggerLocation.ZHL_PURCHASE_VERIFY,
        triggerSource = triggerSource,
        triggerObject = DigitalPreApprovalTriggerObject.NO_TRIGGER_OBJECT
    )

    /**
     * Has the same fixed values as the finish trigger. Data class equality still treats the two as
     * unequal even when their sources match.
     */
    data class DigitalPreApprovalViewContentGuidedFlowQuestionPageTrigger constructor(
        override val triggerSource: DigitalPreApprovalTriggerSource
    ) : DigitalPreApprovalTriggerBlock(
        triggerType = DigitalPreApprovalTriggerType.IMPRESSION,
        triggerLocation = DigitalPreApprovalTriggerLocation.ZHL_PURCHASE_VERIFY,
        triggerSource = triggerSource,
        triggerObject = DigitalPreApprovalTriggerObject.NO_TRIGGER_OBJECT
    )

    /**
     * An interaction where both the object and the source come from the caller.
     */
    data class DigitalPreApprovalVerifyActionTrigger constructor(
        override val triggerObject: DigitalPreApprovalTriggerObject,
        override val triggerSource: DigitalPreApprovalTriggerSource,
    ) : DigitalPreApprovalTriggerBlock(
        triggerType = DigitalPreApprovalTriggerType.INTERACTION,
        triggerLocation = DigitalPreApprovalTriggerLocation.ZHL_PURCHASE_VERIFY,
        triggerSource = triggerSource,
        triggerObject = triggerObject
    )

    /**
     * Has the same shape and fixed values as the verify action trigger, so only the class tells
     * them apart.
     */
    data class DigitalPreApprovalLoContactTrigger constructor(
        override val triggerObject: DigitalPreApprovalTriggerObject,
        override val triggerSource: DigitalPreApprovalTriggerSource,
    ) : DigitalPreApprovalTriggerBlock(
        triggerType = DigitalPreApprovalTriggerType.INTERACTION,
        triggerLocation = DigitalPreApprovalTriggerLocation.ZHL_PURCHASE_VERIFY,
        triggerSource = triggerSource,
        triggerObject = triggerObject
    )

    /**
     * Takes the source first and then the object, the reverse of the two classes above. Positional
     * calls must follow this order.
     */
    data class DigitalPreApprovalSubmitTrigger constructor(
        override val triggerSource: DigitalPreApprovalTriggerSource,
        override val triggerObject: DigitalPreApprovalTriggerObject
    ) : DigitalPreApprovalTriggerBlock(
        triggerType = DigitalPreApprovalTriggerType.INTERACTION,
        triggerLocation = DigitalPreApprovalTriggerLocation.ZHL_PURCHASE_VERIFY,
        triggerSource = triggerSource,
        triggerObject = triggerObject
    )

    /**
     * The source is fixed to ZHL_SAVE_EXIT_BUTTON, so equality compares only the object.
     */
    data class DigitalPreApprovalSaveAndExitTrigger constructor(
        override val triggerObject: DigitalPreApprovalTriggerObject
    ) : DigitalPreApprovalTriggerBlock(
        triggerType = DigitalPreApprovalTriggerType.INTERACTION,
        triggerLocation = DigitalPreApprovalTriggerLocation.ZHL_PURCHASE_VERIFY,
        triggerSource = DigitalPreApprovalTriggerSource.ZHL_SAVE_EXIT_BUTTON,
        triggerObject = triggerObject
    )
}
