package com.galvedex.android.constellation.lib.compose.m3.datepicker

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.datepicker.internal.DatePickerImpl
import com.galvedex.android.constellation.lib.compose.m3.datepicker.internal.getLocalTime
import androidx.compose.material3.DatePickerColors

/**
 * This is a wrapper around a date picker. When the user presses on the text field a
 * date picker will be displayed on the screen.
 *
 * @param label Label to display over the text field.
 * @param dateValue The selected date. If null no date will set in the
 * input text field.
 * @param onValueChange Handler for when the value of the date picker is changed.
 * @param modifier Modifier to apply to the layout.
 * @param textValue The text to be displayed in the text field. If no value is provided it
 * will attempt to convert the long into a day/month/year.
 * @param iconContentDescription Content description of the trailing icon.
 * @param onClear Optional action that shows that a clear action is available to clear the
 * [dateValue] selected.
 *   If provided a 'close' icon will be displayed and if depressed the [onClear] callback will
 *   be called.
 * @param helperText The text supporting the text field.
 * @param error The error description of the text field.
 * @param yearRange The year range that can be navigated to over display.
 * @param dateFormatter Controls how dates will be displayed in the views presented by this state.
 * @param selectableDates Bounds the user's selectable dates.
 * @param showModeToggle This provides a way to let the user switch between different display modes
 * of this composable.
 * @param colors simple common state based color holder for the date picker.
 * @param includeLeadingIcon Whether to show a leading icon or not.
 */
@ExperimentalMaterial3Api
@Composable
fun StandardDatePicker(
    label: String,
    dateValue: Long? = null,
    onValueChange: (Long?) -> Unit,
    modifier: Modifier = Modifier,
    textValue: String = dateValue?.getLocalTime() ?: "",
    iconContentDescription: String? = null,
    onClear: (() -> Unit)? = null,
    helperText: String? = null,
    error: String? = null,
    yearRange: IntRange = DatePickerDefaults.YearRange,
    dateFormatter: DatePickerFormatter = remember { DatePickerDefaults.dateFormatter() },
    selectableDates: SelectableDates = object : SelectableDates {},
    showModeToggle: Boolean = true,
    colors: DatePickerColors = getDatePickerColors(),
    includeLeadingIcon: Boolean = true,
) {
    // The display mode is fixed to DisplayMode.Picker, so callers can't start in input mode,
    // though showModeToggle still lets the user switch modes when it is true. textValue is worked
    // out from dateValue only when the caller omits it, so passing an explicit textValue with a
    // new dateValue leaves the shown text unchanged. When dateValue is null and textValue is
    // omitted, the field shows an empty string. The default selectableDates object overrides
    // nothing, so the interface defaults apply. The default dateFormatter is remembered, so one
    // instance is kept across recompositions rather than being rebuilt each time. onClear being
    // null means no clear action is offered. All other arguments are passed through to
    // DatePickerImpl unchanged.
    DatePickerImpl(
        label = label,
        dateValue = dateValue,
        onValueChange = onValueChange,
        initialDisplayMode = DisplayMode.Picker,
        modifier = modifier,
        textValue = textValue,
        includeLeadingIcon = includeLeadingIcon,
        iconContentDescription = iconContentDescription,
        onClear = onClear,
        helperText = helperText,
        error = error,
        yearRange = yearRange,
        dateFormatter = dateFormatter,
        selectableDates = selectableDates,
        showModeToggle = showModeToggle,
        colors = colors,
    )
}
