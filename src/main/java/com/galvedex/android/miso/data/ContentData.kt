/*
 * Holds optional title, amount, amount color and styled body text; every field defaults to null.
 */
package com.galvedex.android.miso.data

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

data class ContentData(
    val titleText: String? = null,
    val amountText: String? = null,
    val amountColor: Color? = null,
    val bodyText: AnnotatedString? = null,
)
