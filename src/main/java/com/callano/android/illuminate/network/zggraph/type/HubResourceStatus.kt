/*
 * Maps resource status strings to enum constants, with UNKNOWN__ returned by safeValueOf for
 * anything unmatched.
 */
package com.callano.android.illuminate.network.zggraph.type

import com.apollographql.apollo.api.EnumValue

enum class HubResourceStatus(
	override val rawValue: String,
) : EnumValue {
	COMPLETE("COMPLETE"),
	NOT_STARTED("NOT_STARTED"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		fun safeValueOf(rawValue: String): HubResourceStatus {
			// Linear scan over entries, and the first exact rawValue match wins.
			for (__hubResourceStatus in entries) {
				if (__hubResourceStatus.rawValue == rawValue) return __hubResourceStatus
			}
			return UNKNOWN__
		}
	}
}
