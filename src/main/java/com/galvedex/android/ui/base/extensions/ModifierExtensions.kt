package com.galvedex.android.ui.base.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 *  This extension function conditionally passes modifiers to the child composable based
 *  on the value of the boolean parameter passed in. Modifiers are additive and will be applied
 *  in the order in which they were added to the Modifier chain.
 *
 *  When [useEmptyModifier] is true, [block] is applied to an empty [Modifier] instead of
 *  the current chain.
 */
@Composable
fun Modifier.conditional(
    condition: Boolean,
    useEmptyModifier: Boolean = false,
    block: @Composable Modifier.() -> Modifier
): Modifier {
    var modifier = this
    if (condition && useEmptyModifier) {
        // Receiver is an empty Modifier here, so block cannot read or repeat the existing chain
        // before it is appended.
        modifier = modifier.then(Modifier.block())
    } else if (condition && !useEmptyModifier) {
        // Receiver is the current chain, so block extends it and its result is used as is,
        // keeping each earlier modifier once.
        modifier = modifier.block()
    }
    // When condition is false the chain is returned unchanged.
    return modifier
}

/**
 * Helper function that allows to chain android ui modifiers: applies [ifTrue] to the current
 * modifier when [condition] holds, otherwise [ifFalse].
 */
@Composable
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: @Composable Modifier.() -> Modifier,
    ifFalse: @Composable Modifier.() -> Modifier
): Modifier =
    if (condition) {
        // ifTrue is run on an empty Modifier and its result is appended once to the current
        // chain, so a lambda that returns Modifier adds nothing.
        then(Modifier.ifTrue())
    } else {
        then(Modifier.ifFalse())
    }
