package com.callano.android.lib.core.network

/**
 * The host app's PerimeterX handling: a refused request whose body is a PerimeterX block is handed
 * to it (the host shows the captcha).
 */
abstract class ZgIvCorePerimeterXManager {

    abstract fun isPerimeterXException(response: String?): Boolean

    abstract fun handlePerimeterXException(response: String?)
}
