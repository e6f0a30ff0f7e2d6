/*
 * Lists the navigation calls the econsent screens make on their host, added to the inherited back
 * navigation.
 */
package com.galvedex.android.feature.econsent.econsent.main

import com.galvedex.android.feature.econsent.base.EconsentAbadBackNavigator

interface EconsentNavigator : EconsentAbadBackNavigator {

    fun navigateToDisclosure()

    fun navigateToConfirmAll()

    fun navigateToConfirmOne(id: String)
}
