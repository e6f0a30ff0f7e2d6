package com.galvedex.android.hdp.climatedata.ui.state

/** One risk of the climate data hub: its title and its severity. */
sealed interface ClimateDataState {
    val riskTitle: RiskTitle
    val severityLabel: SeverityLabel
}

/** What the hub says about insurance for a risk, under the risk's severity. */
interface InsuranceSummaries {
    val insuranceSummaries: List<InsuranceSummary>
}

data class FloodDataState(
    override val riskTitle: RiskTitle,
    override val severityLabel: SeverityLabel,
    override val insuranceSummaries: List<InsuranceSummary>,
) : ClimateDataState, InsuranceSummaries

data class FireDataState(
    override val riskTitle: RiskTitle,
    override val severityLabel: SeverityLabel,
    override val insuranceSummaries: List<InsuranceSummary>,
) : ClimateDataState, InsuranceSummaries

data class WindDataState(
    override val riskTitle: RiskTitle,
    override val severityLabel: SeverityLabel,
    override val insuranceSummaries: List<InsuranceSummary>,
) : ClimateDataState, InsuranceSummaries

data class AirDataState(
    override val riskTitle: RiskTitle,
    override val severityLabel: SeverityLabel,
) : ClimateDataState

data class HeatDataState(
    override val riskTitle: RiskTitle,
    override val severityLabel: SeverityLabel,
) : ClimateDataState
