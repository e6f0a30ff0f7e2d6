package com.callano.android.illuminate.tracking.clickstream

/**
 * The value string is sent as the trigger location name.
 */
enum class TriggerLocation(val value: String){
    UPDATES("updates"),
    JOURNEY_PLAN_RESOURCES("journey_plan_resources")
    //TODO: add more if needed
}
