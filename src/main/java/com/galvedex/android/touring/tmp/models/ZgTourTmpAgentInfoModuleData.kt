/*
 * Carries agent contact details as a module; all text fields are non-null, while the avatar photo
 * may be absent.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ZgTourTmpAgentInfoModuleData(
    val avatarPhotoData: ZgTourTmpPhotoData?,
    val emailText: String,
    val headingText: String,
    val nameText: String,
    val phoneText: String,
    val brokerageText: String
) : ZgTourTmpModuleData
