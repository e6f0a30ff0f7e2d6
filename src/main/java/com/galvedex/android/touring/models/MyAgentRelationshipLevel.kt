/*
 * Two relationship levels; from matches exact, case-sensitive names and returns null for null or
 * unmatched input.
 */
package com.galvedex.android.touring.models

enum class MyAgentRelationshipLevel {
    ONE, TWO;
    companion object {
        fun from(value: String?): MyAgentRelationshipLevel? {
            return MyAgentRelationshipLevel.entries.firstOrNull { it.name == value }
        }
    }
}
