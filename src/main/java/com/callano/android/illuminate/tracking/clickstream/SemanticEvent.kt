/*
 * Names semantic events; each value string becomes the semantic block's event name.
 */
package com.callano.android.illuminate.tracking.clickstream

enum class SemanticEvent(val value: String) {
    VIEW_CONTENT("view_content"),
    JOURNEY_MODULE_INTERACTION("journey_module_interaction")
}
