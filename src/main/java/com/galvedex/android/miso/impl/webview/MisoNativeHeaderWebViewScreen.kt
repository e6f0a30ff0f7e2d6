/*
 * Builds a screen that stacks a native header, whose exit control calls onExit, above a view that
 * hosts the given web view fragment.
 */
package com.galvedex.android.miso.impl.webview

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import com.galvedex.android.miso.upsell.impl.R

@Composable
fun MisoNativeWebViewScreen(
    fragmentManager: FragmentManager,
    fragment: MisoWebViewFragment,
    onExit: () -> Unit,
) {
    // The header comes first in the Column, so it sits above the web content.
    Column {
        // Miso Header
        MisoNativeHeader(
            onExit = onExit
        )

        // Web View
        MisoQuestionnaireFragmentContainer(
            fragmentManager = fragmentManager,
            fragment = fragment,
            containerId = R.id.miso_questionnaire_webview_fragment_container
        )
    }
}
