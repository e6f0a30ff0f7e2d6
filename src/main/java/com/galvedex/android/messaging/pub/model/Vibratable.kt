package com.galvedex.android.messaging.pub.model

/**
 * Marks the inbox events whose arrival may vibrate the device (the message events).
 */
public interface Vibratable
