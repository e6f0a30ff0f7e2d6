/*
 * Holds four fixed composable lambdas as object-level values, so each is built once when the
 * object loads and is then reused. Two draw blue400-tinted icons with localized content
 * descriptions. The other two render OwnerDashboardHeader with an empty list and empty callbacks,
 * one for each of two surfaces.
 */
package com.galvedex.android.owner.dashboard.view.items

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.owner.dashboard.view.OwnerDashboardSurface

object ComposableSingletonsOwnerDashboardHeaderKt {

    /**
     * The painter comes from the shared library's resources, but the content description comes
     * from the owner dashboard's own string resources.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_cn_more_vertical_outline),
            contentDescription = stringResource(com.galvedex.android.owner.dashboard.impl.R.string.odash_manage_home_content_description),
            tint = ConstellationTheme.colors.blue400
        )
    }

    /**
     * This lambda uses the same tint and resource split as the icon above, with a left-arrow
     * drawable.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_cn_arrow_left_outline),
            contentDescription = stringResource(com.galvedex.android.owner.dashboard.impl.R.string.odash_cd_back),
            tint = ConstellationTheme.colors.blue400
        )
    }

    // Header with no items and no-op callbacks
    internal val lambda3: @Composable () -> Unit = {
        OwnerDashboardHeader(emptyList(), OwnerDashboardSurface.YourZillow, {}, {})
    }

    /**
     * This is the same empty header as the one above, but it uses the FullScreen surface.
     */
    internal val lambda4: @Composable () -> Unit = {
        OwnerDashboardHeader(emptyList(), OwnerDashboardSurface.FullScreen, {}, {})
    }
}
