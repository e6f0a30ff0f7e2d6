/*
 * Hosts the whole contact-form flow in one Compose NavHost. The flow covers loading, the form,
 * learn-more, time management, time selection, the load error, tour upgrades and two confirmation
 * screens. A single ContactFormRepo is created once, saved across recreation, and handed to every
 * screen's injected view model. Loading screens write fetched data into it before navigating, so
 * later screens can read it. How the flow ends depends on the placement: a lightbox finishes the
 * activity with RESULT_OK, while inline placements show an inline confirmation instead.
 */
package com.galvedex.android.touring.contactform.impl.navigation

import android.app.Activity.RESULT_OK
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.touring.contactform.impl.launchStandardConfirmation
import com.galvedex.android.touring.contactform.impl.launchTourUpgradesActivity
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentConfirmationRoute as ContactAgentConfirmationRoute
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentErrorRoute as ContactFormLoadingErrorRoute
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentLoadingRoute as ContactFormLoadingRoute
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentFormRoute as ContactFormRoute
import com.callano.android.touring.form.contactagent.compose.InlineContactFormConfirmationRoute
import com.galvedex.android.touring.contactform.impl.navigation.ContactFormNavRoute.LearnMoreRoute
import com.galvedex.android.touring.contactform.impl.navigation.ContactFormNavRoute.TimeManagementRoute
import com.galvedex.android.touring.contactform.impl.navigation.ContactFormNavRoute.TimeSelectionRoute
import com.callano.android.touring.form.tourupgrades.compose.ZgTourUpgradesRoute as TourUpgradeRoute
import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import com.galvedex.android.touring.contactform.impl.ui.contactform.ContactFormScreen
import com.galvedex.android.touring.contactform.impl.ui.contactform.injectContactFormViewModel
import com.galvedex.android.touring.contactform.impl.ui.learnmore.LearnMoreScreen
import com.galvedex.android.touring.contactform.impl.ui.loading.ContactFormLoadingScreen
import com.galvedex.android.touring.contactform.impl.ui.loading.injectContactFormLoadingViewModel
import com.galvedex.android.touring.contactform.impl.ui.timemanagement.TimeManagementScreen
import com.galvedex.android.touring.contactform.impl.ui.timemanagement.injectTimeManagementViewModel
import com.galvedex.android.touring.contactform.impl.ui.timeselection.TimeSelectionScreen
import com.galvedex.android.touring.contactform.impl.ui.timeselection.injectTimeSelectionViewModel
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.ContactAgentFormViewModel as ContactAgentViewModel
import com.galvedex.android.touring.myagent.contactagentform.inline.navigation.scaleInEnterTransition
import com.galvedex.android.touring.myagent.contactagentform.inline.navigation.scaleOutExitTransition
import com.callano.android.touring.compose.components.ZgTourErrorScreen
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.getActivity
import com.callano.android.touring.compose.navigation.addNavigationRoute
import com.callano.android.touring.compose.navigation.navigate
import com.callano.android.touring.compose.navigation.safeNavigateBack
import com.callano.android.touring.form.contactagent.compose.InlineContactFormConfirmationScreen
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentConfirmationScreen
import com.callano.android.touring.form.contactagent.confirmation.ZgFormContactAgentConfirmationViewModel
import com.callano.android.touring.form.contactagent.di.ContactAgentFormComponentContainer
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesViewModel
import com.callano.android.touring.form.tourupgrades.compose.ZgTourUpgradesFormDestination
import tangle.viewmodel.compose.tangleViewModel

/**
 * contactFormData may be null when no form data was fetched earlier; in that case the repo starts
 * unfetched and the graph opens on the loading route.
 */
@Composable
fun ContactFormNavGraph(
    placement: TourFormPlacement,
    contactFormStartData: ContactFormStartData,
    contactFormData: ZgFormContactFormData? = null,
) {
    val navController = rememberNavController()
    val context = LocalContext.current
    // getActivity may return null, which is why later uses such as finish and startActivity go
    // through safe calls.
    val activity = getActivity()
    // The component container is taken from the activity's ViewModelStore, so the form,
    // tour-upgrade and confirmation destinations all build their view models from the same factory
    // source.
    val contactAgentFormViewModelFactoryFactory = tangleViewModel<ContactAgentFormComponentContainer>(activity as ViewModelStoreOwner)
        .component
        .contactAgentFormViewModelFactoryFactory

    // rememberSaveable runs this initializer only when no saved state exists, so a restored repo
    // keeps its fetched data and confirmed-lead flag instead of being reset to the start data.
    val contactFormRepo = rememberSaveable(saver = ContactFormRepo.contactFormRepoSaver) {
        ContactFormRepo().also {
            it.initialize(contactFormStartData, contactFormData)
        }
    }

    // The start route is chosen in order. An inline placement with a confirmed lead opens the
    // inline confirmation. Otherwise, fetched data opens the form and anything else opens loading.
    // For example, an inline placement whose data is fetched but whose lead is not confirmed
    // starts on the form.
    val startRoute = when {
        placement.isInline() && contactFormRepo.isConfirmedLead -> InlineContactFormConfirmationRoute
        contactFormRepo.isFormDataFetched -> ContactFormRoute
        else -> ContactFormLoadingRoute
    }.createRoute()

    NavHost(navController, startRoute) {
        addNavigationRoute(
            route = ContactFormLoadingRoute,
        ) {
            // Both success callbacks re-initialize the repo with the same start data plus the
            // fetched data before navigating. This ensures the form or time-management view models
            // read populated data. When the data includes an upgrade-assist form, the flow goes to
            // time management first.
            ContactFormLoadingScreen(
                contactFormLoadingViewModel = injectContactFormLoadingViewModel(activity, contactFormRepo),
                onContactFormLoaded = {
                    contactFormRepo.initialize(contactFormStartData, it)
                    navController.navigate(ContactFormRoute, ContactFormLoadingRoute)
                },
                onFormLoadedWithUpGradeAssistForm = {
                    contactFormRepo.initialize(contactFormStartData, it)
                    navController.navigate(TimeManagementRoute, ContactFormLoadingRoute)
                },
                onError = { navController.navigate(ContactFormLoadingErrorRoute, ContactFormLoadingRoute) },
            )
        }
        // No transitions when the form data is already available
        val enterTransition = if (contactFormRepo.isFormDataFetched) null else contactFormEnterTransition
        // Both transitions are derived from the same flag, so an already-fetched form appears
        // without animation in either direction.
        val exitTransition = if (contactFormRepo.isFormDataFetched) null else contactFormExitTransition
        // The contact-agent view model is keyed by the back-stack entry id, so each form entry
        // gets its own instance, built from that entry and its arguments.
        addNavigationRoute(
            route = ContactFormRoute,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
        ) { backStackEntry ->
            val contactAgentViewModel: ContactAgentViewModel = viewModel(
                key = backStackEntry.id,
                factory = contactAgentFormViewModelFactoryFactory.create(backStackEntry, backStackEntry.arguments),
            )
            // With a LIGHTBOX placement the activity finishes whatever isFormSuccess is. The two
            // inline placements move to the inline confirmation only when isFormSuccess is true,
            // and every other placement does nothing.
            val exitScreen = { isFormSuccess: Boolean ->
                when (placement) {
                    TourFormPlacement.LIGHTBOX -> activity?.finish(RESULT_OK)
                    TourFormPlacement.INLINE_FSHDP, TourFormPlacement.INLINE_HUB_AND_SPOKE -> {
                        // For example, when the adapter intent is started for a form that is not a
                        // contact-agent form, this check fails and an inline placement stays on
                        // the form.
                        if (isFormSuccess) {
                            navController.navigate(InlineContactFormConfirmationRoute, ContactFormRoute)
                        }
                    }
                    else -> {}
                }
            }

            // The form view model receives both the shared repo and the contact-agent repo. A
            // confirmed inline submit replaces the form on the back stack with the contact-agent
            // confirmation, because popUpTo with inclusive removes the form entry. A standard
            // confirmation launches its own screen with the referral URL, ignores leadIds, and
            // then finishes with RESULT_OK.
            ContactFormScreen(
                contactFormViewModel = injectContactFormViewModel(activity, contactFormRepo, contactAgentViewModel.repo),
                navigateToAdapter = { intent ->
                    activity?.startActivity(intent)
                    exitScreen(contactFormStartData.isContactAgentForm)
                },
                onTourUpgradeClick = {
                    if (placement == TourFormPlacement.LIGHTBOX) {
                        // Only a lightbox keeps tour upgrades inside this graph.
                        navController.navigate(TourUpgradeRoute, ContactFormRoute)
                    } else {
                        // Other placements open tour upgrades as a separate activity, passing the
                        // contact-agent repo.
                        launchTourUpgradesActivity(context, contactAgentViewModel.repo)
                        // Passing true lets inline placements move to their confirmation behind
                        // the launched activity.
                        exitScreen(true)
                    }
                },
                onConfirmedInlineFormSubmit = {
                    navController.navigate(ContactAgentConfirmationRoute.createRoute(it)) { popUpTo(ContactFormRoute.createRoute()) { inclusive = true } }
                },
                onStandardConfirmation = { leadSubmissionData, isRisingLead, isTraditionalLead, tourType, leadIds ->
                    launchStandardConfirmation(
                        context, leadSubmissionData, isRisingLead, isTraditionalLead, tourType, contactFormStartData.formData.referralUrl,
                    )
                    activity?.finish(RESULT_OK)
                },
            )
        }

        // Learn-more is opened from time management. Back goes through safeNavigateBack with this
        // screen's own entry.
        addNavigationRoute(
            route = LearnMoreRoute,
            enterTransition = scaleInEnterTransition,
            exitTransition = scaleOutExitTransition,
        ) { backStackEntry ->
            LearnMoreScreen(
                onBackClick = {
                    navController.safeNavigateBack(backStackEntry)
                },
            )
        }

        // Time management is reached from loading when the upgrade-assist form is present. Its
        // onContinue calls navigate with only the destination, unlike the loading callbacks, which
        // also pass the current route.
        addNavigationRoute(
            route = TimeManagementRoute,
            enterTransition = timeManagementEnterTransition,
            exitTransition = timeManagementExitTransition,
        ) {
            // The selected time is written into TimeSelectionRoute with setSelectionIndexValue
            // just before navigating. The destination then reads it back from its back-stack entry
            // to set the initial scroll position.
            TimeManagementScreen(
                injectTimeManagementViewModel(activity, contactFormRepo),
                navController,
                onContinue = { navController.navigate(ContactFormRoute) },
                onLearnMore = { navController.navigate(LearnMoreRoute) },
                onTimeSelected = {
                    navController.navigate(TimeSelectionRoute.apply { setSelectionIndexValue(it) })
                },
            )
        }

        // Time selection shares the repo with time management, so choices made here are visible to
        // the screens beneath it. Close goes back through this entry.
        addNavigationRoute(
            route = TimeSelectionRoute,
            enterTransition = scaleInEnterTransition,
            exitTransition = scaleOutExitTransition,
        ) { backStackEntry ->
            TimeSelectionScreen(
                timeSelectionViewModel = injectTimeSelectionViewModel(activity, contactFormRepo),
                navController,
                selectedScrollIndex = TimeSelectionRoute.getSelectionIndexValue(backStackEntry),
                onClose = { navController.safeNavigateBack(backStackEntry) },
            )
        }

        // Try again goes back to the loading route, so another fetch runs. Close finishes the
        // activity with the result code the error screen supplies.
        addNavigationRoute(
            route = ContactFormLoadingErrorRoute,
        ) {
            ZgTourErrorScreen(
                onTryAgain = { navController.navigate(ContactFormLoadingRoute, ContactFormLoadingErrorRoute) },
                onClose = { activity?.finish(it) },
            )
        }

        // Tour upgrades is reached only from a lightbox form. Its view model is keyed by this
        // entry and built by the same container factory.
        addNavigationRoute(
            route = TourUpgradeRoute,
            enterTransition = slideInEnterTransition,
        ) { backStackEntry ->
            val model: ZgTourUpgradesViewModel = viewModel(
                key = backStackEntry.id,
                factory = contactAgentFormViewModelFactoryFactory.create(backStackEntry, backStackEntry.arguments),
            )
            // From here, navigation is handed to the upgrades destination through navController.
            ZgTourUpgradesFormDestination(navController, model)
        }

        // This confirmation is reached only after a confirmed inline submit, with the form already
        // removed from the back stack.
        addNavigationRoute(
            route = ContactAgentConfirmationRoute,
        ) { backStackEntry ->
            val contactAgentModel: ZgFormContactAgentConfirmationViewModel = viewModel(
                key = backStackEntry.id,
                factory = contactAgentFormViewModelFactoryFactory.create(backStackEntry, backStackEntry.arguments),
            )
            // The screen depends only on its view model, which is built from this entry's
            // arguments.
            ZgFormContactAgentConfirmationScreen(contactAgentModel)
        }

        // The inline confirmation is reached either as the start route for an already-confirmed
        // inline lead or through a successful inline exitScreen.
        addNavigationRoute(
            route = InlineContactFormConfirmationRoute,
        ) {
            InlineContactFormConfirmationScreen(placement = placement)
        }
    }
}
