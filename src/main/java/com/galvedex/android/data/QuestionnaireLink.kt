/*
 * Serializable link data: an optional URL and optional string parameters.
 */
package com.galvedex.android.data

import java.io.Serializable

public data class QuestionnaireLink (
    val url: String? = null,
    val parameters: Map<String, String>? = null,
) : Serializable
