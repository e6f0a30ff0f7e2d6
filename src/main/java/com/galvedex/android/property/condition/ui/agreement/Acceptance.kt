/*
 * Records one signing acceptance: its optional id, whether it was accepted, and its type.
 */
package com.galvedex.android.property.condition.ui.agreement

import com.galvedex.android.property.condition.data.response.SigningAcceptanceType

data class Acceptance(val id: Long?, val accepted: Boolean, val type: SigningAcceptanceType)
