/*
 * Supplies the contact form view model to a fragment's injected fields, taking it from the
 * fragment's ViewModelProvider so that one instance lives per fragment and survives configuration
 * changes. The factory builds it on the first request only, from the fragment's contact config
 * argument and the injected collaborators.
 */
package com.galvedex.android.re.ui.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.libs.touring.TouringAnalytics
import com.galvedex.android.re.ui.contactform.AbcFormUrlUseCase
import com.galvedex.android.re.ui.contactform.ContactFormParser
import com.galvedex.android.re.ui.contactform.ContactFormRepository
import com.galvedex.android.re.ui.contactform.ContactFormViewModel
import com.galvedex.android.re.ui.contactform.TermsOfUseUseCase
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsViewModel
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.callano.android.touring.ZgTour
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Installed in the fragment component and unscoped, so the provider runs on each injection; repeat
 * calls still get the stored view model.
 */
@InstallIn(FragmentComponent::class)
@Module
class ReUiFragmentModule {

    /**
     * The contact form's view model, kept by the fragment; its form is read from the contact
     * config the fragment was made with.
     */
    @Provides
    fun providesContactFormViewModel(
        fragment: Fragment,
        @Suppress("UNUSED_PARAMETER") zpid: String?,
        termsOfUseUseCase: TermsOfUseUseCase,
        contactFormRepository: ContactFormRepository,
        abcFormUrlUseCase: AbcFormUrlUseCase,
        econsent: Econsent,
        hdpViewModel: HomeDetailsViewModel,
        zillowBaseApplication: ZillowBaseApplication,
        zillowWebServiceClient: ZillowWebServiceClient,
        zillowAnalyticsInterface: ZillowAnalyticsInterface,
        zgTour: ZgTour,
        touringAnalytics: TouringAnalytics,
    ): ContactFormViewModel {
        // The factory runs only when the fragment's store has no ContactFormViewModel yet; later
        // calls return the stored one and ignore the arguments passed this time.
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The config is read from the fragment's arguments under CONTACT_CONFIG; it is
                    // null when the fragment has no arguments or no such key.
                    return ContactFormViewModel(
                        ContactFormParser(fragment.arguments?.getString(CONTACT_CONFIG)),
                        termsOfUseUseCase, contactFormRepository, ZGTelemetry, zillowAnalyticsInterface,
                        abcFormUrlUseCase, econsent, hdpViewModel, zillowBaseApplication, zillowWebServiceClient,
                        zgTour = zgTour, touringAnalytics = touringAnalytics,
                    ) as T
                }
            },
        )[ContactFormViewModel::class.java]
    }

    private companion object {
        /**
         * The key under which the fragment's argument bundle must carry the contact config string.
         */
        const val CONTACT_CONFIG = "CONTACT_FORM_CONTACT_CONFIG"
    }
}
