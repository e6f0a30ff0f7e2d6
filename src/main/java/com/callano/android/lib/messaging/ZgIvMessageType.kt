/*
 * Snack bar message types of the verification flow; its single entry points at the code-resent
 * string.
 */
package com.callano.android.lib.messaging

import com.callano.android.iv.R
import com.callano.android.lib.core.messaging.ZgIvCoreMessage

enum class ZgIvMessageType(override val messageRes: Int) : ZgIvCoreMessage {
    RESENT_VERIFICATION_CODE(R.string.zg_iv_verify_code_resent)
}
