/*
 * Renders an outlined website button with a link icon and a localized label, styled with the
 * Constellation theme's default corner radius and horizontal spacing. The button does not open the
 * URL itself; it hands it to the caller's click handler.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.agentprofilesheet.impl.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableOutlinedButton

@Composable
internal fun MyWebsiteButton(
    url: String,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The click lambda captures url, so onClick receives the value passed on the latest
    // composition and the caller needs no separate reference to it.
    ConfigurableOutlinedButton(
        buttonState = ButtonState(
            label = stringResource(R.string.agent_profile_sheet_my_website_button_text),
            leadingIconResId = ConstellationR.drawable.ic_cn_link_filled
        ),
        modifier = modifier,
        onClick = { onClick(url) },
        shape = RoundedCornerShape(Constellation.size.radius.obj.default),
        contentPadding = PaddingValues(horizontal = Constellation.size.spacing.default),
    )
}
