/*
 * Semantic event names, each exposed as a lowercase value string.
 */
package com.galvedex.android.illuminate.analytics

enum class CommonSemanticEvent(override val value: String) : SemanticEvent {
    VIEW_CONTENT(value = "view_content"),
    ABAD_CLOSE(value = "abad_close")
}
