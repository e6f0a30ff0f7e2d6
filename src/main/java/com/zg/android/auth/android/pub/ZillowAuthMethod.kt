package com.zg.android.auth.android.pub

/**
 * List of authorization methods supported
 */
enum class ZillowAuthMethod(val value: String?) {
    /**
     * Email one time password
     */
    EMAIL_OTP("urn:zillow:email_otp"),
    /**
     * Email/password
     */
    PASSWORD(null)
}
