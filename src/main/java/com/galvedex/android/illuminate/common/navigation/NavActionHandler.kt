package com.galvedex.android.illuminate.common.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateBottomSheetData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * Carries out a screen's navigation action: opens a screen (through [activityLauncher] when the
 * screen waits for its result), a link, or a bottom sheet ([updateBottomSheetData], null closes
 * it); [onAction] takes the actions that the sheet's buttons start.
 */
interface NavActionHandler {
    fun handleAction(
        context: Context,
        activityLauncher: ActivityResultLauncher<Intent>,
        actionData: ZgIlluminateActionData,
        updateBottomSheetData: (ZgIlluminateBottomSheetData?) -> Unit,
        onAction: (ZgIlluminateHubNavAction) -> Unit,
    )
}
