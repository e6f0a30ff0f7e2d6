/*
 * Wraps a plain function as a LiveData Observer that forwards every value. Equality and hashing
 * use the wrapped function, so two wrappers of the same function compare equal.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import androidx.lifecycle.Observer

internal class SaveSearchObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?) = other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
            this.functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = this.functionDelegate.hashCode()
}
