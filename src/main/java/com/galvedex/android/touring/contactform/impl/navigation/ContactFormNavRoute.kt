package com.galvedex.android.touring.contactform.impl.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

/**
 * The unified contact form's own pages; the loading, form, error, tour upgrade and confirmation
 * pages are the contact-agent form's routes.
 */
sealed class ContactFormNavRoute(route: String) : ZgFormSimpleNavComposeRoute(route) {

    /** The tour times chosen so far, before the form. */
    object TimeManagementRoute : ContactFormNavRoute("contact_form_time_management")

    /** What a tour request is, opened from the time management page. */
    object LearnMoreRoute : ContactFormNavRoute("contact_form_learn_more")

    /** The day picker for one of the chosen times; its index rides along as an argument. */
    object TimeSelectionRoute : ContactFormNavRoute("contact_form_time_selection/{$ARG_SELECTION_INDEX}") {
        override val arguments = listOf(navArgument(ARG_SELECTION_INDEX) { type = NavType.IntType })

        private var selectionIndex = 0

        fun setSelectionIndexValue(index: Int) {
            selectionIndex = index
        }

        fun getSelectionIndexValue(backStackEntry: NavBackStackEntry): Int =
            backStackEntry.arguments?.getInt(ARG_SELECTION_INDEX) ?: 0

        override fun createRoute() = "contact_form_time_selection/$selectionIndex"
    }
}

private const val ARG_SELECTION_INDEX = "selectionIndex"
