/*
 * Three progress states a section can report, from not started to completed.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.usecase

enum class SectionProgressStatus {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED
}
