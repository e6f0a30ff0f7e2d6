/*
 * Provides the Compose entry points of the manage-tours feature through
 * ManageToursComponentNavigation, bound in AppScope. The full component wraps the manage-tours
 * navigation component in the themed surface and passes it the injected NavActionHandler. The
 * dialog passes on the handler and dismiss callback that its caller supplies.
 */
package com.galvedex.android.touring.managetours.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.touring.managetours.impl.ui.compose.ManageTourListScreenDialog
import com.galvedex.android.touring.managetours.impl.ui.compose.navigation.ManageToursNavigationComponent
import com.galvedex.android.touring.managetours.pub.ManageToursComponentNavigation
import javax.inject.Inject

/**
 * Default implementation of [ManageToursComponentNavigation]
 *
 * @property navActionHandler provides the navigation
 */
@ContributesBinding(AppScope::class)
class ManageToursComponentNavigationImpl @Inject constructor(
    private val navActionHandler: NavActionHandler,
) : ManageToursComponentNavigation {
    @Composable
    override fun ManageToursComponent() {
        // The theme is applied only on this path; the dialog below gets no surface here.
        ConstellationThemedSurface {
            ManageToursNavigationComponent(navActionHandler = navActionHandler)
        }
    }

    /**
     * The navActionHandler parameter shadows the injected property, so the dialog navigates with
     * the caller's handler, not the injected one.
     */
    @Composable
    override fun ManageTourListDialog(
        navActionHandler: NavActionHandler,
        onDismiss: () -> Unit,
    ) {
        ManageTourListScreenDialog(
            navActionHandler,
            onDismiss,
        )
    }
}
