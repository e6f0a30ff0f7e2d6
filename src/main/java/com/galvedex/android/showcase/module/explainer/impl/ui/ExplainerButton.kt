/*
 * Draws the explainer's text button and, in the same composable, the dialog it opens. A saved flag
 * alone decides whether the dialog is shown. The button opens it, while the dialog's close button
 * and its dismiss request (a back press or a tap outside the dialog) clear the flag. The dialog's
 * content is read from state.dialogState only while the flag is set.
 */
package com.galvedex.android.showcase.module.explainer.impl.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.explainer.ExplainerState
import com.galvedex.android.showcase.module.explainer.impl.R

/**
 * The explainer's button over the hero gallery; a tap opens the explainer dialog (the Showcase logo
 * over the listing's photo, the title and the text), which its close button dismisses.
 */
@Composable
internal fun ExplainerButton(state: ExplainerState, eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier) {
    // The flag is saved across configuration changes, so a dialog that was open opens again after
    // a rotation.
    var isDialogOpen by rememberSaveable { mutableStateOf(false) }
    TextButton(onClick = { isDialogOpen = true }, modifier = modifier.testTag("SHOWCASE_EXPLAINER_BUTTON")) {
        Text(text = state.buttonText, color = Constellation.color.text.onHero.neutral)
    }
    if (isDialogOpen) {
        val dialog = state.dialogState
        // The dismiss request clears the same flag as the close button, so both ways of leaving
        // the dialog behave alike.
        Dialog(onDismissRequest = { isDialogOpen = false }) {
            Surface(shape = RoundedCornerShape(Constellation.size.radius.obj.soft)) {
                Column(modifier = Modifier.padding(Constellation.size.spacing.default)) {
                    // With no photo the logo is left out and the title comes first, still keeping
                    // its top padding.
                    dialog.photo?.let { ExplainerLogo(backgroundPhoto = it) }
                    Text(text = dialog.titleTxt, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = Constellation.size.spacing.default))
                    Text(text = dialog.subtitleTxt, style = MaterialTheme.typography.bodyMedium)
                    // The close text comes from the module's string resources, not from the state.
                    TextButton(onClick = { isDialogOpen = false }) {
                        Text(text = stringResource(R.string.explainer_close))
                    }
                }
            }
        }
    }
}
