package com.callano.android.touring.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The contact details a person last sent with a tour or contact form, kept on the device so the
 * next form can fill them in. A value never saved reads as an empty string.
 */
class TouringDataStore(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var cachedName: String
        get() = getString(KEY_NAME)
        set(value) = putString(KEY_NAME, value)

    var cachedEmail: String
        get() = getString(KEY_EMAIL)
        set(value) = putString(KEY_EMAIL, value)

    var cachedPhone: String
        get() = getString(KEY_PHONE)
        set(value) = putString(KEY_PHONE, value)

    private fun getString(key: String): String = preferences.getString(key, null).orEmpty()

    private fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "zg_touring_data_store"
        const val KEY_NAME = "cached_name"
        const val KEY_EMAIL = "cached_email"
        const val KEY_PHONE = "cached_phone"
    }
}
