/*
 * Holds one reusable composable lambda. It draws the default avatar from the shared constellation
 * drawables and labels it with this module's profile-picture string.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.finance.instant.verification.R

object ComposableSingletonsSectionAssignedLoanOfficerCardKt {
    // Default avatar shown for the assigned loan officer.
    internal val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = drawable.ic_cn_avatar),
            contentDescription = stringResource(R.string.instant_verification_profile_picture)
        )
    }
}
