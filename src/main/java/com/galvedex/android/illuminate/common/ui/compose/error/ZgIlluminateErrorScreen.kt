/*
 * Full-screen error page with a message and a retry button, both taken from string resources and
 * centred on the screen.
 */
package com.galvedex.android.illuminate.common.ui.compose.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.illuminate.common.R

/** The page shown when a screen's data failed to load; the button calls [onRetry]. */
@Composable
fun ZgIlluminateErrorScreen(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    // fillMaxSize comes before padding, so the 16 dp inset sits inside the full screen and the
    // content centres in the space left.
    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.zg_illuminate_error_screen_message))
        // The screen keeps no state of its own; reloading is left to onRetry.
        TextButton(onClick = onRetry) { Text(stringResource(R.string.zg_illuminate_error_screen_retry)) }
    }
}
