/*
 * Defines a profile settings row that holds a title resource and description text, along with the
 * creator and holder that render it. viewHolderId returns the class-name id that
 * ProfileSettingMenuItemCreator also carries by default, which pairs these items with that
 * creator. The holder inflates ProfileSettingItemBinding, and bind sets the item as the binding
 * model and sends row clicks to the item's listener.
 */
package com.galvedex.android.feature.app.settings.model

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvedex.android.feature.app.settings.databinding.ProfileSettingItemBinding
import com.galvedex.android.feature.app.settings.model.profile.ProfileSettingItemType
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import java.lang.ref.WeakReference

data class ProfileSettingMenuItem(
    override val type: ProfileSettingItemType = ProfileSettingItemType.NAME,
    val title: Int,
    val description: String,
    val listener: WeakReference<ZListItemClickListener>?,
) : ProfileSettingItem() {

    override fun viewHolderId(): String = id

    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        val item = oldItem as? ProfileSettingMenuItem ?: return false
        // The listener is left out, so two items that differ only in listener count as having the
        // same content.
        return type == item.type && title == item.title && description == item.description
    }

    class ProfileSettingMenuItemCreator(override val id: String = ProfileSettingMenuItem.id) :
        ZHolderCreator {
        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            return ProfileSettingMenuItemHolder(parent.context)
        }
    }

    class ProfileSettingMenuItemHolder(
        context: Context,
        private val binding: ProfileSettingItemBinding =
            ProfileSettingItemBinding.inflate(LayoutInflater.from(context)),
    ) : ZListHolder(binding.root) {

        override fun bind(item: ZListItem) {
            // An item of another class is ignored, and the holder keeps what it showed before.
            val profileSettingMenuItem = item as? ProfileSettingMenuItem ?: return
            binding.model = profileSettingMenuItem
            binding.root.setOnClickListener {
                profileSettingMenuItem.listener?.get()?.clicked(profileSettingMenuItem)
            }
            // Applies the binding now rather than on the next frame, so the row shows the new
            // model at once.
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * The simple class name, shared by viewHolderId and the creator's default id.
         */
        val id = ProfileSettingMenuItem::class.java.simpleName

        fun creator(): ProfileSettingMenuItemCreator = ProfileSettingMenuItemCreator()
    }
}
