/*
 * Composable BoxScope extension that draws RoomImageWatermark wherever a BoxScope content lambda
 * is expected.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Composable
@Suppress("ktlint:standard:function-naming")
internal fun BoxScope.RoomImageListWatermarkLambda() {
    RoomImageWatermark()
}
