/*
 * Supplies a page module that draws a fixed banner: a bold title and a small body string from
 * resources, on a soft impact-colored card. It reads none of its expansion, visibility or callback
 * parameters, so it sends no events and keeps no scroll behavior.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.incomerestricted.ui.R

/**
 * The banner an income-restricted listing shows on its details page: renters must meet its
 * income limits.
 */
class IncomeRestrictedBannerModule : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Modifier order matters. The background is drawn in the card shape before padding is
        // applied, so the padding falls inside the colored card instead of around it.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(Constellation.color.bg.impactSoft, Constellation.sizeT3.card.shape)
                .padding(Constellation.size.spacing.default),
        ) {
            Text(text = stringResource(R.string.income_restricted_banner_title), style = Constellation.textStyle.bodyBold)
            Text(text = stringResource(R.string.income_restricted_banner_body), style = Constellation.textStyle.bodySmall)
        }
    }
}
