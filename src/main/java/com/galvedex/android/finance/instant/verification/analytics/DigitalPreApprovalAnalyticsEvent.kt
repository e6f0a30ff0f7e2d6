/*
 * Models the analytics events of the digital pre-approval flow as a closed set of subtypes. Each
 * subtype fixes its own envelope and schema constants. It builds the matching
 * DigitalPreApprovalTriggerBlock subtype from the trigger source, the trigger object, or both, so
 * callers pick an event and supply only those values. Consumers read the three public base
 * properties, while the constructor values stay private.
 */
package com.galvedex.android.finance.instant.verification.analytics

import com.galvedex.android.finance.instant.verification.analytics.envelope.DigitalPreApprovalEnvelope
import com.galvedex.android.finance.instant.verification.analytics.schema.DigitalPreApprovalSchema
import com.galvedex.android.finance.instant.verification.analytics.trigger.DigitalPreApprovalTriggerBlock
import com.galvedex.android.finance.instant.verification.analytics.trigger.DigitalPreApprovalTriggerObject
import com.galvedex.android.finance.instant.verification.analytics.trigger.DigitalPreApprovalTriggerSource

/**
 * The class is sealed, so a when over its subtypes can be exhaustive. Adding a subtype breaks any
 * else-free when until it handles the new case.
 */
public sealed class DigitalPreApprovalAnalyticsEvent(
  public val envelope: DigitalPreApprovalEnvelope,
  public val schema: DigitalPreApprovalSchema,
  public val trigger: DigitalPreApprovalTriggerBlock,
) {
  /**
   * Shares the VIEW_CONTENT schema with ViewContentEventGuidedFlowQuestionPage but uses the
   * VIEW_CONTENT_FINISH envelope.
   */
  public data class FinishEvent(
    private val triggerSource: DigitalPreApprovalTriggerSource,
  ) : DigitalPreApprovalAnalyticsEvent(envelope = DigitalPreApprovalEnvelope.VIEW_CONTENT_FINISH, schema = DigitalPreApprovalSchema.VIEW_CONTENT,
      trigger = DigitalPreApprovalTriggerBlock.DigitalPreApprovalFinishTrigger(triggerSource =
      triggerSource))

  /**
   * Data class equality compares only the private constructor values. For example, two
   * LoContactEvents with the same object and source are equal, and the derived base properties are
   * never compared.
   */
  public data class LoContactEvent(
    private val triggerObject: DigitalPreApprovalTriggerObject,
    private val triggerSource: DigitalPreApprovalTriggerSource,
  ) : DigitalPreApprovalAnalyticsEvent(envelope = DigitalPreApprovalEnvelope.ZHL_LO_CONTACT,
      schema = DigitalPreApprovalSchema.ZHL_LO_CONTACT, trigger =
      DigitalPreApprovalTriggerBlock.DigitalPreApprovalLoContactTrigger(triggerObject =
      triggerObject, triggerSource = triggerSource))

  /**
   * Takes only a trigger object, so save-and-exit carries no trigger source.
   */
  public data class SaveAndExitEvent(
    private val triggerObject: DigitalPreApprovalTriggerObject,
  ) : DigitalPreApprovalAnalyticsEvent(envelope = DigitalPreApprovalEnvelope.ZHL_SAVE_EXIT, schema
      = DigitalPreApprovalSchema.ZHL_SAVE_EXIT, trigger =
      DigitalPreApprovalTriggerBlock.DigitalPreApprovalSaveAndExitTrigger(triggerObject =
      triggerObject))

  public data class SubmitEvent(
    private val triggerSource: DigitalPreApprovalTriggerSource,
    private val triggerObject: DigitalPreApprovalTriggerObject,
  ) : DigitalPreApprovalAnalyticsEvent(envelope = DigitalPreApprovalEnvelope.ZHL_SUBMIT, schema =
      DigitalPreApprovalSchema.ZHL_SUBMIT, trigger = DigitalPreApprovalTriggerBlock.DigitalPreApprovalSubmitTrigger(triggerSource = triggerSource, triggerObject = triggerObject))

  public data class VerifyActionEvent(
    private val triggerSource: DigitalPreApprovalTriggerSource,
    private val triggerObject: DigitalPreApprovalTriggerObject,
  ) : DigitalPreApprovalAnalyticsEvent(envelope = DigitalPreApprovalEnvelope.ZHL_VERIFY_ACTION,
      schema = DigitalPreApprovalSchema.ZHL_VERIFY_ACTION, trigger =
      DigitalPreApprovalTriggerBlock.DigitalPreApprovalVerifyActionTrigger(triggerObject =
      triggerObject, triggerSource = triggerSource))

  /**
   * Both envelope and schema are VIEW_CONTENT. Only the trigger block type marks this as the
   * guided-flow question page.
   */
  public data class ViewContentEventGuidedFlowQuestionPage(
    private val triggerSource: DigitalPreApprovalTriggerSource,
  ) : DigitalPreApprovalAnalyticsEvent(envelope = DigitalPreApprovalEnvelope.VIEW_CONTENT, schema =
      DigitalPreApprovalSchema.VIEW_CONTENT, trigger =
      DigitalPreApprovalTriggerBlock.DigitalPreApprovalViewContentGuidedFlowQuestionPageTrigger(triggerSource
      = triggerSource))
}
