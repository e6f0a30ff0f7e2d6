package com.galvedex.android.data

import java.io.Serializable

/**
 * Debug-only search restriction: limits results to homes whose listing has the given display
 * rules applied.
 */
data class DebugRulesFilter(
    val rules: Set<HomeInfo.DebugRules> = emptySet(),
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
