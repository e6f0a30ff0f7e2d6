package com.galvedex.android.util

/**
 * Tells whether the app runs under a UI test (Espresso on the class path), where carousels and
 * other moving content start paused.
 */
object UiTestDetector {
    private val isUiTest: Boolean by lazy {
        runCatching { Class.forName("androidx.test.espresso.Espresso") }.isSuccess
    }

    fun isRunningInUiTest(): Boolean = isUiTest
}
