package com.galvedex.android.re.ui.compose.hdp.utils

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.re.ui.R
import com.google.android.gms.maps.model.MapStyleOptions

/** The dark map style while the app is in dark mode; null (the default light map) otherwise. */
@Composable
fun darkModeCompatibleMapStyleOptions(): MapStyleOptions? {
    val context = LocalContext.current
    return if (isSystemInDarkTheme()) MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle_darkmode) else null
}
