/*
 * Each constant carries its ID as a string in value, matching the digits in its name.
 */
package com.galvedex.android.illuminate.analytics

/**
 * Template IDs for Illuminate events.
 */
enum class CommonTemplateId(override val value: String) : TemplateId {
    ID_186(value = "186"),
    ID_171(value = "171"),
    ID_211(value = "211"),
    ID_237(value = "237"),
    ID_247(value = "247"),
    ID_337(value = "337")
}
