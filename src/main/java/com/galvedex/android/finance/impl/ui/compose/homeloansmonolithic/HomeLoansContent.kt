/*
 * Renders the home loans screen as a scrolling list of module groups that ends with a spacer item,
 * plus an optional bottom sheet. Each group is drawn by a renderer from a resolver, which receives
 * the shared action callback and the loan flag. Actions from the bottom sheet are wrapped as
 * OnYourTeam before they reach the same onAction.
 */
package com.galvedex.android.finance.impl.ui.compose.homeloansmonolithic

import android.annotation.SuppressLint
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver.Action
import com.galvedex.android.finance.resolver.HomeLoansGroupResolver
import com.galvedex.android.finance.resolver.data.HomeLoansView
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateBottomSheetData
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateStandaloneBottomSheet

@SuppressLint("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition")
@Composable
internal fun HomeLoansContent(
    bottomSheetData: ZgIlluminateBottomSheetData?,
    data: HomeLoansView,
    hasLoan: Boolean,
    homeLoansGroupResolvers: Set<HomeLoansGroupResolver>,
    onAction: (Action) -> Unit
) {
    LazyColumn(
        modifier = Modifier.testTag("SCROLL_CONTAINER_TAG")
    ) {
        // If no resolver returns a renderer for a group, the result is null and that group draws
        // nothing.
        items(data.moduleGroups) { moduleGroup ->
            // The first resolver that handles the group renders it
            homeLoansGroupResolvers.firstNotNullOfOrNull { it.resolve(moduleGroup) }
                ?.invoke(
                    onAction,
                    hasLoan
                )
        }

        // Added after all groups, so it is always the last item, even when moduleGroups is empty.
        item(content = ComposableSingletonsHomeLoansContent.lambda1)
    }

    // The sheet is composed only while bottomSheetData is non-null, so passing null removes it
    // from the screen.
    bottomSheetData?.let {
        ZgIlluminateStandaloneBottomSheet(
            data = bottomSheetData,
            onAction = { action ->
                onAction(Action.OnYourTeam(action))
            },
        )
    }
}
