/*
 * Describes one navigation row (text and icon resource ids, optional arrow, badge, gleam dot with
 * count, and text color) and renders it through data binding. The companion id joins the item to
 * its holder creator, since viewHolderId and the creator's id both return the same simple class
 * name. The creator builds a holder that binds the model, sets the gleam count and sends row taps
 * to the weakly held listener.
 */
package com.galvedex.android.libs.mvvm.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.libs.mvvm.databinding.NavigationItemBinding
import java.lang.ref.WeakReference

open class NavigationItem(open val text: Int, open val icon: Int?, open val listener: WeakReference<ZListItemClickListener>?, open val showArrow: Boolean = false, open val showBadge: Boolean = false, open val showGleamDot: Boolean = false, open val gleamCount: Int = 0, open val textColor: Int? = null) :
    ZListItem {

    /**
     * Any old item that is not a NavigationItem counts as different content, whatever its values.
     */
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return if (oldItem !is NavigationItem) {
            false
        } else {
            // Every displayed value is compared; the listener is not part of the content.
            this.icon == oldItem.icon && this.text == oldItem.text && this.showArrow == oldItem.showArrow &&
                this.showBadge == oldItem.showBadge && this.showGleamDot == oldItem.showGleamDot &&
                this.gleamCount == oldItem.gleamCount && this.textColor == oldItem.textColor
        }
    }

    override fun viewHolderId(): String = id

    companion object {
        /**
         * Subclasses report this same id unless they override viewHolderId, so they share
         * NavigationItemHolder.
         */
        val id: String = NavigationItem::class.java.simpleName

        fun creator(): NavigationHolderCreator {
            return NavigationHolderCreator()
        }
    }

    class NavigationHolderCreator(override val id: String = NavigationItem.id) : ZHolderCreator {
        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            return NavigationItemHolder(parent.context)
        }
    }

    /**
     * By default the binding is inflated with no parent view.
     */
    class NavigationItemHolder(context: Context, private val binding: NavigationItemBinding = NavigationItemBinding.inflate(
        LayoutInflater.from(context))) : ZListHolder(
        binding.root) {

        override fun bind(item: ZListItem) {
            (item as? NavigationItem)?.let { menuItem ->
                binding.model = menuItem
                // The count is pushed straight onto the gleam count view, alongside the model
                // assignment.
                binding.moreItemGleamCount.count=(item as NavigationItem).gleamCount
                // The listener is resolved at tap time, so a collected or null listener makes the
                // tap do nothing.
                binding.root.setOnClickListener {
                    (item as NavigationItem).listener?.get()
                        ?.clicked(menuItem)
                }

                // Flushes the bindings now, so a reused row shows the new item's values before it
                // is drawn.
                binding.executePendingBindings()
            }
        }
    }
}
