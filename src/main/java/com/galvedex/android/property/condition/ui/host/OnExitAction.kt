package com.galvedex.android.property.condition.ui.host

/**
 * An action that invokes the exit callback.
 *
 * @property onExit The lambda to trigger the exit action.
 */
private class OnExitAction(private val onExit: () -> Unit) : () -> Unit {
    /**
     * Forwards to the exit callback on every invocation, with no guard against repeated calls.
     */
    override fun invoke() {
        onExit()
    }
}
