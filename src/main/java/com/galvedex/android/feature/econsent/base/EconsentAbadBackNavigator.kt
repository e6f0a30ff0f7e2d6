package com.galvedex.android.feature.econsent.base

/**
 * Back navigation interface for child fragments.
 */
interface EconsentAbadBackNavigator {

    /**
     * Simply pops the child fragment manager's back stack.
     */
    fun popBackStack()
}
