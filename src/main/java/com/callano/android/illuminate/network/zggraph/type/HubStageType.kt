/*
 * Maps hub stage strings from the schema to enum constants through a linear rawValue scan in
 * safeValueOf.
 */
package com.callano.android.illuminate.network.zggraph.type

import com.apollographql.apollo.api.EnumValue

enum class HubStageType(
	override val rawValue: String,
) : EnumValue {
	ALTERNATE_OPTIONS("ALTERNATE_OPTIONS"),
	APPLY("APPLY"),
	BUDGET("BUDGET"),
	DETERMINE_VALUE("DETERMINE_VALUE"),
	FIND("FIND"),
	OFFER("OFFER"),
	REVIEW_OPTIONS("REVIEW_OPTIONS"),
	START_SEARCH("START_SEARCH"),
	/**
	 * Returned by safeValueOf for any string not listed above, so unrecognized server values map
	 * here instead of throwing as valueOf would.
	 */
	UNKNOWN__("UNKNOWN__");

	companion object {
		fun safeValueOf(rawValue: String): HubStageType {
			for (__hubStageType in entries) {
				if (__hubStageType.rawValue == rawValue) return __hubStageType
			}
			return UNKNOWN__
		}
	}
}
