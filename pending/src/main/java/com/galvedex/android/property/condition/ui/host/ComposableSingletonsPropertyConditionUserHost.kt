/*
 * Holds one composable lambda, created once and reused, that shows the localized invalid-link
 * message as a Material 3 Text in the Constellation body text style.
 */
package com.galvedex.android.property.condition.ui.host

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.property.condition.R

/**
 * Its only member takes no input and reads nothing but a string resource.
 */
internal object `ComposableSingletons$PropertyConditionUserHostKt` {

    // Shown when the link used to open the host cannot be handled
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.pcr_invalid_link),
            style = Constellation.textStyle.body
        )
    }
}
