/*
 * Chooses one of two modifier-building lambdas by a flag, so a modifier chain can branch without
 * being broken.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun Modifier.modifyIf(
    condition: Boolean,
    onConditionTrue: @Composable Modifier.() -> Modifier,
    onConditionFalse: @Composable Modifier.() -> Modifier = { this },
): Modifier {
    return if (condition) {
        this.onConditionTrue()
    } else {
        // The default lambda returns the receiver, so a false condition leaves the chain
        // unchanged.
        this.onConditionFalse()
    }
}
