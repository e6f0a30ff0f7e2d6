package com.galvedex.android.touring.tmp.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer wrapping a function; two wrappers are equal when they wrap the same function.
 */
internal class ZgTourTmpDetailFragmentSamObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Equality uses only the wrapped function, so two wrappers of one lambda count as the same
        // observer when adding or removing.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        // Hash comes from the same function, keeping it consistent with equals.
        return getFunctionDelegate().hashCode()
    }
}
