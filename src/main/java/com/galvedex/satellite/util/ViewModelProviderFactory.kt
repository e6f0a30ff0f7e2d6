/*
 * A ViewModel factory built from one class and a creator lambda. create runs the lambda when the
 * requested class is that class or a supertype of it, so asking for ViewModel itself also works.
 * Any other class throws IllegalArgumentException.
 */
package com.galvedex.satellite.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelProviderFactory<out T : ViewModel>(
    private val kClass: KClass<T>,
    private val creator: () -> T
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        if (modelClass.isAssignableFrom(kClass.java)) creator() as T else
            throw IllegalArgumentException("Unknown class name")
}
