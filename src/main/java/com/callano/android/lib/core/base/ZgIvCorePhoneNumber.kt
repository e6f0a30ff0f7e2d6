package com.callano.android.lib.core.base

/**
 * The number as the verification service takes it: its ten digits, without formatting and
 * without the leading country code 1 ("(206) 555-0100" and "+1 206 555 0100" give "2065550100").
 */
fun String.getServiceSafePhoneNumber(): String {
    val digits = filter { it.isDigit() }
    return if (digits.length == 11 && digits[0] == '1') digits.substring(1) else digits
}
