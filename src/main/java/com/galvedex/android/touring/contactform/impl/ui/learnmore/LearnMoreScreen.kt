/*
 * Shows a full-size themed page with a fixed explanation and a Back button. It keeps no state and
 * leaves going back to the caller's onBackClick.
 */
package com.galvedex.android.touring.contactform.impl.ui.learnmore

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface

/** Tells what a tour request is, with a way back to the time page. */
@Composable
fun LearnMoreScreen(onBackClick: () -> Unit) {
    ZgTourComposeThemeSurface(modifier = Modifier.fillMaxSize()) {
        Column(Modifier.padding(16.dp)) {
            Text("How tour requests work")
            // The three days named here match ContactFormRepo.TOUR_TIME_SLOTS, so this text must
            // change with that count.
            Text("Pick up to three days that suit you. An agent confirms one of them with you before the tour.")
            TextButton(onClick = onBackClick) { Text("Back") }
        }
    }
}
