/*
 * Renders the body of the recommendations info bottom sheet as one text block, styled with the
 * Constellation theme.
 */
package com.galvedex.android.re.ui.updates

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.re.ui.R

/**
 * Takes no parameters, so the text shown depends only on the string resource.
 */
@Composable
fun RecommendationsInfoSheetContent() {
    // Top padding spaces the text below the sheet header; navigationBarsPadding keeps it above the
    // system navigation bar.
    Text(
        text = stringResource(id = R.string.master_recommendations_info_body),
        modifier = Modifier
            .padding(top = ConstellationTheme.dimen.spacingXSmall)
            .navigationBarsPadding(),
        style = Constellation.textStyle.body
    )
}
