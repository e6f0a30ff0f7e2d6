/*
 * Trigger kinds, which EventBuilder sends as lowercased names.
 */
package com.galvedex.android.notificationcenter.impl.analytics.definition

enum class NCTriggerInfoType {
    INTERACTION,
    VIEW,
}
