package com.galvedex.android.property.condition.data.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.property.condition.R

/**
 * Where a report stands, by the backend's status value. A report is edited until it is sent for
 * signing; the tenant signs it first, then the landlords countersign.
 */
enum class PropertyConditionStatus(
    val backendValue: String,
    @StringRes val textResId: Int,
    val tagType: TagType,
) {
    NotStarted("notStarted", R.string.pcr_status_not_started, TagType.GRAY),
    InProgress("inProgress", R.string.pcr_status_in_progress, TagType.INFO),
    SentForSigning("sentForSigning", R.string.pcr_status_sent_for_signing, TagType.WARNING),
    SignedByTenant("signedByTenant", R.string.pcr_status_signed_by_tenant, TagType.INFO),
    Countersigning("countersigning", R.string.pcr_status_countersigning, TagType.INFO),
    SigningComplete("signingComplete", R.string.pcr_status_signing_complete, TagType.SUCCESS),
    Cancelled("cancelled", R.string.pcr_status_cancelled, TagType.CRITICAL),
    Deleted("deleted", R.string.pcr_status_deleted, TagType.CRITICAL);

    val text: String
        @Composable get() = stringResource(textResId)

    val isCancelled: Boolean
        get() = this == Cancelled || this == Deleted

    /** Rooms can be marked only before the report goes out for signing. */
    val isEditableStatus: Boolean
        @JvmName("isEditable") get() = this == NotStarted || this == InProgress

    fun isEditableStatus(): Boolean = isEditableStatus

    fun isCurrentlyInSigning(): Boolean =
        this == SentForSigning || this == SignedByTenant || this == Countersigning

    /** The tenant signs while the report is out for signing and not yet signed by them. */
    fun canBeSignedByTenant(): Boolean = this == SentForSigning
}
