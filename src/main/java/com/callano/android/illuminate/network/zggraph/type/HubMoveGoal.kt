/*
 * Maps move-goal strings from the GraphQL schema to enum constants, and safeValueOf falls back to
 * UNKNOWN__ instead of throwing.
 */
package com.callano.android.illuminate.network.zggraph.type

import com.apollographql.apollo.api.EnumValue

enum class HubMoveGoal(
	override val rawValue: String,
) : EnumValue {
	BUY("BUY"),
	RENT("RENT"),
	SELL("SELL"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		fun safeValueOf(rawValue: String): HubMoveGoal {
			for (__hubMoveGoal in entries) {
				if (__hubMoveGoal.rawValue == rawValue) return __hubMoveGoal
			}
			// Reached for any string that lacks an exact, case-sensitive match, such as "buy".
			return UNKNOWN__
		}
	}
}
