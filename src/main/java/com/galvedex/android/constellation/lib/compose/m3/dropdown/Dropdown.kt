/*
 * Builds a read-only outlined input field that opens a menu, in three layered overloads. The list
 * overload passes an item count and an index-based item slot to the index overload. That overload
 * measures the field and passes a size-limited DropdownMenu as the menu slot of the base overload.
 * The caller owns the expanded state, except that the list overload keeps its own remembered
 * MutableState by default. Menu height comes from the field's window position, captured during
 * layout and read when the menu composes.
 */
package com.galvedex.android.constellation.lib.compose.m3.dropdown

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.inputfield.getOutlinedInputFieldColors
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/** Margin subtracted from the available height when limiting the menu height, in dp */
private val DROPDOWN_MENU_PLACEMENT_MARGIN = 60.dp

/** Dropdown with panel being composed via content slot */
@ExperimentalMaterial3Api
@Composable
fun Dropdown(
    value: String,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    topLabel: String? = null,
    label: String? = null,
    placeholder: String? = null,
    error: String? = null,
    helperText: String? = null,
    required: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    textFieldColors: TextFieldColors = getOutlinedInputFieldColors(),
    dropdownMenu: @Composable () -> Unit
) {
    // Merging descendant semantics makes the label, text and trailing icon read as one
    // DropdownList node. The Box also gives the menu composed below an anchor at the field.
    Box(
        modifier = modifier.semantics(mergeDescendants = true) {
            role = Role.DropdownList
        },
        contentAlignment = Alignment.TopStart
    ) {
        // The field is always read-only, so the shown text changes only when the caller passes a
        // new value.
        val readOnly = true

        // The input field reports focus through this source, so focus stands in for a tap on the
        // field.
        val interactionSource = remember { MutableInteractionSource() }
        val isFocused by interactionSource.collectIsFocusedAsState()
        val focusManager = LocalFocusManager.current
        // When focus turns true, the menu opens and focus is cleared at once. Clearing it lets
        // isFocused go back to false, so the next tap flips the key again and reopens the menu.
        LaunchedEffect(isFocused) {
            if (isFocused) {
                onExpandedChange(true)
                focusManager.clearFocus()
            }
        }
        // onValueChange does nothing because the field cannot be edited; selection is reported
        // only through the menu.
        OutlinedInputField(
            value = value,
            onValueChange = {},
            readOnly = readOnly,
            topLabel = topLabel,
            label = label,
            placeholder = placeholder?.let {
                { Text(text = it, style = Constellation.textStyle.body.colorUnspecified()) }
            },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            colors = textFieldColors,
            error = error,
            required = required,
            helperText = helperText,
        )

        // The menu is composed inside the same Box as the field, so DropdownMenu positions itself
        // relative to it.
        dropdownMenu()
    }
}

/** Dropdown menu with menu items being composed via [menuItemSlot] */
@ExperimentalMaterial3Api
@Composable
fun Dropdown(
    itemCount: Int,
    value: String,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    topLabel: String? = null,
    label: String? = null,
    placeholder: String? = null,
    error: String? = null,
    helperText: String? = null,
    required: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    textFieldColors: TextFieldColors = getOutlinedInputFieldColors(),
    dropdownBackgroundColor: Color = Constellation.colorT3.menu.bg,
    scrollState: ScrollState = rememberScrollState(),
    menuItemSlot: @Composable (index: Int) -> Unit
) {
    // The window height comes from the configuration's screen height in dp and is compared later
    // with the field's position in the window.
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val windowHeight: Dp = configuration.screenHeightDp.dp

    // The coordinates stay null until the first layout pass; until then the menu gets a plain
    // Modifier with no size limits.
    val inputFieldLayoutCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // The callback sits on the modifier of the base overload's Box, so the measured size and
    // position cover that whole Box.
    val modifierWithLayoutLambda = modifier.onGloballyPositioned {
        inputFieldLayoutCoordinates.value = it
    }
    Dropdown(
        value = value,
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifierWithLayoutLambda,
        topLabel = topLabel,
        label = label,
        placeholder = placeholder,
        error = error,
        helperText = helperText,
        required = required,
        singleLine = singleLine,
        maxLines = maxLines,
        textFieldColors = textFieldColors,
        dropdownMenu = {
            // For restricting menu max height within available screen space
            val menuHeightModifier: Modifier = inputFieldLayoutCoordinates.value?.let {
                // Converting pixels to dp with the current density keeps the following arithmetic
                // in the same unit as windowHeight.
                val inputFieldWidth: Dp = with(density) { it.size.width.toDp() }
                val inputFieldHeight: Dp = with(density) { it.size.height.toDp() }
                // This is the top edge of the field in window coordinates, which is also the space
                // available above it.
                val topY: Dp = with(density) { it.positionInWindow().y.toDp() }

                // The space below the field is the window height minus the field's top and height;
                // for example 800dp − 500dp − 56dp = 244dp.
                val maxMenuHeight = windowHeight.minus(topY).minus(inputFieldHeight)
                // The larger of the space above and below is used, since the menu may open on
                // either side. In the example, max(500dp, 244dp) = 500dp, and subtracting the 60dp
                // margin gives a 440dp maxHeight.
                val guaranteedMenuHeight = maxOf(topY, maxMenuHeight)

                // minWidth keeps the menu at least as wide as the field.
                Modifier.sizeIn(
                    minWidth = inputFieldWidth,
                    maxHeight = guaranteedMenuHeight.minus(DROPDOWN_MENU_PLACEMENT_MARGIN)
                )
            } ?: Modifier

            if (itemCount > 0) {
                // The whole menu is composed only when itemCount is positive, so an empty list
                // shows just the field.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { onExpandedChange(false) },
                    modifier = Modifier
                        .background(dropdownBackgroundColor)
                        .then(menuHeightModifier),
                    scrollState = scrollState
                ) {
                    // Items are composed in index order from 0 to itemCount − 1, and each index is
                    // passed to the caller's slot.
                    repeat(itemCount) { index ->
                        menuItemSlot(index)
                    }
                }
            }
        }
    )
}

/** Simpler form of [Dropdown] with menu items configured via a String list [values] */
@ExperimentalMaterial3Api
@Composable
fun Dropdown(
    values: List<String>,
    value: String,
    modifier: Modifier = Modifier,
    topLabel: String? = null,
    label: String? = null,
    placeholder: String? = null,
    error: String? = null,
    helperText: String? = null,
    required: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    textFieldColors: TextFieldColors = getOutlinedInputFieldColors(),
    dropdownBackgroundColor: Color = Constellation.colorT3.menu.bg,
    dropdownItemSelectionColor: Color = Constellation.colorT3.menu.bgSelected,
    scrollState: ScrollState = rememberScrollState(),
    onSelectionChange: (Int, String) -> Unit,
) {
    val inputFieldLayoutCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val modifierWithLayoutLambda = modifier.onGloballyPositioned {
        inputFieldLayoutCoordinates.value = it
    }
    // The same MutableState feeds both expanded and onExpandedChange, so focusing the field,
    // dismissing the menu or clicking an item all update the state the caller passed in. An item
    // click closes the menu before calling onSelectionChange with that item's index and text.
    Dropdown(
        itemCount = values.size,
        value = value,
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it },
        modifier = modifierWithLayoutLambda,
        topLabel = topLabel,
        label = label,
        placeholder = placeholder,
        error = error,
        helperText = helperText,
        required = required,
        singleLine = singleLine,
        maxLines = maxLines,
        textFieldColors = textFieldColors,
        dropdownBackgroundColor = dropdownBackgroundColor,
        scrollState = scrollState
    ) { index ->
        StyledDropdownMenuItem(
            text = values.get(index),
            onClick = {
                expanded.value = false
                onSelectionChange(index, values.get(index))
            },
            modifier = if (value == values.get(index)) {
                // Each item whose text equals the current value is highlighted, so duplicate
                // strings in values are all marked when one of them is selected.
                Modifier.background(dropdownItemSelectionColor)
            } else {
                Modifier
            }
        )
    }
}
