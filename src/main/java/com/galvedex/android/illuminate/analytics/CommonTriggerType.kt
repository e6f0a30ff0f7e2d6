/*
 * Three TriggerType constants, each exposing a lowercase value string.
 */
package com.galvedex.android.illuminate.analytics

enum class CommonTriggerType(override val value: String) : TriggerType {
    INTERACTION(value = "interaction"),
    IMPRESSION(value = "impression"),
    VIEW(value = "view")
}
