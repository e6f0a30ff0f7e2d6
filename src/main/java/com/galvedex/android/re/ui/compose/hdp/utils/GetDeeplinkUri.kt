package com.galvedex.android.re.ui.compose.hdp.utils

import androidx.compose.runtime.Composable

/** The call form of [deeplinkUri]: the link that opened the current home details screen, or null. */
@Composable
fun getDeeplinkUri(): String? = deeplinkUri
