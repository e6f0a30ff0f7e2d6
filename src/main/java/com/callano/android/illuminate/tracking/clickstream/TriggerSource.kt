/*
 * Lists trigger sources; each value string is sent as the trigger block's source name alongside
 * its location, type and object.
 */
package com.callano.android.illuminate.tracking.clickstream

enum class TriggerSource(val value: String){
    JOURNEY_MODULE("journey_module"),
    BUTTON_GOAL("button_goal"),
    BUTTON_STEP_SELECTION("button_step_selection"),
    BUTTON_RESOURCE("button_resource"),
    BUTTON_CHANGE_SELECTION("button_change_selection"),
    JOURNEY_PLAN_RESOURCES("journey_plan_resources");
    //TODO: add more if needed
}
