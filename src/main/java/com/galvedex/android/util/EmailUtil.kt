package com.galvedex.android.util

import android.util.Patterns

object EmailUtil {
    /**
     * True when [email] is a well-formed address (android.util.Patterns.EMAIL_ADDRESS); null and
     * blank are not.
     */
    @JvmStatic
    fun validateEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
