/*
 * Delivery channel for notifications, with helpers that test for push or email.
 */
package com.galvedex.android.notificationcenter.data.model

enum class Channel {
    MOBILE_PUSH_NOTIFICATION, EMAIL;

    fun isPush(): Boolean {
        return this == MOBILE_PUSH_NOTIFICATION
    }

    fun isEmail(): Boolean {
        return this == EMAIL
    }
}
