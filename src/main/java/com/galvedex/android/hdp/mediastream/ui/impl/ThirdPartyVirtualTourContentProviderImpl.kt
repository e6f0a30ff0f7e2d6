package com.galvedex.android.hdp.mediastream.ui.impl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourContentProvider
import com.galvedex.android.ui.base.R

/** The third-party virtual tour tile: its "3D Tour" label; a tap opens the tour. */
class ThirdPartyVirtualTourContentProviderImpl : ThirdPartyVirtualTourContentProvider {
    @Composable
    override fun RenderTour(modifier: Modifier, onTourClick: () -> Unit) {
        Text(stringResource(R.string.master_3d_tour), modifier.fillMaxWidth().clickable(onClick = onTourClick).padding(16.dp))
    }
}
