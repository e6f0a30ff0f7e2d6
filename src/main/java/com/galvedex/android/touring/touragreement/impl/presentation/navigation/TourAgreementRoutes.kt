/*
 * Names the feature's navigation destinations, each object passing its fixed route string to the
 * parent class.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.navigation

sealed class TourAgreementRoutes(val route: String) {
    data object Home : TourAgreementRoutes("Home")
    data object Login : TourAgreementRoutes("Login")
}
