package com.callano.android.touring.form.contactagent.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.callano.android.touring.compose.components.ZgTourLoadingIndicator
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.mvi.getActivity
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface
import com.callano.android.touring.form.contactagent.loading.ZgFormContactAgentLoadingAction
import com.callano.android.touring.form.contactagent.loading.ZgFormContactAgentLoadingIntent
import com.callano.android.touring.form.contactagent.loading.ZgFormContactAgentLoadingViewModel

/**
 * Shows a spinner while the form's data loads, then moves on to the form or to the error page as
 * the view model says. Outside an activity the view model is told and nothing is shown.
 */
@Composable
fun ZgFormContactAgentLoadingScreen(
    viewModel: ZgFormContactAgentLoadingViewModel,
    navigateToForm: () -> Unit,
    navigateToError: () -> Unit,
) {
    if (getActivity() == null) {
        LaunchedEffect(viewModel) {
            viewModel.submitIntent(ZgFormContactAgentLoadingIntent.ActivityNotFoundIntent)
        }
        return
    }
    OnActionData(actionFlow = viewModel) { action ->
        when (action) {
            is ZgFormContactAgentLoadingAction.NavigateToContactAgentScreen -> navigateToForm()
            is ZgFormContactAgentLoadingAction.NavigateToErrorScreen -> navigateToError()
        }
    }
    ZgTourComposeThemeSurface(modifier = Modifier.fillMaxSize()) {
        ZgTourLoadingIndicator()
    }
}
