package com.galvedex.android.webservices.util

import com.google.gson.Gson

/**
 * Writes any object (including plain Kotlin data classes) as a JSON string.
 */
class ObjectToJsonUseCase {
    private val gson = Gson()

    operator fun invoke(value: Any?): String = gson.toJson(value)
}
