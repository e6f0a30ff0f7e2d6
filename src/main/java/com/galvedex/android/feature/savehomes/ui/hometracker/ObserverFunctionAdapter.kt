/*
 * Adapts a (T) -> Unit function into a LiveData Observer that passes each value to it.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hash go by the wrapped function, so two adapters around the same lambda
     * instance count as one observer, for example when removing it.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}

fun <T> ((T) -> Unit).toObserver(): Observer<T> = ObserverFunctionAdapter(this)
