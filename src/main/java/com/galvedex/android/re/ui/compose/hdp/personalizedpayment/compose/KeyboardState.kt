package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

/** Whether the soft keyboard is shown. */
enum class KeyboardState { Opened, Closed }

/** The soft keyboard's state, from the IME insets: opened while they take any height. */
@Composable
fun keyboardAsState(): State<KeyboardState> {
    val isOpened = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    return rememberUpdatedState(if (isOpened) KeyboardState.Opened else KeyboardState.Closed)
}
