/*
 * Holds the activity name, package names, icon and label for one resolved intent target. It gives
 * value equality, hashing and a readable string over all five fields.
 */
package com.galvedex.android.data

import android.graphics.drawable.Drawable

/**
 * Immutable model class to hold image, packageName and label info about intent resolver info
 **/
public class IntentInfo(
    public val activityInfoName: String,
    public val packageName: String,
    public val appPackageName: String,
    public val image: Drawable,
    public val label: String,
) {
    /**
     * Two instances are equal only when all five fields match, and the icon is compared with the
     * Drawable's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntentInfo) {
            return false
        }

        return activityInfoName == other.activityInfoName &&
            packageName == other.packageName &&
            appPackageName == other.appPackageName &&
            image == other.image &&
            label == other.label
    }

    /**
     * Folds the five field hashes with multiplier 31 in the order equals compares them, so equal
     * objects hash alike; overflow just wraps as Int arithmetic.
     */
    override fun hashCode(): Int {
        var hash = activityInfoName.hashCode()
        hash = hash * 31 + packageName.hashCode()
        hash = hash * 31 + appPackageName.hashCode()
        hash = hash * 31 + image.hashCode()
        hash = hash * 31 + label.hashCode()

        return hash
    }

    override fun toString(): String =
        "IntentInfo(activityInfoName=$activityInfoName, packageName=$packageName, " +
            "appPackageName=$appPackageName, image=$image, label=$label)"
}
