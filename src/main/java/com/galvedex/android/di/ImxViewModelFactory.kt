/*
 * Resolves a ViewModel class to its injected provider, trying an exact key match first and then
 * any registered subclass.
 */
package com.galvedex.android.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ImxViewModelFactory @Inject constructor(
    private val viewModelProviderMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = viewModelProviderMap[modelClass]
        if (creator == null) {
            for ((key, value) in viewModelProviderMap) {
                // Fallback for a supertype request: the first map entry whose key is a subclass
                // wins, so with several matches the map's iteration order decides.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return creator.get() as T
    }
}
