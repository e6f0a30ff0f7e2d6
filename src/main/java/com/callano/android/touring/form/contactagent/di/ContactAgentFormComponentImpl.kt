package com.callano.android.touring.form.contactagent.di

import androidx.lifecycle.ViewModel
import com.callano.android.touring.ZgTour
import com.callano.android.touring.analyticstracker.ZgTourUpgradesAnalyticsTrackerImpl
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.tourupgrades.TourUpgradesTelemetry_Factory
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesViewModel
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesViewModel_Factory
import com.callano.android.touring.util.SubmitFlowInputConverter
import javax.inject.Provider

/**
 * The contact-agent form's component, in the shape Dagger generates: its view models come from
 * their generated factories, over one repo for the form; what the host app provides comes from
 * [ZgTour] when a view model is created.
 */
class ContactAgentFormComponentImpl : ContactAgentFormComponent {

    private val contactAgentRepo = ZgFormContactAgentRepo()

    private val zgTourUpgradesViewModelFactory = ZgTourUpgradesViewModel_Factory.create(
        { contactAgentRepo },
        { ZgTourUpgradesAnalyticsTrackerImpl() },
        { ZgTour.questionnaireIntentProvider },
        { ZgTour.submitFlowIntentProvider },
        { SubmitFlowInputConverter() },
        TourUpgradesTelemetry_Factory.create { ZgTour.zgTourTelemetry },
    )

    private val viewModelProviders: Map<Class<out ViewModel>, Provider<out ViewModel>> = mapOf(
        ZgTourUpgradesViewModel::class.java to zgTourUpgradesViewModelFactory,
    )

    override fun getContactAgentFormViewModelFactoryFactory(): ContactAgentFormViewModelFactory.Factory =
        ContactAgentFormViewModelFactory.Factory { owner, defaultArgs ->
            ContactAgentFormViewModelFactory(owner, defaultArgs, viewModelProviders)
        }

    override fun getContactAgentRepo(): ZgFormContactAgentRepo = contactAgentRepo
}
