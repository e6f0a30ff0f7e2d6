/*
 * Renders non-heading body text from the pcr_delete_space_item_body string resource, in the
 * smaller body style, to sit under the bold heading texts.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.property.condition.R

@Composable
internal fun ItemDeletionConfirmationDialogBody() {
    // The text is plain, so screen readers read it in order with no heading role.
    Text(
        text = stringResource(R.string.pcr_delete_space_item_body),
        style = Constellation.textStyle.bodySmall,
    )
}
