/*
 * Draws a model Icon's drawable resource as a Material icon, using the icon's name as its content
 * description.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galvedex.android.finance.instant.verification.compose.model.Icon

/**
 * The default Color.Unspecified tint leaves the drawable in its own colours.
 */
@Composable
fun SectionIcon(
    modifier: Modifier = Modifier,
    icon: Icon,
    color: Color = Color.Unspecified
) =
    Icon(painterResource(icon.resId), icon.name, modifier, color)
