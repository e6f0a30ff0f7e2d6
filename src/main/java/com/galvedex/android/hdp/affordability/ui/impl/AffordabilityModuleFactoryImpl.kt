/*
 * Builds the affordability spoke module from a UI state result. create wraps the state in an
 * HdpSpokeModuleState, which holds a title composable, an expansion link, the hub factory and a
 * lambda that builds the spoke's module list through getSpokeModuleList. Whether buyAbilityState
 * is present decides both the title style and which lead module opens the list. Each sub-module
 * comes from its own injected factory, and Space entries separate them.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.AffordabilityModuleFactory
import com.galvedex.android.hdp.affordability.ui.AffordabilityState
import com.galvedex.android.hdp.affordability.ui.impl.compose.TextWithTooltip
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Anvil binds this class as the AffordabilityModuleFactory implementation in AppScope, so callers
 * inject the interface rather than this type.
 */
@ContributesBinding(AppScope::class)
class AffordabilityModuleFactoryImpl @Inject constructor(
    private val affordabilityHubModuleFactory: AffordabilityHubModuleFactory,
    private val monthlyCostCalculatorModuleFactory: MonthlyCostCalculatorModuleFactory,
    private val mortgagePreQualificationModuleFactory: MortgagePreQualificationModuleFactory,
    private val downPaymentAssistanceModuleFactory: DownPaymentAssistanceModuleFactory,
    private val personalizedPaymentModuleFactory: PersonalizedPaymentModuleFactory,
    private val veteransAssistanceModuleFactory: VeteransAssistanceModuleFactory,
    private val stringProvider: StringProvider,
    private val buyAbilityModuleFactory: BuyAbilityModuleFactory
) : AffordabilityModuleFactory {

    companion object {}

    override suspend fun create(
        stateResult: HdpUiStateResult<AffordabilityState>
    ): HdpSpokeModule {
        // The destination string must equal the spokeId passed below, so the link opens this same
        // spoke; change both together.
        val spokeClickLinkType = HdpHubContainerExpansionLinkType.Custom(
            linkText = stringProvider.getString(R.string.affordability_spoke_link_text),
            OnOpenSpoke(
                destination = "affordability_spoke",
                startModuleIdentifier = ""
            )
        )

        // The title lambda ignores its second parameter and returns a composable, so the title is
        // chosen each time it is composed from the current result.
        val uiState = HdpSpokeModuleState.create(
            stateResult,
            { result, _ ->
                {
                    // With buy-ability data the title is a plain heading, otherwise it carries a tooltip
                    if (result.uiState.buyAbilityState != null) {
                        // The heading semantics let accessibility services treat the title as a
                        // heading; the tooltip variant below takes the tooltip text instead.
                        Text(
                            text = result.uiState.title,
                            modifier = Modifier.semantics { heading() },
                            style = Constellation.textStyle.headingXS
                        )
                    } else {
                        TextWithTooltip(
                            displayText = result.uiState.title,
                            tooltipText = result.uiState.tooltip
                        )
                    }
                }
            },
            spokeId = "affordability_spoke",
            isNested = false,
            spokeClickLinkType = spokeClickLinkType,
            spokeHubModuleFactory = affordabilityHubModuleFactory,
            spokeUiState = { affordabilityState ->
                affordabilityState.uiState
            },
            spokeModuleList = { affordabilityState ->
                getSpokeModuleList(affordabilityState.uiState)
            },
        )
        return HdpSpokeModule(uiState)
    }

    /**
     * Module order is a lead module, then the calculator, then each optional module preceded by a
     * Space, then a trailing Space. For example, with buyAbilityState null and only
     * personalizedPaymentState and downPaymentAssistanceState set, the list is [personalized,
     * Space, calculator, Space, downPayment, Space].
     */
    private fun getSpokeModuleList(affordabilityState: AffordabilityState): ModuleListState {
        val spokeModuleList = mutableListOf<HdpModuleType>()

        // The two lead modules never appear together. When buyAbilityState exists but its
        // spokeState is null, neither appears and the list starts with the calculator.
        if (affordabilityState.buyAbilityState == null) {
            affordabilityState.personalizedPaymentState?.let {
                spokeModuleList.add(
                    personalizedPaymentModuleFactory.create(it)
                )
                spokeModuleList.add(Space())
            }
        } else {
            affordabilityState.buyAbilityState?.let {
                it.spokeState?.let { buyAbilityState ->
                    spokeModuleList.add(buyAbilityModuleFactory.create(buyAbilityState))
                    spokeModuleList.add(Space())
                }
            }
        }

        // The calculator is the only module added in every case, because its inputs are read
        // without a null check.
        spokeModuleList.add(
            monthlyCostCalculatorModuleFactory.create(
                affordabilityState.monthlyCostCalculatorInputs
            )
        )
        affordabilityState.mortgagePreQualificationState?.let {
            // The Space goes before each optional module, so a missing module leaves no extra gap.
            spokeModuleList.add(Space())
            spokeModuleList.add(mortgagePreQualificationModuleFactory.create(it))
        }
        affordabilityState.downPaymentAssistanceState?.let {
            spokeModuleList.add(Space())
            spokeModuleList.add(downPaymentAssistanceModuleFactory.create(it))
        }
        affordabilityState.veteransAssistanceState?.let {
            spokeModuleList.add(Space())
            spokeModuleList.add(veteransAssistanceModuleFactory.create(it))
        }
        // This trailing Space always closes the list, even when only the calculator is present.
        spokeModuleList.add(Space())
        return ModuleListState(spokeModuleList)
    }
}
