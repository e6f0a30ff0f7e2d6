/*
 * Renders header text that slides upward into place whenever its string changes, driven entirely
 * by a RotatingTextState from the caller. The state's text is the AnimatedContent target, while
 * the visible and showAnimation flags decide whether anything is drawn and how long each slide
 * lasts.
 */
package com.galvedex.android.re.ui.compose.searchheader.rotatingtext

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.re.ui.compose.searchheader.rotatingtext.state.RotatingTextState

/**
 * The suppression covers the inline 600 ms slide durations.
 */
@Suppress("MagicNumber")
@Composable
fun RotatingText(modifier: Modifier = Modifier, state: RotatingTextState = RotatingTextState()) {
    // When visible is false nothing is composed, so the current text vanishes at once without an
    // exit slide.
    if (state.visible) {
        // A transition starts only when the text differs from the previous string. With
        // showAnimation false, both tweens last 0 ms, so a change from "A" to "B" swaps instantly.
        // Otherwise the old text slides up and out while the new one slides up and in, both over
        // 600 ms.
        AnimatedContent(
            targetState = state.text,
            transitionSpec = {
                (
                        slideIntoContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.Up,
                            animationSpec = tween(
                                durationMillis = if (state.showAnimation) 600 else 0,
                                delayMillis = 0, easing = LinearOutSlowInEasing
                            )
                        ) togetherWith slideOutOfContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.Up,
                            animationSpec = tween(
                                durationMillis = if (!state.showAnimation) 0 else 600,
                                delayMillis = 0, easing = LinearOutSlowInEasing
                            )
                        )
                        )
            },
            contentAlignment = Alignment.Center,
            label = ""
        ) { targetCount ->
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The explicit lineHeight from bodyXS overrides the one in bodySmall, giving
                // tighter spacing while the rest of bodySmall still applies.
                Text(
                    text = targetCount,
                    color = Constellation.color.text.subtle,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2,
                    lineHeight = Constellation.textStyle.bodyXS.lineHeight.value.sp,
                    style = Constellation.textStyle.bodySmall
                )
            }
        }
    }
}
