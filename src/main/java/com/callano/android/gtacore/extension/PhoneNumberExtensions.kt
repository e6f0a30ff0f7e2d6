package com.callano.android.gtacore.extension

/** The phone number with only its digits and a leading "+", as a dialer or SMS service takes it. */
val String.serviceSafePhoneNumber: String
    get() = filterIndexed { index, c -> c.isDigit() || (c == '+' && index == 0) }
