/*
 * Two composable text blocks in body style: one shows the report-in-signing message and the other
 * the report-not-editable message. They serve as dialog content.
 */
package com.galvedex.android.property.condition.ui.intro

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.property.condition.R

/**
 * Each lambda looks up its string resource during composition, so the text follows the current
 * configuration.
 */
internal val lambda1: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.pcr_report_in_signing),
        style = Constellation.textStyle.body
    )
}
internal val lambda2: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.pcr_report_not_editable),
        style = Constellation.textStyle.body
    )
}
