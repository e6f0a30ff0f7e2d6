package com.galvedex.android.touring.uicomponents

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The fine print of a submit form (disclaimers with links); [onClick] gets the offset of the
 * character tapped, so the caller can tell which link it was.
 */
@Composable
fun SubmitFormClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = Constellation.textStyle.bodyXS,
    onClick: (Int) -> Unit,
) {
    ClickableText(
        text = text,
        modifier = modifier,
        style = textStyle.copy(color = Constellation.color.text.subtle),
        onClick = onClick
    )
}
