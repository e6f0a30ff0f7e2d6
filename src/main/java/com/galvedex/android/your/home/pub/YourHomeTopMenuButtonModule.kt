package com.galvedex.android.your.home.pub

import javax.inject.Inject

/**
 * The Your Home button of the Saved Homes top menu, given to the Saved Homes list by the app component
 * (`SavedHomesListFragment_MembersInjector`). Written from that injector, which only sets it.
 */
class YourHomeTopMenuButtonModule @Inject constructor()
