package com.callano.android.touring.compose.mvi

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import kotlinx.coroutines.launch

/**
 * The activity that hosts this composition, or null when the context wraps none.
 */
@Composable
fun getActivity(): Activity? = LocalContext.current.findActivity()

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * Finishes [activity] with [resultCode].
 */
fun finish(activity: Activity, resultCode: Int) {
    activity.setResult(resultCode)
    activity.finish()
}

@JvmName("finishWithResult")
fun Activity.finish(resultCode: Int) = finish(this, resultCode)

/**
 * Hands each action the view model emits to [onAction] while the screen is started. Each call adds
 * a collector for the life of the screen, so call it once per screen.
 */
@Composable
fun <S : GtaCoreMviState, A : GtaCoreMviAction, I : GtaCoreMviIntent> GtaCoreMviViewModel<S, A, I>.OnAction(
    onAction: (A) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            actionData.collect { onAction(it) }
        }
    }
}
