/*
 * Maps the server icon enum to local icons. Values without a counterpart give null, and each
 * caller chooses its own fallback.
 */
package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.compose.model.Icon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon

fun ZHLIcon.toIcon(): Icon? = when (this) {
    ZHLIcon.PIG -> Icon.PiggyBank
    ZHLIcon.CHECKMARK -> Icon.CheckMark
    ZHLIcon.LOCK -> Icon.Lock
    ZHLIcon.DOLLAR_SIGN -> Icon.DollarSign
    ZHLIcon.PAPER_AIRPLANE -> Icon.PaperPlane
    ZHLIcon.SPARKLE -> Icon.Sparkle
    ZHLIcon.CROSS -> Icon.Close
    else -> null
}
