package com.galvedex.android.signin

/**
 * Password checks shared by the login screen and its binding.
 */
object PasswordUtil {
    /** A null password counts as empty. */
    @JvmStatic
    fun isPasswordEmpty(password: String?): Boolean = password.isNullOrEmpty()
}
