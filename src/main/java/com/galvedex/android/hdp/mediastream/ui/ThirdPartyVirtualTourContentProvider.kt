package com.galvedex.android.hdp.mediastream.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.galvedex.android.re.ui.R

/**
 * Draws a third-party virtual tour tile of the media stream; a tap on it calls [RenderTour]'s
 * onTourClick.
 */
interface ThirdPartyVirtualTourContentProvider {
    @Composable
    fun RenderTour(modifier: Modifier, onTourClick: () -> Unit)
}

/** The app's tile: the tour's label on a dark tile that opens the tour. */
object ThirdPartyVirtualTourTile : ThirdPartyVirtualTourContentProvider {
    @Composable
    override fun RenderTour(modifier: Modifier, onTourClick: () -> Unit) {
        Box(modifier.background(Color.DarkGray).clickable(onClick = onTourClick), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.hdp_media_stream_virtual_tour), color = Color.White)
        }
    }
}
