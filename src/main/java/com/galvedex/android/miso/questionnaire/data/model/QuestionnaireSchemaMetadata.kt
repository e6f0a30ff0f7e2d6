/*
 * Holds a schema key and version, given either directly or copied from a SchemaSupportFragment.
 * Instances compare by value: two are equal when both fields match, with null matching null.
 */
package com.galvedex.android.miso.questionnaire.data.model

import com.galvedex.android.webservices.queries.zggraph.fragment.SchemaSupportFragment

class QuestionnaireSchemaMetadata(
    val schemaKey: String?,

    val schemaVersion: String?
) {

    constructor(fragment: SchemaSupportFragment) : this(fragment.schemaKey, fragment.schemaVersion)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionnaireSchemaMetadata) return false

        if (schemaKey != other.schemaKey) return false
        if (schemaVersion != other.schemaVersion) return false

        return true
    }

    override fun hashCode(): Int {
        var result = schemaKey?.hashCode() ?: 0
        // For example, with both fields null the hash is 0, and with only schemaKey null it equals
        // schemaVersion's hash.
        result = 31 * result + (schemaVersion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QuestionnaireSchemaMetadata(schemaKey=$schemaKey, schemaVersion=$schemaVersion)"
    }


}
