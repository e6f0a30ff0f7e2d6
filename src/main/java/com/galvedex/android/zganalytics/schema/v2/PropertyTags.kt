package com.galvedex.android.zganalytics.schema.v2

/**
 * Property tags block of a clickstream event. No caller sets any field on it yet.
 */
class PropertyTags {
    override fun equals(other: Any?): Boolean = other is PropertyTags

    override fun hashCode(): Int = PropertyTags::class.hashCode()

    override fun toString(): String = "PropertyTags()"

    class Builder {
        fun build(): PropertyTags = PropertyTags()
    }
}
