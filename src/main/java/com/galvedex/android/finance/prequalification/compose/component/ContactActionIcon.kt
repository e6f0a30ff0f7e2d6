/*
 * Maps each contact action (phone, message and mail) to its filled icon drawable from the
 * constellation library.
 */
package com.galvedex.android.finance.prequalification.compose.component

import com.galvedex.android.constellation.lib.R

enum class ContactActionIcon(val iconRes: Int) {
    PHONE(iconRes = R.drawable.ic_cn_phone_filled),
    MESSAGE(iconRes = R.drawable.ic_cn_message_filled),
    MAIL(iconRes = R.drawable.ic_cn_mail_filled)
}
