/*
 * Wraps the Material3 ModalBottomSheet with Constellation defaults for shape, container color,
 * content color and drag handle, and passes every argument through unchanged. The default shape
 * rounds only the top corners, using the radius.obj.soft token. The default sheetState is
 * remembered in composition, so it survives recomposition; a caller that needs to hide or expand
 * the sheet from code must create and pass its own state.
 */
package com.galvedex.android.constellation.lib.compose.m3.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The Constellation modal bottom sheet: a Material3 ModalBottomSheet with the theme's neutral
 * colors, rounded top corners and the Constellation drag handle (pass null for none).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StyledModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    shape: Shape = RoundedCornerShape(
        topStart = Constellation.size.radius.obj.soft,
        topEnd = Constellation.size.radius.obj.soft,
    ),
    containerColor: Color = Constellation.color.bg.neutral,
    contentColor: Color = Constellation.color.text.neutral,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDragHandle() },
    content: @Composable ColumnScope.() -> Unit,
) {
    // A null dragHandle leaves the sheet without a handle, for example when the content is
    // ModalBottomSheetContent, which draws its own.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        dragHandle = dragHandle,
        content = content,
    )
}
