/*
 * Resolves SavedHomesTrackerViewModel from this fragment's own store, creating it through a
 * TangleViewModelFactory built from the fragment's arguments and default factory.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy

import tangle.viewmodel.internal.TangleViewModelFactory

/**
 * Reading .value at once does the lookup on every call, but later calls get the instance already
 * held in the store.
 */
fun Fragment.activityCreatedTangleViewModel() = ViewModelLazy<SavedHomesTrackerViewModel>(
    viewModelClass = SavedHomesTrackerViewModel::class,
    storeProducer = activityCreatedStoreProvider(),
    factoryProducer = activityCreatedFactoryProvider(TangleViewModelFactory(this, arguments, defaultViewModelProviderFactory))
).value
