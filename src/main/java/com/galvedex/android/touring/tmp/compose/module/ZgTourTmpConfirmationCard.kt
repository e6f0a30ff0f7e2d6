/*
 * Draws a confirmation card that shows an optional icon above an optional message, inside the
 * themed surface with gutter padding on the sides and small padding above and below. The style's
 * alignContent value is mapped three times with the same rule: once to place the Column inside the
 * Box, and once each to place the icon and the message inside the Column. A null style, a null
 * alignContent or any other value falls back to centring. When both icon and message are null, the
 * Column is empty and only the padding takes up space.
 */
package com.galvedex.android.touring.tmp.compose.module

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.tmp.extension.getAnnotatedString
import com.galvedex.android.touring.tmp.models.ZgTourTmpConfirmationModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpModuleAlignContentStyle
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface

@Composable
public fun ZgTourTmpConfirmationCard(data: ZgTourTmpConfirmationModuleData) {
    ZgTourComposeThemeSurface {
        Box(
            modifier = Modifier
                .padding(
                    horizontal = ZgTourComposeTheme.dimensions.gutterMargin,
                    vertical = ZgTourComposeTheme.dimensions.spacingSmall
                )
                .wrapContentHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The Column only takes the width of its widest child, so this choice decides which
            // side of the full-width Box the column sits on. For example, RIGHT maps to TopEnd and
            // the column hugs the right edge.
            val boxAlignment = when (data.style?.alignContent) {
                ZgTourTmpModuleAlignContentStyle.CENTER -> Alignment.TopCenter
                ZgTourTmpModuleAlignContentStyle.LEFT -> Alignment.TopStart
                ZgTourTmpModuleAlignContentStyle.RIGHT -> Alignment.TopEnd
                else -> Alignment.TopCenter
            }
            // Both children shown set their own align, so the Start default here has no effect on
            // them.
            Column(
                modifier = Modifier.align(boxAlignment),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Icon
                data.icon?.let { icon ->
                    val horizontalAlignment = when (data.style?.alignContent) {
                        // This follows the same mapping as the Box alignment, so a narrow icon
                        // above a wider message still sits on the chosen side. With CENTER, the
                        // icon is centred within the column's width.
                        ZgTourTmpModuleAlignContentStyle.CENTER -> Alignment.CenterHorizontally
                        ZgTourTmpModuleAlignContentStyle.LEFT -> Alignment.Start
                        ZgTourTmpModuleAlignContentStyle.RIGHT -> Alignment.End
                        else -> Alignment.CenterHorizontally
                    }
                    // The drawable comes from icon.getResourceId(), and the icon's name serves as
                    // the accessibility description. The test tag lets UI tests find the icon.
                    Image(
                        painter = painterResource(id = icon.getResourceId()),
                        contentDescription = icon.name,
                        modifier = Modifier
                            .size(ZgTourComposeTheme.dimensions.iconSizeSmall)
                            .align(horizontalAlignment)
                            .testTag("ZG_TOUR_TMP_ICON_NAME_TAG")
                    )
                }

                // Message
                data.message?.let { message ->
                    Text(
                        text = message.getAnnotatedString(),
                        modifier = Modifier
                            .padding(top = ConstellationTheme.dimen.spacingXSmall)
                            .align(
                                when (data.style?.alignContent) {
                                    // This is the third copy of the alignContent mapping; if a
                                    // value is added or changed, all three copies must change
                                    // together. The top padding applies even when there is no
                                    // icon.
                                    ZgTourTmpModuleAlignContentStyle.CENTER -> Alignment.CenterHorizontally
                                    ZgTourTmpModuleAlignContentStyle.LEFT -> Alignment.Start
                                    ZgTourTmpModuleAlignContentStyle.RIGHT -> Alignment.End
                                    else -> Alignment.CenterHorizontally
                                }
                            )
                            .testTag("ZG_TOUR_TMP_CONFIRMATION_MESSAGE_TAG"),
                        color = Constellation.color.text.neutral
                    )
                }
            }
        }
    }
}
