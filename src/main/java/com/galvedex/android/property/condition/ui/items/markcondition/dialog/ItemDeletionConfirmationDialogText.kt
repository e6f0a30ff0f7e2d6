/*
 * Renders the pcr_delete_space_item_title string resource as a bold text line and marks it as an
 * accessibility heading.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.property.condition.R

@Composable
internal fun ItemDeletionConfirmationDialogText() {
  Text(
    text = stringResource(R.string.pcr_delete_space_item_title),
    modifier = Modifier.semantics { this.heading() },
    style = Constellation.textStyle.bodyBold,
  )
}
