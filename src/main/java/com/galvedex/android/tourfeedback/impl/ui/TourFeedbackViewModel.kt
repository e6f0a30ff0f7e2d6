package com.galvedex.android.tourfeedback.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.dagger.Injector
import com.galvedex.android.illuminate.util.getActivity
import com.galvedex.android.tourfeedback.pub.model.TourFeedbackData

@Composable
fun injectTourFeedbackViewModel(
    data: TourFeedbackData,
): TourFeedbackViewModel? {
    // Without a host activity the injector cannot be reached, so callers get null instead of a
    // view model and must handle that case.
    val activity = getActivity(LocalContext.current) ?: return null

    return viewModel(factory = object : ViewModelProvider.Factory {
        // The factory ignores modelClass and always builds a TourFeedbackViewModel; the unchecked
        // cast holds only while callers request that type.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            Injector.injector(
                activity,
                TourFeedbackInjector::class.java
            ).tourFeedbackViewModelFactory.create(data) as T
    })
}
