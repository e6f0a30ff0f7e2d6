/*
 * Draws a "top agent" badge: a shadowed box holding a row with an icon followed by a text image.
 * Both images keep their own colours. Sizes, padding and shadow elevation come from dimension
 * resources, while colours and the corner radius come from Constellation theme tokens. The
 * caller's modifier applies only to the outer Box.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.galvedex.android.agentprofilesheet.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun TopAgentBadge(modifier: Modifier = Modifier) {
    // The caller's modifier is placed before the shadow, so any size or offset it sets also
    // governs where the shadow is drawn.
    Box(
        modifier = modifier
            .shadow(
                elevation = dimensionResource(
                    id = R.dimen.agent_profile_sheet_top_agent_badge_shadow_elevation
                ),
                shape = RoundedCornerShape(Constellation.size.radius.obj.sharp)
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Background is set before padding, so the neutral fill also covers the padded area around
        // both images.
        Row(
            modifier = Modifier
                .background(
                    color = Constellation.color.bg.neutralFixed,
                )
                .padding(
                    dimensionResource(
                        id = R.dimen.agent_profile_sheet_top_agent_badge_padding,
                    )
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A tint of Color.Unspecified leaves the drawable's own colours untouched instead of
            // recolouring it with a single tint.
            Icon(
                painter = painterResource(
                    id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_top_agent,
                ),
                contentDescription = "",
                modifier = Modifier.size(
                    size = dimensionResource(
                        id = R.dimen.agent_profile_sheet_top_agent_badge_size
                    )
                ),
                tint = Color.Unspecified,
            )
            // The text is drawn as an image. Its height uses the same badge-size dimension as the
            // icon, so both sit at the same height. Its end padding adds space after the text, on
            // top of the row's own padding.
            Icon(
                painter = painterResource(
                    id = R.drawable.top_agent_text,
                ),
                contentDescription = "",
                modifier = Modifier
                    .height(
                        height = dimensionResource(
                            id = R.dimen.agent_profile_sheet_top_agent_badge_size
                        )
                    )
                    .padding(
                        end = dimensionResource(
                            id = R.dimen.agent_profile_sheet_top_agent_badge_padding,
                        )
                    ),
                tint = Color.Unspecified,
            )
        }
    }
}
