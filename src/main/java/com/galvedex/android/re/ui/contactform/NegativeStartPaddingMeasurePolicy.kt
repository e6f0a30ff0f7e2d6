/*
 * Lets content extend past its start edge by a given padding. It works as a custom measure policy
 * that widens the maximum width and shifts placement left.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

// Measures the content wider by the padding and places it shifted left by the same amount.
internal class NegativeStartPaddingMeasurePolicy(
    private val padding: Dp
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val roundToPx = scope.run { padding.roundToPx() }
        scope.run {
            // For example, with a maxWidth of 300 and a padding that rounds to 16 px, the child
            // may measure up to 316 wide. It is then placed at x = -16, so its right edge ends at
            // 300 or less.
            val placeable = measurable.measure(constraints.copy(maxWidth = constraints.maxWidth + roundToPx))
            val width = placeable.width
            val height = placeable.height
            return scope.layout(width, height) { placeable.place(-scope.run { padding.roundToPx() }, 0) }
        }
    }
}
