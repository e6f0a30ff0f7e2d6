/*
 * Declares two composable entry points: a full manage-tours component, and a tour-list dialog that
 * takes a navigation handler and a dismiss callback.
 */
package com.galvedex.android.touring.managetours.pub

import androidx.compose.runtime.Composable
import com.galvedex.android.illuminate.common.navigation.NavActionHandler

interface ManageToursComponentNavigation {
    @Composable
    fun ManageToursComponent()

    @Composable
    fun ManageTourListDialog(navActionHandler: NavActionHandler, onDismiss: () -> Unit)
}
