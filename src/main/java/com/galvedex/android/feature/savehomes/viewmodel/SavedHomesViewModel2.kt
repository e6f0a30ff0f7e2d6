package com.galvedex.android.feature.savehomes.viewmodel

import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel

/** The saved homes (favorites) view model of the Saved Homes tab, shared with the tags list. */
typealias SavedHomesViewModel2 = SavedHomesViewModel
