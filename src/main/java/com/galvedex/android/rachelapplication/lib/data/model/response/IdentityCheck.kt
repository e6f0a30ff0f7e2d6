package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The outcome of an identity check; each kind of answer is its own subtype. */
@Keep
open class IdentityCheck
