/*
 * Renders a read-only outlined input field that acts as a trigger for a date picker, plus a helper
 * that formats epoch milliseconds as a date string. Focus on the field is tracked through a shared
 * interaction source. Gaining focus fires onClick and then drops focus. The field gets an optional
 * calendar leading icon and a clear button that appears only when there is text to clear.
 */
package com.galvedex.android.constellation.lib.compose.m3.datepicker.internal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Composable
public fun DatePickerTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    includeLeadingIcon: Boolean = true,
    iconContentDescription: String? = null,
    onClear: (() -> Unit)? = null,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    helperText: String? = null,
    error: String? = null,
    onClick: () -> Unit,
) {
    // Remembered so the same source reaches OutlinedInputField and the focus observer across
    // recompositions; a fresh source each time would lose the focus state.
    val interactionSource = remember { MutableInteractionSource() }
    val isActive by interactionSource.collectIsFocusedAsState()
    val focusManager = LocalFocusManager.current
    val leadingIcon: @Composable (() -> Unit)? = if (includeLeadingIcon) {
        {
            Icon(
                painterResource(id = R.drawable.ic_cn_calendar_filled),
                contentDescription = iconContentDescription,
                modifier = Modifier.size(Constellation.size.dimension.icon.md),
            )
        }
    } else {
        null
    }

    // Gaining focus opens the picker; focus is then released so the next tap triggers it again.
    LaunchedEffect(isActive) {
        // Clearing focus flips isActive back to false, which restarts the effect, but this check
        // skips it, so onClick runs once per focus gain.
        if (isActive) {
            onClick()
            focusManager.clearFocus()
        }
    }
    // The clear button needs both a non-empty value and an onClear callback; an empty value hides
    // it even when onClear is supplied.
    val trailingIcon: @Composable (() -> Unit)? = if (value.isNotEmpty() && onClear != null) {
        {
            StyledBareIconButton(
                state = IconButtonState(
                    icon = R.drawable.ic_cn_close_native_filled,
                    contentDescription = stringResource(R.string.cn_clear_text),
                ),
                onClick = onClear,
                colorType = BareButtonColorType.Neutral,
            )
        }
    } else {
        null
    }

    OutlinedInputField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = true,
        label = label,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        supportingText = helperText,
        error = error,
    )
}

/**
 * The receiver is read as epoch milliseconds, since DateFormat.format accepts a Number as millis;
 * for example, 0L gives "01/01/1970".
 */
public fun Long.getLocalTime(): String {
    val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    // Formatting in UTC keeps a UTC-midnight value on its own day; for example, 86_400_000 gives
    // "01/02/1970" whatever the device time zone is.
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(this)
}
