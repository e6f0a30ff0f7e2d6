/*
 * Shows a read-only date text field that opens a Material 3 date picker dialog when clicked, and
 * reports the chosen date in epoch milliseconds only when the user presses OK. The dialog's open
 * flag and the picker state are both held with rememberSaveable, so they survive configuration
 * changes. A custom list saver stores the picker state and rebuilds it with the current locale and
 * selectable dates. Because the caller's date value is a key of that state, a new value from
 * outside resets the picker.
 */
package com.galvedex.android.constellation.lib.compose.m3.datepicker.internal

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.datepicker.StyledDatePickerDialog
import com.galvedex.android.constellation.lib.compose.m3.datepicker.getDatePickerColors

import java.util.Locale

import kotlin.ranges.IntRange

/**
 * A Material Design TextField DatePicker implementation.
 *
 * This [DatePickerImpl] combines a [DatePickerTextField] and a [StyledDatePickerDialog] to capture date input from the
 * user. Clicking on the TextField opens the dialog that prompts the user for selecting a new date.
 *
 */
@ExperimentalMaterial3Api
@Composable
fun DatePickerImpl(
    label: String,
    dateValue: Long?,
    onValueChange: (Long?) -> Unit,
    initialDisplayMode: DisplayMode,
    modifier: Modifier = Modifier,
    textValue: String = dateValue?.let { it.getLocalTime() } ?: "",
    includeLeadingIcon: Boolean = true,
    iconContentDescription: String? = null,
    onClear: (() -> Unit)? = null,
    helperText: String? = null,
    error: String? = null,
    yearRange: IntRange = DatePickerDefaults.YearRange,
    dateFormatter: DatePickerFormatter = remember { DatePickerDefaults.dateFormatter() },
    selectableDates: SelectableDates = object : SelectableDates {},
    showModeToggle: Boolean = true,
    colors: DatePickerColors = getDatePickerColors(),
) {
    // Set to true by a click on the field, and to false by dismiss, Cancel or OK; being saveable,
    // an open dialog stays open after a configuration change.
    var showDatePicker by rememberSaveable { mutableStateOf(false) }
    // dateValue is passed as a remember key as well as the initial value. If the caller changes it
    // from A to B, the saved state is dropped and rebuilt with B selected and B's month shown.
    val datePickerState =
        rememberStyledDatePickerState(
            dateValue,
            initialSelectedDateMillis = dateValue,
            initialDisplayedMonthMillis = dateValue,
            yearRange = yearRange,
            initialDisplayMode = initialDisplayMode,
            selectableDates = selectableDates,
        )

    // The field ignores typing; its text comes only from textValue, which defaults to dateValue's
    // getLocalTime() result, or an empty string when dateValue is null.
    DatePickerTextField(
        label = label,
        value = textValue,
        onValueChange = {},
        modifier = modifier,
        includeLeadingIcon = includeLeadingIcon,
        iconContentDescription = iconContentDescription,
        onClear = onClear,
        onClick = { showDatePicker = true },
        error = error,
        helperText = helperText,
    )

    // The picker state lives outside this block, so a selection made and then cancelled stays in
    // it. Reopening the dialog shows that selection rather than dateValue, unless dateValue has
    // changed in the meantime.
    if (showDatePicker) {
        // OK is enabled only while a date is selected, and it sends that date before closing.
        // Cancel and an outside dismiss close the dialog without calling onValueChange.
        StyledDatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                StyledBareButton(
                    buttonState =
                        ButtonState(
                            text = stringResource(id = R.string.cn_ok_text),
                            enabled = datePickerState.selectedDateMillis != null,
                        ),
                    onClick = {
                        onValueChange.invoke(datePickerState.selectedDateMillis)
                        showDatePicker = false
                    },
                )
            },
            dismissButton = {
                StyledBareButton(
                    buttonState = ButtonState(text = stringResource(id = R.string.cn_cancel_text)),
                    onClick = { showDatePicker = false },
                )
            },
            colors = colors,
            content = {
                DatePicker(
                    state = datePickerState,
                    dateFormatter = dateFormatter,
                    showModeToggle = showModeToggle,
                    colors = colors,
                )
            },
        )
    }
}

/**
 * The vararg inputs act as rememberSaveable keys, so a change in any of them replaces the state.
 * The named parameters are used only when the state is first created or rebuilt.
 */
@ExperimentalMaterial3Api
@Composable
private fun rememberStyledDatePickerState(
    vararg inputs: Any?,
    initialSelectedDateMillis: Long? = null,
    initialDisplayedMonthMillis: Long? = initialSelectedDateMillis,
    yearRange: IntRange = DatePickerDefaults.YearRange,
    initialDisplayMode: DisplayMode = DisplayMode.Picker,
    selectableDates: SelectableDates = object : SelectableDates {},
): DatePickerState {
    // Takes the first locale of the current configuration; the saver captures the same value, so a
    // restored state uses the same locale as a new one.
    val locale = LocalConfiguration.current.locales[0]
    // The saver restores by list index, so the order in save and the casts in restore must match.
    // The year range is rebuilt from first and last, and a true flag restores Picker mode, while
    // false restores Input mode. selectableDates is not saved; it comes from the current call.
    return rememberSaveable(
        *inputs,
        saver = datePickerStateSaver(selectableDates, locale),
    ) {
        // Runs only when nothing was restored and the keys are new or have changed.
        DatePickerState(
            locale,
            initialSelectedDateMillis,
            initialDisplayedMonthMillis,
            yearRange,
            initialDisplayMode,
            selectableDates,
        )
    }
}

// Saved as [selectedDateMillis, displayedMonthMillis, yearRange.first, yearRange.last, isPickerMode].
@ExperimentalMaterial3Api
private fun datePickerStateSaver(
    selectableDates: SelectableDates,
    locale: Locale,
): Saver<DatePickerState, Any> =
    listSaver(
        save = {
            listOf(
                it.selectedDateMillis,
                it.displayedMonthMillis,
                it.yearRange.first,
                it.yearRange.last,
                it.displayMode == DisplayMode.Picker,
            )
        },
        restore = { value ->
            DatePickerState(
                locale,
                value[0] as Long?,
                value[1] as Long?,
                IntRange(value[2] as Int, value[3] as Int),
                if (value[4] as Boolean) DisplayMode.Picker else DisplayMode.Input,
                selectableDates,
            )
        },
    )
