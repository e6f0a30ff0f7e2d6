/*
 * Shows a sale-status chip followed by extra fact strings inside a wrapping FlexboxLayout, which
 * is hosted in Compose through AndroidView and draws a divider between items. Each child is its
 * own ComposeView, so the flex layout decides where items wrap. The update block rebuilds every
 * child only when the incoming state differs from the last one rendered.
 */
package com.galvedex.android.re.ui.compose.hdp.datachip

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusAndMoreState
import com.galvedex.android.ui.base.R

@Composable
fun SaleStatusAndMore(state: SaleStatusAndMoreState, modifier: Modifier = Modifier) {
    // Holds the last state rendered into the layout. Starting at null makes the first update call
    // build the children.
    val cachedState = remember { mutableStateOf<SaleStatusAndMoreState?>(null) }
    val textStyle = Constellation.textStyle.run {
        // adjustForLongText switches every child, SaleStatus included, to the smaller bodyXS
        // style.
        if (state.adjustForLongText) bodyXS else bodySmall
    }

    AndroidView(
        factory = { context ->
            FlexboxLayout(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                // SHOW_DIVIDER_MIDDLE draws the divider only between neighbouring items, not
                // before the first or after the last.
                showDividerVertical = FlexboxLayout.SHOW_DIVIDER_MIDDLE
                dividerDrawableVertical = AppCompatResources.getDrawable(context, R.drawable.mediastream_chip_divider)
                alignContent = AlignContent.SPACE_BETWEEN
                alignItems = AlignItems.CENTER
            }
        },
        modifier = modifier,
        update = { flexboxLayout ->
            // whenever datachip state changes
            if (state != cachedState.value) {
                cachedState.value = state
                // Children are rebuilt from scratch, so without this each state change would add
                // duplicate chips.
                flexboxLayout.removeAllViews() // clear old values
                // order -> what comes on top of flexbox
                state.saleStatusState?.apply {
                    flexboxLayout.addComposableToFlexbox(flexboxLayout.context) {
                        SaleStatus(state = this, style = textStyle)
                    }
                }
                state.additionalFactsState?.apply {
                    soldDate?.apply {
                        flexboxLayout.addComposableToFlexbox(flexboxLayout.context) {
                            // A null weight applies no override, so the sold date uses the style's
                            // weight instead of SemiBold.
                            MoreText(s = this@apply, weight = null, textStyle = textStyle)
                        }
                    }
                    // listOfNotNull skips missing values and keeps this order. For example, with
                    // only zestimate and rentZestimate set, two children are added in that order.
                    listOfNotNull(zestimate, taxAssessedValue, rentZestimate).forEach {
                        flexboxLayout.addComposableToFlexbox(flexboxLayout.context) {
                            MoreText(s = it, textStyle = textStyle)
                        }
                    }
                }
            }
        }
    )
}

@Composable
internal fun MoreText(
    s: String,
    weight: FontWeight? = FontWeight.SemiBold,
    textStyle: TextStyle = Constellation.textStyle.bodySmall
) {
    // One line with ellipsis cuts long text instead of letting it wrap inside a flex item.
    Text(
        s,
        fontWeight = weight,
        style = textStyle,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

private fun FlexboxLayout.addComposableToFlexbox(context: Context, content: @Composable () -> Unit) {
    ComposeView(context).apply {
        // Dispose of the Composition when the view's LifecycleOwner is destroyed
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(content)
    }.let {
        // addView appends, so children appear in the order they are added.
        addView(it)
    }
}
