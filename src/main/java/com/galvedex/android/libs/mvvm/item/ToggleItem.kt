/*
 * Describes a settings row with header and description resource ids, a LiveData on/off state and a
 * weakly held click listener, and renders it with a switch. The holder sets the switch from the
 * state's current value and reports clicks on the switch or on the row to the listener. A separate
 * row listener, installed by activateClickListener, flips the switch first and then fires the
 * switch's own click handler. deactivateClickListener removes the row listeners again.
 */
package com.galvedex.android.libs.mvvm.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.libs.mvvm.databinding.ToggleItemBinding
import java.lang.ref.WeakReference

/**
 * Only the current value of state is read at bind time. Later changes to the LiveData are not
 * observed here.
 */
open class ToggleItem(open val headerText: Int, open val descriptionText: Int, open var state: MutableLiveData<Boolean>, open val listener: WeakReference<ZListItemClickListener>?) : ZListItem {

    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return if (oldItem !is ToggleItem) {
            false
        } else {
            // State is left out of the comparison, so two items that differ only in state count as
            // having the same content.
            this.headerText == oldItem.headerText && this.descriptionText == oldItem.descriptionText
        }
    }

    override fun viewHolderId(): String = id

    companion object {
        val id: String = ToggleItem::class.java.simpleName

        fun creator(): ToggleItemHolderCreator {
            return ToggleItemHolderCreator()
        }
    }

    class ToggleItemHolderCreator(override val id: String = ToggleItem.id) : ZHolderCreator {
        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            return ToggleItemHolder(parent.context)
        }
    }

    public class ToggleItemHolder(context: Context, private val binding: ToggleItemBinding = ToggleItemBinding.inflate(
        LayoutInflater.from(context))) : ZListHolder(
        binding.root) {

        // Tapping the whole row flips the switch and forwards the click to the switch's listener
        private val rowClickListener: View.OnClickListener = View.OnClickListener {
            toggleItem()
        }
        /**
         * The rowClickListener field keeps a strong reference to the listener, so get() stays
         * non-null while the holder exists.
         */
        private val clickListener: WeakReference<View.OnClickListener> = WeakReference<View.OnClickListener>(rowClickListener)

        fun activateClickListener() {
            itemView.setOnClickListener(clickListener.get())
        }

        fun deactivateClickListener() {
            // Both itemView and binding.root are cleared, so neither the row toggle nor the
            // bind-time row listener stays attached.
            itemView.setOnClickListener(null)
            binding.root.setOnClickListener(null)
        }

        override fun bind(item: ZListItem) {
            (item as? ToggleItem)?.let { menuItem ->
                binding.model = menuItem
                // A null state value shows the switch as off.
                binding.userSettingsToggle.isChecked=menuItem.state.value?:false

                binding.userSettingsToggle.setOnClickListener {
                    (item as ToggleItem).listener?.get()
                        ?.clicked(menuItem)

                }
                // This replaces any row listener installed earlier by activateClickListener. A
                // later activateClickListener call replaces this one in turn.
                binding.root.setOnClickListener {
                    (item as ToggleItem).listener?.get()
                        ?.clicked(menuItem)

                }

                binding.executePendingBindings()
            }
        }

        private fun toggleItem() {
            binding.userSettingsToggle.toggle()
            // The switch is toggled before callOnClick, so it already shows the new checked state
            // when the listener set in bind runs.
            binding.userSettingsToggle.callOnClick()
        }
    }

}
