/*
 * Returns a lambda that always yields the given factory, for ViewModelLazy's factoryProducer.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

fun Fragment.specialFactoryProvider(viewModelFactory: ViewModelProvider.Factory) = { viewModelFactory }
