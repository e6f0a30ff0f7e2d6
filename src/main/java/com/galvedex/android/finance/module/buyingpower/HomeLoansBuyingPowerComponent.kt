/*
 * Renders the home loans buying power module as a ConstraintLayout stack of a colored background
 * band, a header, a price card, optional call-to-action buttons, an optional footer and an
 * optional upsell, with a tooltip overlay composed after the layout. Most styling branches on
 * data.visualRefreshEnabled, while the upsell branches on its own flag. Each click is first
 * reported to the view model as analytics and telemetry, then passed to the caller's navigation
 * callback. Tooltip state is local: the card's callback sets it and the overlay's dismissal clears
 * it.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvedex.android.buyingpower.pub.model.Tooltip
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.module.buying.power.R
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import tangle.viewmodel.compose.tangleViewModel

/**
 * Space kept under the tooltip's heading and body inside the tooltip component.
 */
private val BOTTOM_PADDING = 16.dp

/**
 * hasLoan is used only for upsell events, onButtonClick only for the buttons from data.ctaButtons,
 * and onUpsellButtonClick only for the upsell's own CTA.
 */
@Composable
fun HomeLoansBuyingPowerComponent(
    modifier: Modifier = Modifier,
    viewModel: HomeLoansBuyingPowerViewModel = tangleViewModel(),
    data: HomeLoansModule.BuyingPower,
    hasLoan: Boolean,
    onButtonClick: (ZgIlluminateHubNavAction) -> Unit,
    onUpsellButtonClick: (ZgIlluminateHubNavAction) -> Unit
) {
    // A non-null value shows the tooltip overlay at the end of this function, and setting it back
    // to null removes the overlay.
    var tooltip: Tooltip? by remember { mutableStateOf(null) }

    var moduleStateText: String? by remember {
        // Computed once on first composition with no remember keys, so a later data with a
        // different price does not change it. A compact price equal to the placeholder string
        // gives "EMPTY", and any other value gives "CONFIGURED".
        mutableStateOf(if (data.price.compactValue == "\$ - -") "EMPTY" else "CONFIGURED")
    }
    // True only when the state text is "CONFIGURED". Like that text, it is fixed at first
    // composition.
    var isFinancialResumeConfigured by remember { mutableStateOf(moduleStateText == "CONFIGURED") }

    // Called on module initial load
    LaunchedEffect(Unit) {
        // The Unit key runs this effect once each time the component enters composition, not on
        // every recomposition. orEmpty only satisfies the nullable type, because the state always
        // starts with a value.
        viewModel.analyticsViewSummaryModuleEvent(
            isFinancialResumeConfigured,
            moduleStateText.orEmpty()
        )
        // Module-viewed telemetry is sent right after the summary analytics, in the same one-time
        // effect.
        viewModel.telemetryModuleViewedEvent()
    }

    // Read here: the constraint blocks below are not composable.
    val spacing = Constellation.size.spacing
    val dimen = ConstellationTheme.dimen
    ConstraintLayout(
        modifier = modifier.testTag("FINANCE_BUYING_POWER_TAG"),
    ) {
        // The six references are split across two createRefs calls. Each reference is bound by a
        // constrainAs below, and some bindings depend on which optional sections are emitted.
        val (background, title, card) = createRefs()

        val (buttons, footer, upsell) = createRefs()

        /* Background Start*/
        Box(
            modifier = Modifier
                .constrainAs(background) {
                    // The band is pinned to the top and both sides, with its height taken from a
                    // resource. The title and card are composed later, so they draw on top of it.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(if(data.visualRefreshEnabled) Constellation.color.bg.express.insight.hero else ConstellationTheme.colors.backgroundUpsell)
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.default_card_height))
        )
        /* Background end*/

        /* Title start*/
        Text(
            text = data.header,
            modifier = Modifier
                .constrainAs(title) {
                    // The title links its bottom to the card's top, and the card links its top to
                    // the title's bottom. Together, these two links keep the title directly above
                    // the card.
                    top.linkTo(
                        parent.top,
                        margin = if (data.visualRefreshEnabled) spacing.looser else dimen.spacingMedium
                    )
                    // Both style branches use headingXS, so only color, margins and padding differ
                    // with the flag.
                    bottom.linkTo(
                        card.top, margin =
                            if (data.visualRefreshEnabled) spacing.tight else dimen.spacingXXSmall
                    )
                }
                .fillMaxWidth()
                .padding(
                    horizontal =
                    if (data.visualRefreshEnabled) Constellation.size.spacing.loose else ConstellationTheme.dimen.spacingMedium
                ),
            color = if (data.visualRefreshEnabled) Constellation.color.text.onHero.neutral else ConstellationTheme.colors.textPrimary,
            style = if (data.visualRefreshEnabled) Constellation.textStyle.headingXS else Constellation.textStyle.headingXS
        )
        /* Title end*/

        /* Card start*/
        HomeLoansBuyingPowerCardComponent(
            modifier = Modifier
                .constrainAs(card) {
                    // The card has only a top link and no horizontal constraints. fillMaxWidth and
                    // the padding set its width.
                    top.linkTo(title.bottom)
                }
                .fillMaxWidth()
                .padding(
                    if (data.visualRefreshEnabled) Constellation.size.spacing.default else ConstellationTheme.dimen.spacingSmall
                ),
            visualRefreshEnabled = data.visualRefreshEnabled,
            price = data.price,
            maxPrice = data.maxPrice,
            priceDetails = data.priceDetails ?: listOf(),
        ) {
            // The card reports the tapped Tooltip. Storing it opens the overlay, and the opening
            // is logged with true. The label depends on the title: "APR rate info" gives
            // "summaryAPRDisclaimer", and any title without "APR" gives
            // "summaryInterestRateDisclaimer".
            tooltip = it
            viewModel.analyticsTooltipEvent(
                true,
                isFinancialResumeConfigured,
                moduleStateText.orEmpty(),
                if (it.title.contains("APR")) "summaryAPRDisclaimer" else "summaryInterestRateDisclaimer"
            )
        }
        /* Card end*/

        /* Buttons start*/
        if (!data.ctaButtons.isNullOrEmpty()) {
            // The column is emitted only when ctaButtons is neither null nor empty. Otherwise the
            // buttons reference is never bound.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.constrainAs(buttons) {
                    top.linkTo(card.bottom)
                }
            ) {
                // Emits one wrapper per button, in list order.
                data.ctaButtons?.map { button ->
                    HomeLoansBuyingPowerButtonWrapper(
                        modifier = Modifier
                            .testTag("BUYING_POWER_COMPONENT_BUTTON_TAG")
                            .fillMaxWidth(),
                        visualRefreshEnabled = data.visualRefreshEnabled,
                        button = button,
                        onAction = {
                            viewModel.analyticsButtonEvent(
                                isFinancialResumeConfigured,
                                button.text,
                                button.action?.analyticsTag ?: ""
                            )
                            viewModel.telemetryButtonEvent(
                                button.action?.analyticsTag ?: ""
                            )
                            button.action?.let {
                                // Analytics and telemetry are sent for every tap, with an empty
                                // tag when the action is null. Navigation happens only when the
                                // action exists.
                                onButtonClick.invoke(
                                    it
                                )
                            }
                        }
                    )
                }
            }
        }
        /* Buttons end*/

        /* Footer start*/
        data.footer?.let {
            // The footer appears only when a footer string exists and the refresh flag is off.
            if (!data.visualRefreshEnabled) {
                Text(
                    text = it,
                    color = ConstellationTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .constrainAs(footer) {
                            // This block runs only with the flag off, so the margin resolves to
                            // dimen.spacingXXSmall. The footer is linked to buttons.bottom whether
                            // or not the buttons column was emitted.
                            top.linkTo(buttons.bottom, margin = if (data.visualRefreshEnabled)  spacing.tightest else dimen.spacingXXSmall)
                        }
                        .fillMaxWidth()
                        .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                    style = Constellation.textStyle.bodyXS
                )
            }
        }
        /* Footer end*/

        /* Upsell start*/
        data.upsell?.let {
            // The upsell variant follows the upsell's own visualRefreshEnabled, not the
            // module-level flag.
            if (it.visualRefreshEnabled) {
                HomeLoansBuyingPowerUpsellConstellationM3(
                    upsell = it,
                    modifier = Modifier
                        .constrainAs(upsell) {
                            // The refresh variant sits below the buttons, while the classic
                            // variant below sits under the footer.
                            top.linkTo(buttons.bottom)
                        }
                        .fillMaxWidth()
                        .padding(
                            start = Constellation.size.spacing.default,
                            end = Constellation.size.spacing.default,
                            bottom = Constellation.size.spacing.default
                        ),
                    onCtaClick = {
                        val ctaButton = it.ctaButton
                        viewModel.analyticsButtonEvent(hasLoan)
                        viewModel.telemetryButtonEvent(
                            ctaButton.action?.analyticsTag ?: "",
                            hasLoan
                        )
                        ctaButton.action?.let {
                            // Both upsell variants report hasLoan before navigating, and they
                            // navigate only when the CTA has an action.
                            onUpsellButtonClick.invoke(
                                it
                            )
                        }
                    },
                    onModuleDisplayed = {
                        viewModel.analyticsViewBAUpsellModuleEvent(hasLoan)
                        viewModel.telemetryUpsellModuleViewedEvent(hasLoan)
                    }
                )
            } else {
                // The classic variant is anchored to footer.bottom, and the footer is emitted only
                // when the module-level flag is off.
                HomeLoansBuyingPowerUpsellComponent(
                    modifier = Modifier
                        .constrainAs(upsell) {
                            // Padding is applied after the constraints, so it insets the upsell
                            // inside its constrained bounds.
                            top.linkTo(footer.bottom)
                        }.padding(ConstellationTheme.dimen.spacingSmall),
                    data = it,
                    onCtaClick = {
                        val ctaButton = it.ctaButton
                        viewModel.analyticsButtonEvent(hasLoan)
                        viewModel.telemetryButtonEvent(
                            ctaButton.action?.analyticsTag ?: "",
                            hasLoan
                        )
                        ctaButton.action?.let {
                            onUpsellButtonClick.invoke(
                                it
                            )
                        }
                    },
                    onModuleDisplayed = {
                        viewModel.analyticsViewBAUpsellModuleEvent(hasLoan)
                        viewModel.telemetryUpsellModuleViewedEvent(hasLoan)
                    }
                )
            }
        }
        /* Upsell End*/
    }

    // Composed after the ConstraintLayout as a sibling, so it draws over the module within the
    // caller's layout. The dismissal logs false with the same label rule as on opening, then
    // clears the state to remove the overlay.
    tooltip?.let {
        HomeLoansBuyingPowerTooltipComponent(
            modifier = Modifier.fillMaxSize(),
            title = it.title,
            onDismissRequest = {
                viewModel.analyticsTooltipEvent(
                    false,
                    isFinancialResumeConfigured,
                    moduleStateText.orEmpty(),
                    if (it.title.contains("APR")) "summaryAPRDisclaimer" else "summaryInterestRateDisclaimer"
                )
                tooltip = null
            },
        ) {
            /* Tooltip Content start*/
            HomeLoansBuyingPowerToolTipContent(
                modifier = Modifier.padding(bottom = BOTTOM_PADDING),
                heading = it.heading,
                body = it.body,
            )
            /* Tooltip Content end*/
        }
    }
}
