package com.galvedex.android.messaging.impl.di

/**
 * The messaging features that are turned on by flag.
 */
interface MessagingFeatures {
    val mediaMessaging: Feature
    val richObjects: Feature

    fun interface Feature {
        suspend fun isEnabled(): Boolean
    }
}
