/*
 * Pairs a contact method's display text with its list of ContactAction values.
 */
package com.galvedex.android.finance.prequalification.compose.state

import com.galvedex.android.finance.prequalification.ContactAction

data class ContactMethod (
    val contactMethodText: String,
    val contactActions: List<ContactAction>
)
