/*
 * Renders the questionnaire screen from the view model's view and navigation state, which are
 * collected only while the lifecycle is at least started. Each navigation state is passed to the
 * router, and the view model is then sent a None event. A themed scaffold hosts the bottom bar and
 * pages, and all of them send user events back to the view model.
 */
package com.galvedex.android.miso.questionnaire.impl.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireViewModel
import com.galvedex.android.miso.questionnaire.impl.navigation.QuestionnaireNavigationRouter
import com.galvedex.android.miso.questionnaire.impl.views.pages.QuestionnairePageContainer
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.QuestionnaireScaffold

@Composable
internal fun QuestionnaireScreen(
    viewModel: QuestionnaireViewModel,
    navigationRouter: QuestionnaireNavigationRouter,
    onConfirmExit: () -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val navigationState by viewModel.navigationState.collectAsStateWithLifecycle()

    // Hand each navigation event to the router, then reset it in the view model
    LaunchedEffect(navigationState) {
        navigationRouter.navigate(navigationState)
        viewModel.sendEvent(QuestionnaireViewEvent.None)
    }

    ConstellationThemedSurface {
        QuestionnaireScaffold(
            viewState = viewState,
            onConfirmExit = remember(onConfirmExit) { { onConfirmExit() } },
            bottomBar = {
                QuestionnaireBottomBar(
                    viewState = viewState,
                    sendEvent = { viewModel.sendEvent(it) },
                )
            },
            content = { modifier ->
                if (viewState.isPerformingInitialLoading) {
                    // The scaffold-provided modifier is not applied here; only the page container
                    // receives it.
                    CenteredLoadingIndicator()
                } else {
                    QuestionnairePageContainer(
                        modifier = modifier,
                        viewState = viewState,
                        sendEvent = { viewModel.sendEvent(it) },
                    )
                }
            },
            sendEvent = { viewModel.sendEvent(it) },
        )
    }
}
