package com.galvedex.android.illuminate.network

/** Recognises a PerimeterX bot challenge in an error body, and answers it. */
interface ZgIlluminatePerimeterXManager {
    fun isPerimeterXException(body: String?): Boolean

    fun handlePerimeterXException(body: String?)
}
