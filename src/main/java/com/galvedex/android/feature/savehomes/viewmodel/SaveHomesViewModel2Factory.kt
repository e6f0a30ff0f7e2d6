package com.galvedex.android.feature.savehomes.viewmodel

import javax.inject.Inject

/**
 * The saved homes view model factory that the app component gives the Saved Homes list
 * (`SavedHomesListFragment_MembersInjector`). That injector only sets it.
 */
class SaveHomesViewModel2Factory @Inject constructor()
