/*
 * Describes where and how each push opt-in prompt event was triggered, and builds its analytics
 * ClickstreamTrigger block. getBlock lets a PushOptInSource replace the entry's default trigger
 * source, so one view or button event records which path opened the prompt.
 */
package com.galvedex.android.pushoptin.clickstream

import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.pushoptin.PushOptInSource
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

internal enum class PushOptInTriggerInfo(
    private val triggerLocation: String,
    private val triggerType: String,
    private val triggerObject: String,
    private val triggerSource: String
) {

    VIEW_PRE_PERMISSION_PUSH_PROMPT(
        "pre_permission_push_prompt",
        "view",
        "no_trigger_object",
        "pre_permission_push_prompt"
    ),

    INTERACTION_PRE_PERMISSION_PUSH_PROMPT_ENABLE(
        "pre_permission_push_prompt",
        "interaction",
        "no_trigger_object",
        "button_pppp_enable"
    ),

    INTERACTION_PRE_PERMISSION_PUSH_PROMPT_REJECT(
        "pre_permission_push_prompt",
        "interaction",
        "no_trigger_object",
        "button_pppp_reject"
    ),

    INTERACTION_PRE_PERMISSION_PUSH_PROMPT_CLOSE(
        "pre_permission_push_prompt",
        "interaction",
        "no_trigger_object",
        "button_pppp_x"
    );

    fun getBlock(source: PushOptInSource? = null): ClickstreamTrigger {
        // With SHARE, INTERACTION_PRE_PERMISSION_PUSH_PROMPT_ENABLE reports
        // "pre_permission_push_prompt_share_home" instead of "button_pppp_enable". With null, the
        // entry's own source is kept. The last three arguments are always null.
        return getClickstreamTrigger(source?.toTriggerSource() ?: triggerSource, triggerType, triggerLocation, triggerObject, null, null, null)
    }

    /**
     * The when has no else branch, so a new PushOptInSource value won't compile until it gets a
     * mapping here.
     */
    private fun PushOptInSource.toTriggerSource(): String {
        return when (this) {
            PushOptInSource.SAVE -> "pre_permission_push_prompt_save_home"
            PushOptInSource.SHARE -> "pre_permission_push_prompt_share_home"
            PushOptInSource.DWELL_TIME -> "pre_permission_push_prompt_dwell"
        }
    }
}
