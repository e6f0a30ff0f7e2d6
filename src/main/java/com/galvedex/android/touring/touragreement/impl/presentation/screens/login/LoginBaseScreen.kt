/*
 * Draws the touring agreement login screen: a header and a card whose button starts the login
 * flow. The LoginViewModel defaults to tangleViewModel, and its state is collected so that each
 * change redraws the card from getLoginCardInfo. onBackClick is passed to both of the header's
 * click slots.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.screens.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.compose.common.ConstellationThemedSurfaceM3Only
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.touring.touragreement.impl.domain.models.components.getLoginCardInfo
import com.galvedex.android.touring.touragreement.impl.presentation.components.LoginCard
import com.galvedex.android.touring.touragreement.impl.presentation.components.TACustomHeader

import tangle.viewmodel.compose.tangleViewModel

@Composable
internal fun LoginBaseScreen(
    model: LoginViewModel = tangleViewModel(),
    onBackClick: () -> Unit,
) {
    // collectAsState without an initial value requires state to be a StateFlow, and each new value
    // recomposes this function.
    val state by model.state.collectAsState()
    // Read here because the click lambda is not composable and cannot read LocalContext itself,
    // while startLoginFlow needs the context.
    val context = LocalContext.current

    ConstellationThemedSurfaceM3Only {
        // Children stack from the top and align to the start edge, filling the surface.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 1) Header with close icon + title
            TACustomHeader(
                title = "Touring Agreement",
                titleAlignment = TextAlign.Start,
                actionIconResId = R.drawable.ic_cn_close_outline,
                actionIconContentDescription = "Close",
                onActionIconClick = onBackClick,
                navigationIconResId = null,
                onNavigationIconClick = onBackClick,
            )
            // 2) Login card that starts the login flow
            LoginCard(
                loginCardInfo = getLoginCardInfo(state),
                onButtonClick = { model.startLoginFlow(context) },
            )
        }

    }
}
