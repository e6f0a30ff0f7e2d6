/*
 * Builds one notification-settings row that has a header, a description and an on/off state, using
 * ToggleItem and adding a NotificationSettingsItemType so rows can be told apart. List diffing
 * calls isContentsSameAs, which checks the type and then the base comparison, while equals,
 * hashCode and toString cover all five constructor values.
 */
package com.galvedex.android.feature.app.settings.model.notification

import androidx.lifecycle.MutableLiveData
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.libs.mvvm.item.ToggleItem
import java.lang.ref.WeakReference

internal class NotificationSettingsToggleItem(
    val type: NotificationSettingsItemType,
    override val headerText: Int, // android string res
    override val descriptionText: Int, // android string res
    override var state: MutableLiveData<Boolean> = MutableLiveData(false),
    override val listener: WeakReference<ZListItemClickListener>?
) : ToggleItem(headerText, descriptionText, state, listener) {

    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        if (oldItem !is NotificationSettingsToggleItem) {
            return false
        }

        // The type is checked first, so rows of different types never count as the same content,
        // even when the base comparison would match.
        return type == oldItem.type && super.isContentsSameAs(oldItem)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationSettingsToggleItem) return false

        if (type != other.type) return false
        if (headerText != other.headerText) return false
        if (descriptionText != other.descriptionText) return false
        // LiveData and WeakReference use identity equality, so two items match here only when they
        // share the same state and listener objects.
        if (state != other.state) return false
        if (listener != other.listener) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + headerText.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NotificationSettingsToggleItem(" +
            "type=$type, " +
            "headerText=$headerText, " +
            "descriptionText=$descriptionText, " +
            "state=$state, " +
            "listener=$listener" +
        ")"
    }
}
