/*
 * Renders the home value card in Compose. Once the state is no longer loading, it shows a title,
 * an optional warning message and then four child sections, each reading its own slice of
 * HomeValueState and all sharing one US-currency NumberFormat. Click handlers open web views
 * through WebViewActivity, using URLs from webviewUrlState. A one-time effect logs telemetry after
 * the card first appears. formatZestimateValue switches between a millions format string and
 * whole-dollar currency, and the private constants supply sample states for previews.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevalue

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.HomeValueState
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.HomeValueWebviewUrlState
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.Zestimate30DayChangeState
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.ZestimateRangeState
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.ZestimateState
import com.galvedex.android.ui.base.R as BaseR
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.web.WebViewActivity
import java.text.NumberFormat
import java.util.Locale

@Composable
fun HomeValue(
    state: HomeValueState,
    modifier: Modifier = Modifier,
    // Used to launch web views and passed down to the child composables
    activity: FragmentActivity? = LocalContext.current.toFragmentActivity()
) {
    val numberFormat = getNumberFormat()

    // Returning here skips both the card and the LaunchedEffect below, so the display event and
    // the load-time stop are logged only once a non-loading state is composed.
    if (state.isLoading) return

    Column(
        modifier = modifier
            .background(ConstellationTheme.colors.backgroundPrimary)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_small),
                vertical = dimensionResource(R.dimen.spacing_large)
            ),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(BaseR.string.homevalue_title),
            style = Constellation.textStyle.headingSmall,
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacing_small))
        )
        // The flag is compared with true because it can be null, and null counts as no missing
        // facts. The missing-facts message wins over the missing-zestimate message, and the
        // sections below still render in every case.
        if (state.hasMissingFacts == true) {
            MissingFactsMessage {
                WebViewActivity.launch(activity, state.webviewUrlState.claimPropertyUrl)
            }
        } else if (state.zestimateState.zestimate == null) {
            MissingZestimateMessage()
        }
        Zestimate(
            state = state.zestimateState,
            numberFormat = numberFormat,
            activity = activity,
            zestimateWebviewClickListener = {
                WebViewActivity.launch(activity, state.webviewUrlState.zestimateUrl)
            },
            homeFactsWebviewClickListener = {
                WebViewActivity.launch(activity, state.webviewUrlState.updateHomeFactsUrl)
            },
            modifier = Modifier
        )
        ZestimateRange(
            state = state.zestimateRangeState,
            numberFormat = numberFormat,
            activity = activity,
            webviewClickListener = {
                WebViewActivity.launch(activity, state.webviewUrlState.zestimateAccUrl)
            },
            modifier = Modifier
        )
        Zestimate30DayChange(
            state = state.zestimate30DayChangeState,
            numberFormat = numberFormat,
            modifier = Modifier
        )
        ZestimatePerSqft(
            zestimatePerSqft = state.zestimatePerSqft,
            numberFormat = numberFormat,
            activity = activity,
            modifier = Modifier
        )
    }

    // Keyed on Unit, so it runs once when this point enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        ZGTelemetry.logEvent("NativeHomeValueModule.Display")
        ZGTelemetry.transactionStop("NativeHomeValueModule.LoadTime")
    }
}

/**
 * Gives whole-dollar US currency, so 351000.0 formats as "$351,000", and each call returns a new
 * instance.
 */
private fun getNumberFormat() =
    NumberFormat.getCurrencyInstance(Locale.US).apply {
        maximumFractionDigits = 0
    }

/**
 * Values strictly above one million are divided by a million and passed to formatString, so
 * 1370000.0 becomes 1.37 for the format. A value of 1000000.0 or below goes to numberFormat, so
 * 897000.0 gives "$897,000". Dividing the Double by the Float constant still yields a Double.
 */
fun formatZestimateValue(
    value: Double,
    formatString: String,
    numberFormat: NumberFormat
): String {
    val m = 1_000_000F
    return if (value > m) {
        String.format(formatString, value / m)
    } else {
        numberFormat.format(value)
    }
}

/**
 * Preview sample with every section populated and all amounts below a million, so each amount
 * takes the currency branch.
 */
private val EXAMPLE_STATE = HomeValueState(
    zestimateState = ZestimateState(zestimate = 351000, false),
    zestimate30DayChangeState = Zestimate30DayChangeState(11808, 1.8),
    zestimateRangeState = ZestimateRangeState(zestimateRangeLow = 325000, zestimateRangeHigh = 379000),
    zestimatePerSqft = 191,
    webviewUrlState = HomeValueWebviewUrlState()
)
/**
 * Supplies a negative percentage so the preview can show a 30-day decline.
 */
private val NEGATIVE_30_DAY_CHANGE_STATE = Zestimate30DayChangeState(6434, -1.8)

/**
 * These two states feed amounts above one million, which sends formatZestimateValue down its
 * format-string branch. In the range only the 1370000 high end does so, while the 897000 low end
 * stays in currency.
 */
private val MILLIONS_30_DAY_CHANGE_STATE = Zestimate30DayChangeState(1370000, 10.5)
private val MILLIONS_RANGE_STATE = ZestimateRangeState(zestimateRangeLow = 897000, zestimateRangeHigh = 1370000)

/**
 * Leaves the zestimate and every other figure null, so the preview covers the empty-data paths.
 */
private val MISSING_DATA_STATE = HomeValueState(
    zestimateState = ZestimateState(zestimate = null, false),
    zestimate30DayChangeState = Zestimate30DayChangeState(null, null),
    zestimateRangeState = ZestimateRangeState(null, null),
    zestimatePerSqft = null,
    webviewUrlState = HomeValueWebviewUrlState()
)

/**
 * Uses the same figures as EXAMPLE_STATE but sets hasMissingFacts to true, so the missing-facts
 * message shows even though a zestimate exists.
 */
private val MISSING_HOME_FACTS_STATE = HomeValueState(
    zestimateState = ZestimateState(zestimate = 351000, false),
    zestimate30DayChangeState = Zestimate30DayChangeState(11808, 1.8),
    zestimateRangeState = ZestimateRangeState(zestimateRangeLow = 325000, zestimateRangeHigh = 379000),
    zestimatePerSqft = 191,
    hasMissingFacts = true,
    webviewUrlState = HomeValueWebviewUrlState()
)

/**
 * Activity and formatter handed to the sections in previews, and the formatter is configured the
 * same way as the one HomeValue builds at runtime.
 */
private val previewActivity = FragmentActivity()
private val PREVIEW_NUMBER_FORMAT = getNumberFormat()
