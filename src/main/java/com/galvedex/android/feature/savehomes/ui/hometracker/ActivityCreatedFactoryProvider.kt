/*
 * Wraps the given factory in a lambda, the form ViewModelLazy expects as its factoryProducer.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

fun Fragment.activityCreatedFactoryProvider(viewModelFactory: ViewModelProvider.Factory) = { viewModelFactory }
