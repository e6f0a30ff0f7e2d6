package com.galvedex.android.feature.app.settings.viewmodels

import android.app.Application
import com.galvedex.android.dagger.Injector
import com.galvedex.android.feature.app.settings.di.AppSettingsGraph

/**
 * The settings list's view model for [application], as the app component's settings graph
 * builds it (the form [AppSettingsViewModelFactory] calls).
 */
fun AppSettingsViewModel(application: Application): AppSettingsViewModel =
    Injector.injector(application, AppSettingsGraph.Holder::class.java).appSettingsGraph
        .viewModelProviders.getValue(AppSettingsViewModel::class.java).get() as AppSettingsViewModel
