package com.galvedex.android.journeyplan.impl.model.data

/**
 * The different states which the progress can be in
 */
enum class ProgressState {
    /**
     * Order follows declaration, so ordinal and compareTo depend on it.
     */
    WARNING,
    INFO,
    SUCCESS
}
