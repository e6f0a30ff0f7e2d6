/*
 * Defines the sign-in upsell row of the settings list and how it is drawn. The item carries an
 * optional screen, title and message string resources, and a weakly held click listener. Its
 * nested creator builds a holder that inflates the data-bound layout. bind sets the item as the
 * binding's model.
 */
package com.galvedex.android.feature.app.settings.model.appsettings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.AppSettingAuthUpsellBinding
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener

import java.lang.ref.WeakReference

data class AppSettingAuthUpsellItem(
    val screen: AppSettingScreen?,
    @StringRes
    val title: Int = R.string.hello_there_title_cased,
    @StringRes
    val message: Int = R.string.sign_in_to_start_tracking_homes,
    val listener: WeakReference<ZListItemClickListener>
) : AppSettingItem() {

    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        // A non-upsell item is never the same. Otherwise screen, title and message decide, and the
        // listener is left out, so an item that only swaps its listener counts as unchanged.
        val other = oldItem as? AppSettingAuthUpsellItem ?: return false
        return this.screen == other.screen && this.title == other.title && this.message == other.message
    }

    /**
     * Returns the companion id, the same string the creator reports by default.
     */
    override fun viewHolderId(): String {
        return id
    }

    class AppSettingAuthUpsellItemHolder(
            context: Context,
            private val binding: AppSettingAuthUpsellBinding = AppSettingAuthUpsellBinding.inflate(LayoutInflater.from(context))
    ) : ZListHolder(binding.root) {
        override fun bind(item: ZListItem) {
            // Any other item type returns early, leaving the binding's previous model and skipping
            // executePendingBindings.
            binding.model = (item as? AppSettingAuthUpsellItem) ?: return

            // Applies the new model to the views now rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    class AppSettingAuthUpsellCreator(override val id: String = AppSettingAuthUpsellItem.id) : ZHolderCreator {
        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            return AppSettingAuthUpsellItemHolder(parent.context)
        }
    }

    companion object {
        /**
         * The class's simple name, shared by every instance and used as both holder id and creator
         * id.
         */
        val id = AppSettingAuthUpsellItem::class.java.simpleName

        fun creator() = AppSettingAuthUpsellCreator()
    }
}
