/*
 * Shows the confirmation after a rental application is submitted, either plain or with a
 * buying-power upsell. The entry composable observes five view-model streams, starts three loads
 * once, and then picks a screen. A financial-data error or a false show flag leads to the plain
 * ApplicationSubmitConfirmationScreen, a null flag shows a loading screen, and true hands all
 * state to ApplicationSubmitConfirmationWithUpsell. That composable checks the screening status
 * first and then uiState. It builds a scaffold with a close icon, two action buttons, an
 * expiration message, an upsell card and fair-housing link text.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rachelapplication.lib.data.model.Screen
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningStatusResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityFinancialDataState
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityUpsellCard
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents
import unnamed.formatCurrencyString
import unnamed.getDollarAmountString

/**
 * Entry point that routes between loading, plain confirmation and upsell. The three financial-data
 * callbacks receive whatever BuyAbilityFinancialDataState is current, which may be null.
 */
@Composable
fun ApplicationSubmitConfirmationBuyAbilityVariantBScreen(
    modifier: Modifier = Modifier,
    rentalApplicationViewModel: RentalApplicationViewModel = tangleViewModel(),
    navController: NavHostController?,
    listingAlias: String,
    applicationId: String,
    onBackAction: (BuyAbilityFinancialDataState?) -> Unit,
    onPrimaryActionClicked: (BuyAbilityFinancialDataState?) -> Unit,
    onSecondaryActionClicked: (BuyAbilityFinancialDataState?) -> Unit,
    onHyperlinkClicked: (String?) -> Unit,
    onBrowseOtherListingsAction: () -> Unit,
) {
    // screeningStatusResult comes from LiveData via observeAsState, so it is null until the first
    // value arrives. The other four streams use collectAsStateWithLifecycle, which collects only
    // while the lifecycle is at least STARTED.
    val screeningStatusResult by rentalApplicationViewModel.screeningStatusResult.observeAsState()
    val showBuyAbilityState by rentalApplicationViewModel.showBuyAbilityState.collectAsStateWithLifecycle()
    val buyAbilityFinancialDataState by rentalApplicationViewModel.buyAbilityFinancialDataState.collectAsStateWithLifecycle()
    val uiState by rentalApplicationViewModel.uiState.collectAsStateWithLifecycle()
    val showBuyAbilityFinancialDataError by rentalApplicationViewModel.onBuyAbilityFinancialDataError.collectAsStateWithLifecycle()

    // Keyed on Unit, so the three requests start once when this composable enters composition.
    // They do not run again on recomposition, even if listingAlias or applicationId change later.
    LaunchedEffect(key1 = Unit) {
        with(rentalApplicationViewModel) {
            getScreeningReportStatus()
            getRentalApplication(listingAlias, applicationId)
            getBestFinancialData(listingAlias)
        }
    }

    // This check comes before the show flag, so a financial-data error wins even when
    // showBuyAbilityState is true. The return skips the when below.
    if (showBuyAbilityFinancialDataError) {
        // The back action pops to the overview route template, including the literal placeholders,
        // with inclusive = true so the overview entry is removed too. It then navigates to the
        // status route with real values, e.g. alias "abc" and id "42" give path + "/abc/42". With
        // a null navController back does nothing.
        ApplicationSubmitConfirmationScreen(
            onBackAction = {
                navController?.popBackStack(
                    route = Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                    true
                )
                navController?.navigate(Screen.ApplicationStatus.path + "/$listingAlias/$applicationId")
            },
            onBrowseOtherListingsAction = onBrowseOtherListingsAction,
            onHyperlinkClicked = onHyperlinkClicked
        )
        return
    }
    // The state is a nullable flag: null means not yet decided, true shows the upsell, and false
    // falls to the else branch.
    when (showBuyAbilityState) {
        null -> {
            GenericLoadingScreen()
        }

        true -> {
            ApplicationSubmitConfirmationWithUpsell(
                modifier = modifier,
                rentalApplicationViewModel = rentalApplicationViewModel,
                listingAlias = listingAlias,
                applicationId = applicationId,
                screeningStatusResult = screeningStatusResult,
                uiState = uiState,
                buyAbilityFinancialDataState = buyAbilityFinancialDataState,
                onBackAction = onBackAction,
                onPrimaryActionClicked = onPrimaryActionClicked,
                onSecondaryActionClicked = onSecondaryActionClicked,
                onHyperlinkClicked = onHyperlinkClicked,
            )
        }

        else -> {
            // Same fallback as the error branch above: the plain confirmation with the
            // pop-and-navigate back behaviour.
            ApplicationSubmitConfirmationScreen(
                onBackAction = {
                    navController?.popBackStack(
                        route = Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                        true
                    )
                    navController?.navigate(Screen.ApplicationStatus.path + "/$listingAlias/$applicationId")
                },
                onBrowseOtherListingsAction = onBrowseOtherListingsAction,
                onHyperlinkClicked = onHyperlinkClicked
            )
        }
    }
}

/**
 * Picks one of three strings from the number of days left and shows it in a padded row.
 */
@Composable
private fun ApplicationExpirationMessage(
    modifier: Modifier = Modifier,
    expirationDays: Int
) {
    // Any value below 1 (0 or negative) means today. Above 1 uses the plural string with the
    // count, e.g. 5 gives next_days formatted with 5. Exactly 1 falls through to the tomorrow
    // string.
    val expirationDescription = if (expirationDays < 1)
        stringResource(R.string.submit_application_confirmation_buy_ability_desc2_today)
    else if (expirationDays > 1)
        stringResource(
            R.string.submit_application_confirmation_buy_ability_desc2_next_days,
            expirationDays
        )
    else
        stringResource(R.string.submit_application_confirmation_buy_ability_desc2_tomorrow)

    Row(
        modifier = modifier.padding(
            top = Constellation.size.spacing.layout.default,
            bottom = Constellation.size.spacing.layout.default,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = expirationDescription,
            style = Constellation.textStyle.body,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ApplicationSubmitConfirmationWithUpsell(
    modifier: Modifier = Modifier,
    rentalApplicationViewModel: RentalApplicationViewModel,
    listingAlias: String,
    applicationId: String,
    screeningStatusResult: ScreeningStatusResult?,
    uiState: ApplicationUIState,
    buyAbilityFinancialDataState: BuyAbilityFinancialDataState?,
    onBackAction: (BuyAbilityFinancialDataState?) -> Unit,
    onPrimaryActionClicked: (BuyAbilityFinancialDataState?) -> Unit,
    onSecondaryActionClicked: (BuyAbilityFinancialDataState?) -> Unit,
    onHyperlinkClicked: (String?) -> Unit,
) {
    // An Error screening status replaces the whole scaffold. Retry calls only
    // getRentalApplication, so the screening status is not fetched again from here.
    if (screeningStatusResult == ScreeningStatusResult.Error) {
        with(rentalApplicationViewModel) {
            GenericErrorScreen(
                retryAction = {
                    getRentalApplication(listingAlias, applicationId)
                },
                showHouseHandle = true,
            )
        }
    } else if (screeningStatusResult is ScreeningStatusResult.Success) {
        // remember keeps the same SnackbarHostState across recompositions of this branch.
        val snackbarHostState = remember { SnackbarHostState() }
        Scaffold(
            modifier = modifier.fillMaxWidth(),
            topBar = {
                ConstellationTopAppBar(
                    title = "",
                    navigationIconResId = ConstellationR.drawable.ic_cn_close_native_outline,
                    navigationIconContentDescription = "",
                    onNavigationIconClick = { onBackAction(buyAbilityFinancialDataState) },
                    contentColor = Constellation.color.text.neutral,
                )
            },
            bottomBar = {
                HorizontalLineDivider(modifier = modifier
                    .fillMaxWidth())
                Column(
                    modifier = Modifier
                        .padding(Constellation.size.spacing.default),
                    verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tighter),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The top bar and these buttons stay in place while the content slot switches
                    // between loading, success and error for uiState.
                    StyledFilledButton(
                        state = ButtonState(stringResource(id = R.string.upsell_buyability_primary_action)),
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // While financial data is null, tapping the primary button does nothing.
                        // Once data is present, the callback receives that same state.
                        buyAbilityFinancialDataState?.let { onPrimaryActionClicked(buyAbilityFinancialDataState) }
                    }
                    StyledOutlinedButton(
                        state = ButtonState(stringResource(id = R.string.upsell_buyability_secondary_action)),
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // Unlike the primary button, the secondary callback fires even when the
                        // financial data is null.
                        onSecondaryActionClicked(buyAbilityFinancialDataState)
                    }
                }
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        ) { innerPadding ->
            when (uiState) {
                is ApplicationUIState.Loading -> {
                    // Loading is drawn inside the scaffold, so the close icon and both buttons
                    // remain visible and clickable around it.
                    GenericLoadingScreen()
                }

                is ApplicationUIState.Success -> {
                    // verticalScroll comes before padding(innerPadding), so the scaffold insets
                    // scroll with the content instead of staying fixed at the edges.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .disableSplitMotionEvents()
                            .verticalScroll(rememberScrollState())
                            .padding(innerPadding)
                            .padding(
                                start = Constellation.size.spacing.default,
                                top = Constellation.size.spacing.default,
                                end = Constellation.size.spacing.default,
                                bottom = Constellation.size.spacing.layout.default,
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Image(
                            painter = painterResource(id = ConstellationR.drawable.ic_cn_detail_paper_plane),
                            contentDescription = stringResource(R.string.submit_application_header_image_cont_desc),
                            modifier = Modifier.size(dimensionResource(id = R.dimen.application_confirmation_icon_size)),
                            contentScale = ContentScale.Crop,
                        )
                        Text(
                            text = stringResource(R.string.submit_application_confirmation_screen_title),
                            modifier = Modifier.padding(top = Constellation.size.spacing.layout.default),
                            style = Constellation.textStyle.headingSmall,
                        )

                        // The expiration line appears only when the screening result carries a day
                        // count. A null count omits it entirely.
                        screeningStatusResult.expirationDays?.let {
                            ApplicationExpirationMessage(
                                modifier,
                                it,
                            )
                        }

                        val rentalListing =
                            uiState.rentalApplicationData.rentalListing
                        // Each step is null-safe: a missing listing or missing monthlyPayment
                        // makes formattedPrice null, and the upsell card is then skipped.
                        val formattedPrice = rentalListing?.monthlyPayment
                            ?.getDollarAmountString()
                            ?.formatCurrencyString()

                        if (formattedPrice != null) {
                            BuyAbilityUpsellCard(formattedPrice)
                        }

                        Spacer(Modifier.weight(1f))

                        // The same string is used as the link annotation's URL and as the argument
                        // passed to onHyperlinkClicked.
                        val urlClickLabel = stringResource(id = R.string.zendesk_fair_housing_link)
                        val linkColor = Constellation.color.text.link
                        val linkStyle = SpanStyle(
                            color = linkColor,
                            textDecoration = TextDecoration.Underline
                        )
                        // Keyed on both the callback and the label, so a new callback or label
                        // rebuilds the listener. Without the keys, a click would call an outdated
                        // lambda.
                        val urlIntent = remember(onHyperlinkClicked, urlClickLabel) {
                            LinkInteractionListener { onHyperlinkClicked(urlClickLabel) }
                        }

                        // Builds part1 plus a space, then part2 as the underlined link, then a
                        // final period. For example, parts "See our" and "policy" give "See our
                        // policy." with only "policy" clickable.
                        val styledText = buildAnnotatedString {
                            append("${stringResource(R.string.submit_application_fair_housing_text_part1)} ")
                            // Because a linkInteractionListener is supplied, a tap calls that
                            // listener instead of letting the default URI handler open the URL.
                            withLink(
                                LinkAnnotation.Url(
                                    url = urlClickLabel,
                                    styles = TextLinkStyles(style = linkStyle),
                                    linkInteractionListener = urlIntent
                                )
                            ) {
                                append(stringResource(R.string.submit_application_fair_housing_text_part2))
                            }

                            append(".")
                        }

                        Text(
                            text = styledText,
                            modifier = Modifier.padding(top = Constellation.size.spacing.layout.default),
                            style = Constellation.textStyle.finePrint,
                        )
                    }
                }

                else /* GenericError, BrownoutError */ -> {
                    // The outer else covers every state other than Loading and Success. This inner
                    // when then separates the two error kinds.
                    with(rentalApplicationViewModel) {
                        when (uiState) {
                            is ApplicationUIState.GenericError -> {
                                // As in the screening error case, retry reloads only the rental
                                // application.
                                GenericErrorScreen(
                                    retryAction = {
                                        getRentalApplication(listingAlias, applicationId)
                                    },
                                    showHouseHandle = true,
                                )
                            }

                            is ApplicationUIState.BrownoutError -> {
                                // The brownout screen shows the message carried by the state.
                                FullBrownOutErrorScreen(uiState.brownoutMessage)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    } else if (screeningStatusResult == null) { // uninitialized
    } else { // no UI for other results
    }
}
