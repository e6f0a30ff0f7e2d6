/*
 * Three plain constants naming what triggered a save, with no fields.
 */
package com.galvedex.android.rachelapplication.lib.data.model.enums

enum class SaveTriggerSource {
    TOOLBAR,
    NEXT_BUTTON,
    AUTO_SAVE
}
