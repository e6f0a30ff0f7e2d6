/*
 * Produces this fragment's own ViewModelStore lazily, not the hosting activity's store.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.fragment.app.Fragment

fun Fragment.activityCreatedStoreProvider() = { viewModelStore }
