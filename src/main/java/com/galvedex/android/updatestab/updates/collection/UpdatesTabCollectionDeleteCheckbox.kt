/*
 * Shows a toggle button whose icon is a filled checkmark circle when the collection is selected
 * for deletion and an outlined one otherwise. Tapping it does not change any state here. It only
 * sends an OnSavedSearchDeleteCheckboxToggled event carrying the collection id to the handler.
 */
package com.galvedex.android.updatestab.updates.collection

import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.updatestab.UpdatesTabCollectionState
import com.galvedex.android.updatestab.UpdatesTabUiEvent

@Composable
fun UpdatesTabCollectionDeleteCheckbox(
    state: UpdatesTabCollectionState,
    eventHandler: (UpdatesTabUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The new checked value passed to onCheckedChange is ignored. The icon only flips once the
    // state owner updates isSelectedForDelete and this composable is recomposed.
    IconToggleButton(
        checked = state.isSelectedForDelete, onCheckedChange = {
            eventHandler(
                UpdatesTabUiEvent.OnSavedSearchDeleteCheckboxToggled(
                    state.collectionId
                )
            )
        }, modifier = modifier.testTag(tag = "updates_tab_collection_delete_checkbox")
    ) {
        // The tint is the same in both states, so only the drawable shows the selection.
        Icon(
            painter = painterResource(
                id =
                if (state.isSelectedForDelete) {
                    R.drawable.ic_cn_checkmark_circle_filled
                } else {
                    R.drawable.ic_cn_checkmark_circle_outline
                }
            ),
            contentDescription = "",
            tint = Constellation.color.icon.action.hero
        )
    }
}
