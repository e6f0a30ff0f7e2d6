/*
 * Defines one TriggerObject constant, whose value is no_trigger_object.
 */
package com.galvedex.android.illuminate.analytics

enum class CommonTriggerObject(override val value: String) : TriggerObject {
    NO_TRIGGER_OBJECT(value = "no_trigger_object")
}
