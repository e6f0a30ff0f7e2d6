/*
 * Draws the key features section in Compose. KeyFeatures lays out a full-width column with an
 * optional facts-and-features heading controlled by showHeader. When the list has items, the
 * column then shows a key features title and one FeatureItem row per entry. FeatureItem pairs a
 * brand-tinted icon with its label.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeaturesState

private val state = KeyFeaturesState(
    featureList = listOf(
        KeyFeatureItemState(
            imageResId = ConstellationR.drawable.ic_cn_cooling_outline,
            text = "Central air",
        ),
        KeyFeatureItemState(
            imageResId = ConstellationR.drawable.ic_cn_trees_outline,
            text = "Patio",
        ),
    ),
)

@Composable
internal fun KeyFeatures(
    state: KeyFeaturesState,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is chained after the caller's modifier, so it adds to that modifier rather than
    // replacing it. Children stack from the top-left.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading depends only on showHeader, so it can appear with nothing under it when the
        // list is empty.
        if (state.showHeader) {
            Text(
                text = stringResource(R.string.kf_facts_and_features_title),
                modifier = Modifier.padding(top = Constellation.size.spacing.loose),
                style = Constellation.textStyle.headingSmall,
            )
        }

        //Key Features header
        if (state.featureList.isNotEmpty()) {
            // This title appears only when there are items. With an empty list and showHeader
            // false, the column has no children.
            Text(
                text = stringResource(R.string.key_features_title),
                modifier = Modifier.padding(
                    top = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.tighter
                ),
                style = Constellation.textStyle.bodyBold,
            )
        }

        //Key Features items
        state.featureList.forEach { item ->
            FeatureItem(
                state = item,
                modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
            )
        }
    }
}

/**
 * The caller's modifier supplies the row's top padding. The row adds no spacing of its own.
 */
@Composable
private fun FeatureItem(
    state: KeyFeatureItemState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description makes accessibility services treat the icon as decorative,
        // since the Text beside it carries the meaning. The end padding keeps the icon and text
        // apart.
        Icon(
            painter = painterResource(id = state.imageResId),
            contentDescription = null,
            modifier = Modifier.padding(end = Constellation.size.spacing.default),
            tint = Constellation.color.icon.accent.brandHero,
        )
        Text(
            text = state.text,
            style = Constellation.textStyle.body,
        )
    }
}
