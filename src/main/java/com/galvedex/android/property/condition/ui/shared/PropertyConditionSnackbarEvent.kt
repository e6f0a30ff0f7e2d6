package com.galvedex.android.property.condition.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.property.condition.R.string

sealed interface PropertyConditionSnackbarEvent {
    /**
     * Resolves the event to its localized message and snackbar severity. It must be called from a
     * composable because the strings come from stringResource. Six events map to CRITICAL; the two
     * permission prompts and ItemNotFound map to INFO.
     */
    @Composable
    fun toSnackbarState(): PropertyConditionSnackbarState {
        // The singletons are matched by equality, while ItemNotFound needs an is check because
        // each instance holds its own item name. There is no else branch, so adding a subtype
        // without a case here fails to compile.
        return when (this) {
            SomethingWentWrong -> PropertyConditionSnackbarState(
                message = stringResource(string.pcr_something_went_wrong),
                snackbarType = SnackbarType.CRITICAL
            )

            SigningError -> PropertyConditionSnackbarState(
                message = stringResource(string.pcr_report_in_signing),
                snackbarType = SnackbarType.CRITICAL
            )

            NetworkError -> PropertyConditionSnackbarState(
                message = stringResource(string.pcr_network_error),
                snackbarType = SnackbarType.CRITICAL
            )

            ImageUploadLimit -> PropertyConditionSnackbarState(
                message = stringResource(string.pcr_conflict_upload_limit),
                snackbarType = SnackbarType.CRITICAL
            )

            EnableCameraPermission -> PropertyConditionSnackbarState(
                message = stringResource(string.pcr_enable_camera_permission),
                snackbarType = SnackbarType.INFO
            )

            EnableStoragePermission -> PropertyConditionSnackbarState(
                message = stringResource(string.pcr_enable_storage_permission),
                snackbarType = SnackbarType.INFO
            )

            FailedImageUpload -> PropertyConditionSnackbarState(
                message = stringResource(string.pcr_failed_to_upload_files),
                snackbarType = SnackbarType.CRITICAL
            )

            ErrorAddingItem -> PropertyConditionSnackbarState(
                message = stringResource(string.pcr_error_adding_item_to_space),
                snackbarType = SnackbarType.CRITICAL
            )

            is ItemNotFound -> PropertyConditionSnackbarState(
                message = stringResource(
                    string.pcr_item_deleted_by_other_user,
                    itemName
                ),
                snackbarType = SnackbarType.INFO
            )
        }
    }

    /**
     * A data object gives each argument-less event equality and a readable toString without any
     * fields.
     */
    data object SomethingWentWrong : PropertyConditionSnackbarEvent

    data object SigningError : PropertyConditionSnackbarEvent

    data object NetworkError : PropertyConditionSnackbarEvent

    data object ImageUploadLimit : PropertyConditionSnackbarEvent

    data object FailedImageUpload : PropertyConditionSnackbarEvent

    data object ErrorAddingItem : PropertyConditionSnackbarEvent

    /**
     * Two ItemNotFound events are equal only when their itemName values match.
     */
    data class ItemNotFound(val itemName: String) : PropertyConditionSnackbarEvent

    /**
     * Both permission events map to INFO snackbars rather than CRITICAL ones, unlike the other
     * failure events.
     */
    data object EnableCameraPermission : PropertyConditionSnackbarEvent
    data object EnableStoragePermission : PropertyConditionSnackbarEvent
}
