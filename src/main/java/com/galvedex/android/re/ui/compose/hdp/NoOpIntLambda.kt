/*
 * Provides a shared Int callback that ignores its argument entirely.
 */
package com.galvedex.android.re.ui.compose.hdp

internal object NoOpIntLambda : Function1<Int, Unit> {
    override fun invoke(value: Int) { /* no-op */ }
}
