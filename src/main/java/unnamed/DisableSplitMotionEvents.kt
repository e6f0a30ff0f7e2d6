package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Lets one finger at a time act on this element and its content: while a pointer is down, the
 * pointers that go down after it are consumed before the content sees them.
 */
fun Modifier.disableSplitMotionEvents(): Modifier = pointerInput(Unit) {
    awaitEachGesture {
        val first = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        do {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            event.changes.filter { it.id != first.id }.forEach { it.consume() }
        } while (event.changes.any { it.id == first.id && it.pressed })
    }
}
