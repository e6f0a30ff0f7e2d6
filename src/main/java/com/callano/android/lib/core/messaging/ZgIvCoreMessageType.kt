package com.callano.android.lib.core.messaging

import androidx.annotation.StringRes
import com.callano.android.iv.R

/** A message the library's screens show in a snack bar. */
interface ZgIvCoreMessage {
    @get:StringRes
    val messageRes: Int
}

enum class ZgIvCoreMessageType(override val messageRes: Int) : ZgIvCoreMessage {
    GENERIC_ERROR(R.string.zg_iv_error_generic)
}
