/*
 * Builds an annotated string from a server text, styling bold and underlined spans and tagging
 * each link span with the index of its attribute. On a tap it finds that attribute again at the
 * tapped offset and passes its action to onAction.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicTextAttribute
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * Shows a server text with its attributes: bold spans, and links that hand their action to
 * [onAction] when tapped.
 */
@Composable
fun ZgIlluminateAnnotatedText(
    modifier: Modifier = Modifier,
    text: ZgIlluminateHubDynamicText,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onAction: (ZgIlluminateHubNavAction) -> Unit = {},
) {
    val annotated = buildAnnotatedString {
        append(text.text)
        text.attributes.forEachIndexed { index, attribute ->
            val start = attribute.indices.startIndex.coerceIn(0, text.text.length)
            // Indices are clamped into the text, and end never falls below start. For example,
            // start -3 and end 99 on a 10-character text give the span 0 to 10.
            val end = attribute.indices.endIndex.coerceIn(start, text.text.length)
            when (attribute) {
                is ZgIlluminateHubDynamicTextAttribute.FontWeight ->
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                is ZgIlluminateHubDynamicTextAttribute.Link -> {
                    if (attribute.underline) addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                    // The annotation stores the attribute's list index, not the action, because
                    // string annotations can only carry strings.
                    addStringAnnotation(LINK, index.toString(), start, end)
                }
            }
        }
    }
    // A tap outside every link annotation does nothing, and where links overlap the first
    // annotation returned wins.
    ClickableText(
        modifier = modifier,
        text = annotated,
        style = style,
        maxLines = maxLines,
        overflow = overflow,
    ) { offset ->
        annotated.getStringAnnotations(LINK, offset, offset).firstOrNull()?.let {
            (text.attributes[it.item.toInt()] as ZgIlluminateHubDynamicTextAttribute.Link).action.let(onAction)
        }
    }
}

/**
 * The same tag must be used both when adding and when reading link annotations.
 */
private const val LINK = "link"
