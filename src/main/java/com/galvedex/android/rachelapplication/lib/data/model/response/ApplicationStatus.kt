/*
 * Lifecycle states of an application that Gson reads from snake_case strings, while value repeats
 * each string so code can send or compare it without Gson.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import com.google.gson.annotations.SerializedName

enum class ApplicationStatus(val value: String) {
    @SerializedName("withdrawn") WITHDRAWN("withdrawn"),
    @SerializedName("approved") APPROVED("approved"),
    @SerializedName("declined") DECLINED("declined"),
    /**
     * Multi-word states keep their underscores, e.g. invited_and_started, and the annotation must
     * match the value argument exactly.
     */
    @SerializedName("invited_and_started") INVITED_AND_STARTED("invited_and_started"),
    @SerializedName("partially_submitted") PARTIALLY_SUBMITTED("partially_submitted"),
    @SerializedName("started") STARTED("started"),
    @SerializedName("conditionally_approved") CONDITIONALLY_APPROVED("conditionally_approved"),
    @SerializedName("submitted") SUBMITTED("submitted");
}
