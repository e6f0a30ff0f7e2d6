/*
 * Lists three attribute kinds. Each is tied to its JSON name through @Json and carries the same
 * string as backendName for direct use.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.Json

public enum class AttributeType(public val backendName: String) {
    @Json(name = "condition")
    Condition(backendName = "condition"),
    @Json(name = "comment")
    Comment(backendName = "comment"),
    @Json(name = "replacement_cost")
    ReplacementCost(backendName = "replacement_cost"),
}
