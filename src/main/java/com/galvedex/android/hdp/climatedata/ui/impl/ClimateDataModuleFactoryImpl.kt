/*
 * Builds the hub module from the climate part. create unwraps a successful ClimateDataDomain,
 * picks the one source shown under the hub, and maps each ClimateRisk to a per-kind state through
 * toState. toState resolves the title, icon, score text and label through the Application's string
 * resources. Flood, fire and wind states also get insurance lines from femaZoneSummary and
 * insuranceSummary, while air and heat states carry none. All text is resolved once, when the
 * module is built.
 */
package com.galvedex.android.hdp.climatedata.ui.impl

import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.domain.ClimateRisk
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskInsuranceSeparatePolicy
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskScoreLabel
import com.galvedex.android.hdp.climatedata.domain.FemaZoneRiskLevel
import com.galvedex.android.hdp.climatedata.ui.ClimateDataModuleFactory
import com.galvedex.android.hdp.climatedata.ui.state.AirDataState
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataHubState
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataState
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataTooltipState
import com.galvedex.android.hdp.climatedata.ui.state.FireDataState
import com.galvedex.android.hdp.climatedata.ui.state.FloodDataState
import com.galvedex.android.hdp.climatedata.ui.state.HeatDataState
import com.galvedex.android.hdp.climatedata.ui.state.InsuranceSummary
import com.galvedex.android.hdp.climatedata.ui.state.RiskTitle
import com.galvedex.android.hdp.climatedata.ui.state.SeverityLabel
import com.galvedex.android.hdp.climatedata.ui.state.WindDataState
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import javax.inject.Inject

/**
 * Builds the climate data hub's state from a loaded [ClimateDataDomain]: each risk's factor name and
 * icon, "score/max" with the source's label, the FEMA flood zone and whether a separate insurance
 * policy is needed. A part still loading, failed, or of another type gives no module.
 */
class ClimateDataModuleFactoryImpl @Inject constructor(
    private val application: Application,
) : ClimateDataModuleFactory {

    override fun create(domainPartResult: DomainPartResult<DomainPart>): HdpModuleType? {
        // Two safe casts: a result that isn't Success and a part that isn't a ClimateDataDomain
        // both give null.
        val domain = (domainPartResult as? DomainPartResult.Success)?.domainPart as? ClimateDataDomain ?: return null
        // The hub shows a single source: the first risk, in flood, fire, wind, air, heat order,
        // that has a name. Its URL comes from that same risk, so the URL can be null even when
        // another risk has one.
        val source = domain.risks.firstOrNull { it.sourceName != null }
        return ClimateDataHubModule(
            ClimateDataHubState(domain.risks.map(::toState), source?.sourceName, source?.sourceUrl),
        )
    }

    private fun toState(risk: ClimateRisk): ClimateDataState {
        // Both the title text and the icon come from the risk type alone.
        val title = RiskTitle(application.getString(risk.type.factorNameResId()), risk.type.buttonDrawableResId)
        // climate_data_score takes score and max as its two format arguments, for example 6 and
        // 10. The raw score is kept as a number next to the formatted text.
        val severity = SeverityLabel(
            application.getString(R.string.climate_data_score, risk.score, risk.maxScore),
            risk.score,
            application.getString(risk.label.labelResId()),
        )
        // The when lists each ClimateRiskType with no else, so adding a type stops this from
        // compiling until it is given a state.
        return when (risk.type) {
            // Flood puts the FEMA zone line before the insurance line. listOfNotNull leaves out
            // whichever one returns null, so the list holds zero, one or two entries.
            ClimateRiskType.Flood -> FloodDataState(title, severity, listOfNotNull(femaZoneSummary(risk), insuranceSummary(risk)))
            ClimateRiskType.Fire -> FireDataState(title, severity, listOfNotNull(insuranceSummary(risk)))
            ClimateRiskType.Wind -> WindDataState(title, severity, listOfNotNull(insuranceSummary(risk)))
            ClimateRiskType.Air -> AirDataState(title, severity)
            ClimateRiskType.MaxTemp -> HeatDataState(title, severity)
        }
    }

    /**
     * Gives a line only when the risk has a zone and its level is HIGH, MODERATE or MINIMAL.
     * UNDETERMINED, UNKNOWN or a null level give none.
     */
    private fun femaZoneSummary(risk: ClimateRisk): InsuranceSummary? {
        val zone = risk.femaZone ?: return null
        val text = when (risk.femaZoneRiskLevel) {
            FemaZoneRiskLevel.HIGH -> R.string.climate_data_fema_zone_high
            FemaZoneRiskLevel.MODERATE -> R.string.climate_data_fema_zone_moderate
            FemaZoneRiskLevel.MINIMAL -> R.string.climate_data_fema_zone_minimal
            else -> return null
        }
        // The zone's raw value, such as AE, fills the text's single format argument.
        return summary(R.string.climate_data_fema_zone_title, application.getString(text, zone))
    }

    private fun insuranceSummary(risk: ClimateRisk): InsuranceSummary? {
        // The six separate-policy values fall into three texts: required, recommended and not
        // required. UNKNOWN or a null policy give no line.
        val text = when (risk.insuranceSeparatePolicy) {
            ClimateRiskInsuranceSeparatePolicy.REQUIRED, ClimateRiskInsuranceSeparatePolicy.LIKELY_REQUIRED ->
                R.string.climate_data_insurance_required
            ClimateRiskInsuranceSeparatePolicy.RECOMMENDED, ClimateRiskInsuranceSeparatePolicy.STRONGLY_RECOMMENDED ->
                R.string.climate_data_insurance_recommended
            ClimateRiskInsuranceSeparatePolicy.LIKELY_OPTIONAL, ClimateRiskInsuranceSeparatePolicy.NOT_REQUIRED ->
                R.string.climate_data_insurance_not_required
            else -> return null
        }
        // Fills the text's argument with the risk kind's button label in lower case, so a label
        // Flood becomes flood. This local risk is a string and shadows the parameter from here on.
        val risk = application.getString(risk.type.buttonLabelResId).lowercase()
        return summary(R.string.climate_data_insurance_title, application.getString(text, risk))
    }

    /**
     * Resolves the title resource and wraps the text as an AnnotatedString with no styles or
     * links.
     */
    private fun summary(title: Int, text: String) =
        InsuranceSummary(application.getString(title), AnnotatedString(text), ClimateDataTooltipState("", AnnotatedString(""), ""))

    /**
     * Picks the name resource for each risk kind; MaxTemp uses the heat factor text.
     */
    private fun ClimateRiskType.factorNameResId(): Int = when (this) {
        ClimateRiskType.Flood -> R.string.climate_data_flood_factor
        ClimateRiskType.Fire -> R.string.climate_data_fire_factor
        ClimateRiskType.Wind -> R.string.climate_data_wind_factor
        ClimateRiskType.Air -> R.string.climate_data_air_factor
        ClimateRiskType.MaxTemp -> R.string.climate_data_heat_factor
    }

    /**
     * Every label, UNKNOWN included, has its own text, so each risk row always shows a label.
     */
    private fun ClimateRiskScoreLabel.labelResId(): Int = when (this) {
        ClimateRiskScoreLabel.MINIMAL -> R.string.climate_data_label_minimal
        ClimateRiskScoreLabel.MINOR -> R.string.climate_data_label_minor
        ClimateRiskScoreLabel.MODERATE -> R.string.climate_data_label_moderate
        ClimateRiskScoreLabel.MAJOR -> R.string.climate_data_label_major
        ClimateRiskScoreLabel.SEVERE -> R.string.climate_data_label_severe
        ClimateRiskScoreLabel.EXTREME -> R.string.climate_data_label_extreme
        ClimateRiskScoreLabel.UNKNOWN -> R.string.climate_data_label_unknown
    }
}
