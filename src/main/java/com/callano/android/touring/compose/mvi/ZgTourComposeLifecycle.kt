/*
 * Provides context and lifecycle helpers for touring composables: finding the hosting activity
 * through context wrappers, and running a callback on each ON_START event.
 */
package com.callano.android.touring.compose.mvi

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The activity this context belongs to, or null when it wraps none.
 */
tailrec fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

/**
 * Runs [onStart] each time the screen's lifecycle reaches STARTED.
 */
@Composable
fun OnStart(onStart: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Holding the latest callback keeps one observer registered across recompositions while it
    // still calls the newest onStart.
    val currentOnStart = rememberUpdatedState(onStart)
    // When the owner changes, onDispose removes the old observer before a fresh one is added. If
    // the owner is already started, addObserver delivers ON_START at once, so onStart also runs on
    // first composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) currentOnStart.value()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
