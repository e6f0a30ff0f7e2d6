package com.galvedex.android.illuminate.impression

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.galvedex.android.illuminate.impression.logic.ImpressionResult
import com.galvedex.android.illuminate.impression.state.ImpressionState

/**
 * Reports [ImpressionResult.Impressed] to [onImpression] once the element is shown, when it is
 * [eligible] and has a [key]; again only when the key changes.
 */
fun Modifier.impressionTracker(
    key: Any?,
    state: ImpressionState<*, *>,
    eligible: Boolean,
    onImpression: (ImpressionResult.Impressed) -> Unit,
): Modifier = composed {
    val reportedKey = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(key, state, eligible) {
        if (key != null && eligible && key != reportedKey.value) {
            reportedKey.value = key
            onImpression(ImpressionResult.Impressed)
        }
    }
    this
}
