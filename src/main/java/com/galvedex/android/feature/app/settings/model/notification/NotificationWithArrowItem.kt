/*
 * Models a tappable settings row that shows a header and a description, together with the creator
 * and view holder that render it. The companion id ties these together: viewHolderId returns that
 * id, and the creator's default id is the same value, so the list can pick
 * NotificationWithArrowItemCreator to build a NotificationWithArrowItemHolder for this item. bind
 * gives the item to data binding as its model and sends taps back through the weakly held
 * listener.
 */
package com.galvedex.android.feature.app.settings.model.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvedex.android.feature.app.settings.databinding.NotificationWithArrowItemBinding
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import java.lang.ref.WeakReference

internal class NotificationWithArrowItem(
  private val type: NotificationSettingsItemType = NotificationSettingsItemType.LOCATION_SERVICES,
  val headerText: Int,
  val descriptionText: Int,
  val listener: WeakReference<ZListItemClickListener>?
) : ZListItem {

    class NotificationWithArrowItemCreator(override val id: String = NotificationWithArrowItem.id) : ZHolderCreator {
        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            return NotificationWithArrowItemHolder(parent.context)
        }
    }

    class NotificationWithArrowItemHolder(
        private val context: Context,
        private val binding: NotificationWithArrowItemBinding = NotificationWithArrowItemBinding.inflate(LayoutInflater.from(context))
    ) : ZListHolder(binding.root) {
        override fun bind(item: ZListItem) {
            // Items of any other class are ignored, and the view stays as it was.
            val curItem = item as? NotificationWithArrowItem ?: return

            binding.model = curItem
            // The click listener is replaced on every bind, so a recycled row reports the item it
            // now shows. If the listener has been garbage-collected, get returns null and the tap
            // does nothing.
            binding.root.setOnClickListener {
                curItem.listener?.get()?.clicked(curItem)
            }
            // Applies the new model now instead of on the next frame, so a reused row does not
            // briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    override fun viewHolderId(): String = id

    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        if (oldItem !is NotificationWithArrowItem) {
            return false
        }

        // Content sameness here is full equality, which includes the listener wrapper.
        return this == oldItem
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationWithArrowItem) return false

        if (type != other.type) return false
        if (headerText != other.headerText) return false
        if (descriptionText != other.descriptionText) return false
        if (listener != other.listener) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + headerText.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NotificationWithArrowItem(type=$type, headerText=$headerText, descriptionText=$descriptionText, listener=$listener)"
    }

    companion object {
        fun creator(): NotificationWithArrowItemCreator {
            return NotificationWithArrowItemCreator()
        }

        var id: String = NotificationWithArrowItem::class.java.simpleName
            private set
    }

}
