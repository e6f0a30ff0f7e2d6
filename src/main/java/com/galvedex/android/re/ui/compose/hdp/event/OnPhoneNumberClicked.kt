/*
 * User event carrying a required phone string and an optional referral URL.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

internal data class OnPhoneNumberClicked(val phone: String, val referralUrl: String? = null) : HdpUserEvent
