/*
 * Resolves PropertyTagViewModel2 scoped to this fragment, creating it through a
 * TangleViewModelFactory built from the fragment's arguments and default factory.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy

import com.galvedex.android.feature.savehomes.viewmodel.PropertyTagViewModel2

import tangle.viewmodel.internal.TangleViewModelFactory

/**
 * Because .value is read at once, every call does the lookup, but the store hands back the same
 * instance.
 */
fun Fragment.specialTangleViewModel() = ViewModelLazy<PropertyTagViewModel2>(
    viewModelClass = PropertyTagViewModel2::class,
    storeProducer = specialStoreProvider(),
    factoryProducer = specialFactoryProvider(TangleViewModelFactory(this, arguments, defaultViewModelProviderFactory))
).value
