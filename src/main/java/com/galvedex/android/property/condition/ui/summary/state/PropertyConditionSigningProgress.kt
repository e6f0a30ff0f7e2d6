/*
 * Holds one signer's progress: a title, a signing status and a user type.
 */
package com.galvedex.android.property.condition.ui.summary.state

data class PropertyConditionSigningProgress(
    val title: String,
    val status: PropertyConditionSigningStatus,
    val userType: PropertyConditionUserType
)
