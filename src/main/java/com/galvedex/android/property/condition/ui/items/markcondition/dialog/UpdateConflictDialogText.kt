/*
 * Renders the pcr_are_you_sure string resource as a bold text line and marks it as an
 * accessibility heading, in the same way as the delete-conflict text.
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
fun UpdateConflictDialogText() {
  Text(
    text = stringResource(R.string.pcr_are_you_sure),
    modifier = Modifier
      .semantics {
        // The heading role lets screen readers announce this text as a heading and reach it
        // through heading navigation.
        heading()
      },
    style = Constellation.textStyle.bodyBold
  )
}
