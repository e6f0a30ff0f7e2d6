/*
 * Renders a promotional module: a header above an elevated card holding a title, an icon beside
 * body text, a full-width outlined button and a small secondary line of text. The function keeps
 * no state of its own. The view model is used only to report a view event when the module appears.
 * The button does nothing itself and passes each tap to the caller's callback, so the caller
 * decides where the user goes next.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo

/**
 * The nullable model lets callers show the module without analytics. Click handling never touches
 * the model, so a null model still leaves the button working.
 */
@Composable
fun PersonalizedPaymentModuleGetPrequal(model: PersonalizedPaymentModuleViewModel?, onGetPrequalClick: () -> Unit) {

    // Sent from a LaunchedEffect keyed on the model, so the view event fires once per appearance,
    // not on every recomposition. A null model skips the event but the module still renders.
    LaunchedEffect(model) {
        model?.analyticsViewEvent(ClickstreamTriggerInfo.PP_OMP_MODULE_VIEW)
    }

    // The outer column pads its content by spacingSmall on every side and fills the available
    // width. Children align to the start edge, so anything narrower than the column sits on the
    // left.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = ConstellationTheme.dimen.spacingSmall
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.pp_omp_header),
            modifier = Modifier
                .padding(bottom = ConstellationTheme.dimen.spacingSmall),
            color = ConstellationTheme.colors.textPrimary,
            style = Constellation.textStyle.headingXS
        )

        // The card has no width modifier of its own. The inner Column's fillMaxWidth is what
        // stretches it to the outer column's width. RectangleShape gives square corners, and the
        // shadow depth comes from the pp_elevation_height dimension resource.
        ElevatedCard(
            modifier = Modifier
                .padding(bottom = ConstellationTheme.dimen.spacingSmall),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(
                containerColor = ConstellationTheme.colors.backgroundPrimary
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = dimensionResource(id = R.dimen.pp_elevation_height)
            )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ConstellationTheme.dimen.spacingSmall,
                        vertical = ConstellationTheme.dimen.spacingSmall
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.pp_omp_title),
                    modifier = Modifier
                        .padding(bottom = ConstellationTheme.dimen.spacingSmall),
                    color = ConstellationTheme.colors.textPrimary,
                    style = Constellation.textStyle.bodyBold
                )

                // The icon and body text sit side by side and are aligned to the top. When the
                // body wraps onto several lines, the icon stays level with the first line instead
                // of moving to the vertical middle.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services skip it. Its size uses the same pp_save_button_height dimension as
                    // the button below, so editing that resource changes both.
                    Image(
                        painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_detail_piggy_bank),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = ConstellationTheme.dimen.spacingSmall)
                            .size(dimensionResource(id = R.dimen.pp_save_button_height))

                    )
                    // The Row gives this Text no weight, so it is measured after the icon and
                    // receives whatever width is left. Long copy therefore wraps instead of
                    // pushing the icon off screen.
                    Text(
                        text = stringResource(id = R.string.pp_omp_body),
                        modifier = Modifier
                            .padding(bottom = ConstellationTheme.dimen.spacingSmall),
                        color = ConstellationTheme.colors.textPrimary,
                        style = Constellation.textStyle.body
                    )
                }

                // The button is always enabled, so every tap reaches onGetPrequalClick. The zero
                // corner radius matches the square card. The zero content padding means the fixed
                // height from pp_save_button_height, rather than padding, sets the button's size,
                // with the label centered inside it.
                OutlinedButton(
                    onClick = { onGetPrequalClick.invoke() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ConstellationTheme.dimen.spacingXSmall)
                        .height(dimensionResource(id = R.dimen.pp_save_button_height)),
                    enabled = true,
                    shape = RoundedCornerShape(0.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ConstellationTheme.colors.backgroundPrimary
                    ),
                    contentPadding = PaddingValues(0.dp),
                    content = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The label text is a fixed literal rather than a string resource like
                            // the other text in this module.
                            Text(
                                text = "Get Pre-qualified with zmm",
                                color = ConstellationTheme.colors.textPrimary,
                                style = Constellation.textStyle.bodyMediumBold
                            )
                        }
                    }
                )

                // maxLines = 2 cuts off any text beyond the second line. TextAlign.Center only
                // centers lines within this Text's own bounds. The Text has no width modifier and
                // the column aligns children to the start, so a short single line still sits at
                // the left edge.
                Text(
                    text = stringResource(id = R.string.pp_omp_nmls),
                    modifier = Modifier
                        .padding(top = ConstellationTheme.dimen.spacingSmall),
                    color = ConstellationTheme.colors.textSecondary,
                    style = Constellation.textStyle.bodyXS,
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
            }
        }
    }
}
