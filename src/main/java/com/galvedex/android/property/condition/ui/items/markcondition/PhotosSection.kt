package com.galvedex.android.property.condition.ui.items.markcondition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.property.condition.R
import com.galvedex.android.constellation.lib.R as ResourcesR

/**
 * Photos Section Content
 */
internal val PhotosSectionContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon and the text below it use the same pcr_add string, so screen readers read the
        // label for the icon as well as for the text.
        Icon(
            painter = painterResource(ResourcesR.drawable.ic_cn_photos_outline),
            contentDescription = stringResource(R.string.pcr_add),
            tint = ConstellationTheme.colors.coolGray600,
        )
        // The text sits under the icon, and the Column centres both of them vertically and
        // horizontally within the full size of the section.
        Text(text = stringResource(R.string.pcr_add), style = Constellation.textStyle.body)
    }
}
