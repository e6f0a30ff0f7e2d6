package com.callano.android.illuminate.tracking.clickstream

/**
 * The value string is sent as the trigger type name.
 */
enum class TriggerType(val value: String){
    INTERACTION("interaction"),
    IMPRESSION("impression"),
    SCREEN_VIEW("screen_view")
    //TODO: add more if needed
}
