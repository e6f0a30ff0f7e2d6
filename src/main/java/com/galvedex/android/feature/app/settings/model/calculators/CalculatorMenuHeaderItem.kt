/*
 * Provides a list header row that shows an uppercased string resource, plus the creator and holder
 * that render it. The creator's id and the item's viewHolderId both come from the companion id,
 * which is what pairs items with this holder. The holder binds by setting the item as the
 * data-binding model and flushing bindings at once.
 */
package com.galvedex.android.feature.app.settings.model.calculators

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.galvedex.android.feature.app.settings.databinding.CalculatorMenuHeaderItemBinding
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import java.util.Locale

class CalculatorMenuHeaderItem(@StringRes
                               private val text: Int): ZListItem {
    companion object {
        var id: String = "CalculatorMenuHeaderItem"
            private set
        fun creator(): CalculatorMenuHeaderCreator = CalculatorMenuHeaderCreator()
    }

    fun getText(context: Context): String {
        // Uppercasing follows the device's default locale, so output can differ by locale; a
        // header text of "Mortgage" becomes "MORTGAGE" under an English locale.
        return context.getText(text).toString().uppercase(Locale.getDefault())
    }

    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return this == oldItem as? CalculatorMenuHeaderItem
    }

    override fun viewHolderId(): String {
        return Companion.id
    }

    /**
     * Two headers are equal when they reference the same string resource; hashCode returns that
     * resource id and isContentsSameAs reuses equals, so all three agree.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is CalculatorMenuHeaderItem && this.text == other.text)
    }

    override fun hashCode(): Int {
        return text
    }

    override fun toString(): String {
        return "CalculatorMenuHeaderItem(text=$text)"
    }

    class CalculatorMenuHeaderCreator (override val id: String = CalculatorMenuHeaderItem.id): ZHolderCreator {
        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            return CalculatorMenuHeaderItemHolder(parent.context)
        }
    }

    class CalculatorMenuHeaderItemHolder(context: Context, private val binding: CalculatorMenuHeaderItemBinding =
                                                 CalculatorMenuHeaderItemBinding.inflate(LayoutInflater.from(context))): ZListHolder(binding.root) {

        override fun bind(item: ZListItem) {
            when (item) {
                is CalculatorMenuHeaderItem -> {
                    binding.model = item
                    binding.executePendingBindings()
                }
            }
        }
    }
}
