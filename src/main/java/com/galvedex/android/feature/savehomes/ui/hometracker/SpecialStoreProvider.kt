/*
 * Returns a lambda yielding this fragment's own ViewModelStore for ViewModelLazy.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.fragment.app.Fragment

fun Fragment.specialStoreProvider() = { viewModelStore }
