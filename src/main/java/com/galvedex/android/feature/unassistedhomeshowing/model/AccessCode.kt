package com.galvedex.android.feature.unassistedhomeshowing.model

/**
 * A tour's door access code: the keypad's button symbol (e.g. a check mark) and the digits.
 */
data class AccessCode(val button: String, val code: String)
