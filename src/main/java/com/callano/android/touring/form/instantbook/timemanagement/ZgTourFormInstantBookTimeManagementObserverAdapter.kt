/*
 * Wraps a plain function as a LiveData Observer. Two adapters compare equal and share a hash code
 * when they wrap the same function, so an equal wrapper can stand in for the registered one.
 */
package com.callano.android.touring.form.instantbook.timemanagement

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ZgTourFormInstantBookTimeManagementObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun equals(o: Any?): Boolean {
        return o is Observer<*> && o is FunctionAdapter &&
                functionDelegate == o.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
