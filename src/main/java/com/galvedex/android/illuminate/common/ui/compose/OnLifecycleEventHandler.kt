/*
 * Observes the current lifecycle owner while in composition and runs the latest onResume on every
 * ON_RESUME.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Calls [onResume] each time the screen's lifecycle resumes. */
@Composable
fun OnLifecycleEventHandler(onResume: () -> Unit = {}) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Reading through state lets a new lambda take effect without re-adding the observer.
    val currentOnResume = rememberUpdatedState(onResume)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) currentOnResume.value()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose, or when the owner changes, stops an old lifecycle from
        // calling into a screen that has left.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
