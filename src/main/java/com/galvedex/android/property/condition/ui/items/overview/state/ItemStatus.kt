/*
 * Gives an item's review outcome, its backend string, a display label and a tag type.
 */
package com.galvedex.android.property.condition.ui.items.overview.state

import androidx.annotation.StringRes
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.property.condition.R

/**
 * NotReviewed is the only entry with a null backendName.
 */
public enum class ItemStatus(public val backendName: String?) {
    Good(backendName = "good"),
    Repair(backendName = "repair_required"),
    Cosmetic(backendName = "cosmetic_damage"),
    NotReviewed(backendName = null);

    @StringRes
    public fun toStringResourceId(): Int {
        when (this) {
            Good -> return R.string.pcr_good
            Repair -> return R.string.pcr_repair
            Cosmetic -> return R.string.pcr_cosmetic
            NotReviewed -> return R.string.pcr_not_reviewed
        }    }

    /**
     * Returns null only for NotReviewed, so callers must handle a missing tag type.
     */
    public fun toTagType(): TagType? {
        when (this) {
            Good -> return TagType.SUCCESS
            Repair -> return TagType.CRITICAL
            Cosmetic -> return TagType.WARNING
            NotReviewed -> return null
        }    }
}
