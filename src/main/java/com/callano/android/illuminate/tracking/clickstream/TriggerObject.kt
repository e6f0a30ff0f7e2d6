package com.callano.android.illuminate.tracking.clickstream

/**
 * The value string, pipe included, is sent as the trigger object name.
 */
enum class TriggerObject(val value: String){
    HOME_JOURNEY_MODULE("home|journey_module"),
    NO_TRIGGER_OBJECT("no_trigger_object")
    //TODO: add more if needed
}
