package com.galvedex.android.touring.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The agent a form's lead goes to (the user's own agent).
 */
@Parcelize
data class ContactRecipientData(
    val encodedZuid: String?,
    val displayName: String? = null,
    val firstName: String? = null,
    val businessName: String? = null,
    val imageUrl: String? = null,
    val profileUrl: String? = null,
) : Parcelable
