/*
 * Renders a single bold text line, taken from the pcr_item_deleted string resource, and marks it
 * as an accessibility heading.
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
fun DeleteConflictDialogText() {
  Text(
    text = stringResource(R.string.pcr_item_deleted),
    modifier = Modifier
      .semantics {
        // As a heading, screen readers such as TalkBack announce this text as one, and users can
        // jump straight to it with heading navigation.
        heading()
      },
    style = Constellation.textStyle.bodyBold
  )
}
