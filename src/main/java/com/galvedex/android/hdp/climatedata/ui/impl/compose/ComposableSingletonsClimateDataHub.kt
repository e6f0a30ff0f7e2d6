/*
 * Holds composable lambdas for the climate data hub. One lambda draws the data-source attribution
 * line as body text in the neutral text color. The other renders a sample hub from flood, fire and
 * heat states. Each state has a RiskTitle made of a label and an outline icon, and a SeverityLabel
 * made of display text, a numeric score and a word; the three states go to ClimateDataHub in that
 * order, with an empty callback. Flood has two insurance summaries with empty tooltips, fire has
 * an empty summary list, and heat leaves out the argument, so the sample shows all three cases.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.climatedata.ui.impl.R
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataHubState
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataState
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataTooltipState
import com.galvedex.android.hdp.climatedata.ui.state.FireDataState
import com.galvedex.android.hdp.climatedata.ui.state.FloodDataState
import com.galvedex.android.hdp.climatedata.ui.state.HeatDataState
import com.galvedex.android.hdp.climatedata.ui.state.InsuranceSummary
import com.galvedex.android.hdp.climatedata.ui.state.RiskTitle
import com.galvedex.android.hdp.climatedata.ui.state.SeverityLabel

object ComposableSingletonsClimateDataHub {

    /** Source attribution text of the climate data hub. */
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.climate_data_source),
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.body,
        )
    }

    /** Sample hub with flood, fire and heat factors. */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        val floodData = FloodDataState(
            RiskTitle("Flood Factor", ConstellationR.drawable.ic_cn_flood_outline),
            SeverityLabel("6/10", 6, "Major"),
            insuranceSummaries = listOf(
                InsuranceSummary(
                    "FEMA Special Flood Hazard Area",
                    AnnotatedString("In FEMA Zone A, a high-risk Special Flood Hazard Area"),
                    ClimateDataTooltipState("", AnnotatedString(""), ""),
                ),
                InsuranceSummary(
                    "Insurance",
                    AnnotatedString("A separate flood insurance policy is required to get a federally backed mortgage."),
                    ClimateDataTooltipState("", AnnotatedString(""), ""),
                ),
            ),
        )
        val fireData = FireDataState(
            RiskTitle("Fire Factor", ConstellationR.drawable.ic_cn_fire_outline),
            SeverityLabel("10/10", 10, "Severe"),
            insuranceSummaries = emptyList(),
        )
        val heatData = HeatDataState(
            RiskTitle("Heat Factor", ConstellationR.drawable.ic_cn_heat_outline),
            SeverityLabel("2/10", 2, "Minor"),
        )
        ClimateDataHub(
            ClimateDataHubState(listOf<ClimateDataState>(floodData, fireData, heatData)),
            {},
        )
    }
}
