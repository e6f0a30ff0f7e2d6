package com.galvedex.android.buyingpower.ui.compose.components.topbar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

// Back arrow icon used by the top bar actions.
internal val backArrowIcon: @Composable () -> Unit = {
    val painter = painterResource(R.drawable.ic_arrow_back)
    val tint = ConstellationTheme.colors.textPrimary
    Icon(
        painter,
        "",
        Modifier.size(ConstellationTheme.dimen.spacingMedium),
        tint,
    )
}
