/*
 * Each constant bundles four ids from the companion enums, so a caller picks an event by constant
 * and reads its template, template version, event type and event version together. Constants that
 * share a template id share a template. Every constant here uses TEMPLATE_V1 and event version V1;
 * only the template id and the event type id differ between them.
 */
package com.galvedex.android.finance.instant.verification.analytics.envelope

/**
 * The clickstream envelope of each digital pre-approval event: its template, template version,
 * event type and event version.
 */
enum class DigitalPreApprovalEnvelope(
    val templateId: DigitalPreApprovalTemplateId,
    val templateVersion: DigitalPreApprovalTemplateVersion,
    val typeId: DigitalPreApprovalEventTypeId,
    val version: DigitalPreApprovalEventVersion,
) {
    /**
     * Both view events use template ID_300 and differ only in their event type id.
     */
    VIEW_CONTENT(DigitalPreApprovalTemplateId.ID_300, DigitalPreApprovalTemplateVersion.TEMPLATE_V1, DigitalPreApprovalEventTypeId.ID_5457, DigitalPreApprovalEventVersion.V1),
    VIEW_CONTENT_FINISH(DigitalPreApprovalTemplateId.ID_300, DigitalPreApprovalTemplateVersion.TEMPLATE_V1, DigitalPreApprovalEventTypeId.ID_5459, DigitalPreApprovalEventVersion.V1),
    /**
     * The submit, save-and-exit and verify events share template ID_301.
     */
    ZHL_SUBMIT(DigitalPreApprovalTemplateId.ID_301, DigitalPreApprovalTemplateVersion.TEMPLATE_V1, DigitalPreApprovalEventTypeId.ID_5461, DigitalPreApprovalEventVersion.V1),
    ZHL_SAVE_EXIT(DigitalPreApprovalTemplateId.ID_301, DigitalPreApprovalTemplateVersion.TEMPLATE_V1, DigitalPreApprovalEventTypeId.ID_5463, DigitalPreApprovalEventVersion.V1),
    ZHL_VERIFY_ACTION(DigitalPreApprovalTemplateId.ID_301, DigitalPreApprovalTemplateVersion.TEMPLATE_V1, DigitalPreApprovalEventTypeId.ID_5465, DigitalPreApprovalEventVersion.V1),
    /**
     * This is the only constant on template ID_420.
     */
    ZHL_LO_CONTACT(DigitalPreApprovalTemplateId.ID_420, DigitalPreApprovalTemplateVersion.TEMPLATE_V1, DigitalPreApprovalEventTypeId.ID_6390, DigitalPreApprovalEventVersion.V1),
}
