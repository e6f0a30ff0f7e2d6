/*
 * Maps the Constellation theme's color tokens onto the Material 3 date picker's color slots and
 * wraps DatePickerDialog so that those colors and a full-width window are its defaults.
 * getDatePickerColors reads the theme and passes each token to DatePickerDefaults.colors.
 * StyledDatePickerDialog uses that result as its default colors and forwards every argument
 * unchanged. Both need an opt-in to ExperimentalMaterial3Api, and the colors must be built inside
 * composition because they come from the theme.
 */
package com.galvedex.android.constellation.lib.compose.m3.datepicker

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Date picker colors of the Constellation theme: neutral background and text, the selected day
 * and today's outline in the hero action color.
 */
@ExperimentalMaterial3Api
@Composable
fun getDatePickerColors(): DatePickerColors {
    // Reading Constellation.color here ties the result to the theme in effect at the call site;
    // slots not named below keep DatePickerDefaults' own defaults.
    val color = Constellation.color
    // Today, the current year and the selections all use bg.action.hero: today and the current
    // year show it as content and border only, while the selected day and year fill their
    // container with it and switch to onHero text.
    return DatePickerDefaults.colors(
        containerColor = color.bg.neutral,
        titleContentColor = color.text.subtle,
        headlineContentColor = color.text.neutral,
        weekdayContentColor = color.text.subtle,
        subheadContentColor = color.text.subtle,
        navigationContentColor = color.text.neutral,
        yearContentColor = color.text.neutral,
        disabledYearContentColor = color.text.subtle,
        currentYearContentColor = color.bg.action.hero,
        selectedYearContentColor = color.text.onHero.neutral,
        selectedYearContainerColor = color.bg.action.hero,
        dayContentColor = color.text.neutral,
        disabledDayContentColor = color.text.subtle,
        selectedDayContentColor = color.text.onHero.neutral,
        selectedDayContainerColor = color.bg.action.hero,
        todayContentColor = color.bg.action.hero,
        todayDateBorderColor = color.bg.action.hero,
        dividerColor = color.border.muted,
    )
}

/** Material 3 date picker dialog in the Constellation [colors]. */
@ExperimentalMaterial3Api
@Composable
fun StyledDatePickerDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    colors: DatePickerColors = getDatePickerColors(),
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The default properties turn off usePlatformDefaultWidth, so the dialog window is not held to
    // the platform dialog width; a caller that passes its own properties loses this unless it sets
    // the same flag.
    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        colors = colors,
        properties = properties,
        content = content,
    )
}
