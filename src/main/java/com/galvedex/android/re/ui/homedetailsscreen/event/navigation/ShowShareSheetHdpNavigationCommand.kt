/*
 * Handles the share-sheet navigation state by passing its home info and multi-unit flag to the
 * share use case, reporting true once that call returns.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowShareSheet
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShareUseCase
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesMultibinding(AppScope::class, boundType = HdpNavigationCommand::class)
class ShowShareSheetHdpNavigationCommand @Inject constructor(
    private val hdpShareUseCase: HdpShareUseCase
) : HdpNavigationCommand {
    /**
     * Only a ShowShareSheet state is handled; any other state falls through to false.
     */
    override suspend fun navigate(navigationState: HdpNavigationState): Boolean {
        (navigationState as? ShowShareSheet)?.let { showShareSheet ->
            hdpShareUseCase.openShareSheet(
                showShareSheet.homeInfo,
                showShareSheet.isMultiUnit
            )
            // Reached only after openShareSheet returns, so a thrown exception propagates instead
            // of returning true.
            return true
        }
        return false
    }
}
