package com.callano.android.touring.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.viewbinding.ViewBinding
import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * A part of a module page: its view comes from [viewBindingInflater]. The hosting fragment sets
 * [fragment], observes the module with its lifecycle, adds the view to its container, then calls
 * [onViewAttached]; [onPageState] passes on the page's state, [onDestroyView] ends the view.
 */
abstract class ZgTourBaseModule<T : ViewBinding>(
    private val viewBindingInflater: (LayoutInflater) -> T,
) : DefaultLifecycleObserver {

    lateinit var fragment: Fragment

    lateinit var viewBinding: T
        private set

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = viewBindingInflater(inflater)
        onViewCreated(viewBinding.root)
        return viewBinding.root
    }

    protected open fun onViewCreated(view: View) {}

    open fun onViewAttached(view: View, savedInstance: Bundle?) {}

    open fun onPageState(state: GtaCoreMviState) {}

    open fun onDestroyView() {}
}
