/*
 * Describes one notification settings row with a header, a short and a long description, and a
 * toggle switch, and builds its list view. The companion id links each item to
 * ExpandableTextToggleItemHolderCreator, which creates an ExpandableTextToggleItemHolder; bind
 * then fills that holder's binding from the item. With expandable text on, link text inside a
 * description becomes a tappable span that swaps the two description views. Taps on the switch and
 * on the row are reported through the weakly held listener.
 */
package com.galvedex.android.feature.app.settings.model.notification

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.galvedex.android.feature.app.settings.databinding.ExpandableTextToggleItemBinding
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.ui.controls.R

import java.lang.ref.WeakReference

class ExpandableTextToggleItem(
    val showExpandableText: Boolean,
    val type: NotificationSettingsItemType,
    @StringRes val headerText: Int,
    @StringRes val descriptionTextLong: Int = -1,
    @StringRes val descriptionTextShort: Int,
    val linkTextMore: String? = null,
    val linkTextLess: String? = null,
    var state: MutableLiveData<Boolean> = MutableLiveData(false),
    val listener: WeakReference<ZListItemClickListener>?
) : ZListItem {
    /**
     * Returns the companion id, so every instance gives the same value that the holder creator
     * uses by default.
     */
    override fun viewHolderId(): String {
        return id
    }

    /**
     * An item of another type casts to null and so never matches; otherwise the full equals below
     * decides.
     */
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return this == (oldItem as? ExpandableTextToggleItem)
    }

    class ExpandableTextToggleItemHolderCreator(
        override val id: String = ExpandableTextToggleItem.id
    ) : ZHolderCreator {
        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            val context: Context = parent.context
            return ExpandableTextToggleItemHolder(context)
        }
    }

    class ExpandableTextToggleItemHolder(
        private val context: Context,
        private val binding: ExpandableTextToggleItemBinding = ExpandableTextToggleItemBinding.inflate(
            LayoutInflater.from(context)
        )
    ) : ZListHolder(binding.root) {

        override fun bind(item: ZListItem) {
            // An item of another type is ignored, and the view keeps what it showed before.
            val notificationItem = item as? ExpandableTextToggleItem ?: return
            binding.model = notificationItem

            if (notificationItem.showExpandableText) {
                val shortText = context.getString(notificationItem.descriptionTextShort)
                val longText = context.getString(notificationItem.descriptionTextLong)

                // The "more" link lies in the short text: tapping it hides tvDescriptionShort and
                // shows tvDescriptionLong.
                notificationItem.linkTextMore?.let { linkText ->
                    val start = shortText.indexOf(linkText)
                    createExpandableView(
                        shortText,
                        start,
                        binding.tvDescriptionLong,
                        binding.tvDescriptionShort
                    )
                }

                // Mirror case: the "less" link in the long text hides tvDescriptionLong and shows
                // tvDescriptionShort again.
                notificationItem.linkTextLess?.let { linkText ->
                    val start = longText.indexOf(linkText)
                    createExpandableView(
                        longText,
                        start,
                        binding.tvDescriptionShort,
                        binding.tvDescriptionLong
                    )
                }
            }

            // A short description id of -1 hides the short view; this line leaves the long view's
            // visibility as it was.
            if (notificationItem.descriptionTextShort == -1) {
                binding.tvDescriptionShort.visibility = View.GONE
            }

            // A null state value shows the switch as off.
            binding.userSettingsToggle.isChecked = notificationItem.state.value ?: false
            // Tapping the switch only notifies the listener; once the referenced listener has been
            // collected, get() is null and nothing is called.
            binding.userSettingsToggle.setOnClickListener {
                notificationItem.listener?.let {
                    it.get()?.clicked(notificationItem)
                }
            }

            // The listener is called before the switch flips.
            binding.root.setOnClickListener {
                notificationItem.listener?.let {
                    it.get()?.clicked(notificationItem)
                }
                toggleItem()
            }

            // Applies binding.model to the views now rather than on the next frame.
            binding.executePendingBindings()
        }

        private fun toggleItem() {
            binding.userSettingsToggle.toggle()
        }

        // Colors the link part of the text and makes it swap hidingView for expandingView when tapped
        private fun createExpandableView(
            text: String,
            start: Int,
            expandingView: TextView,
            hidingView: TextView
        ) {
            // indexOf gives -1 when the link text is missing; the view then keeps its bound text
            // and gets no link.
            if (start < 0) return
            val spannableText = SpannableStringBuilder(text)
            // Example: for "Get alerts. More" with link "More", start is 12, so grey is set on 0
            // to 11 and blue and the click span on 12 to 16.
            spannableText.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.font_grey
                    )
                ),
                0,
                start - 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableText.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.font_dark_blue
                    )
                ),
                start,
                text.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(object : ClickableSpan() {
                // Because super is not called, the span skips ClickableSpan's default link color
                // and underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    hidingView.visibility = View.GONE
                    expandingView.visibility = View.VISIBLE
                }
            }, start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Only hidingView gets the span text; LinkMovementMethod is needed for the
            // ClickableSpan to receive taps.
            hidingView.text = spannableText
            hidingView.isClickable = true
            hidingView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandableTextToggleItem) return false

        if (showExpandableText != other.showExpandableText) return false
        if (type != other.type) return false
        if (headerText != other.headerText) return false
        if (descriptionTextLong != other.descriptionTextLong) return false
        if (descriptionTextShort != other.descriptionTextShort) return false
        if (linkTextMore != other.linkTextMore) return false
        if (linkTextLess != other.linkTextLess) return false
        // MutableLiveData and WeakReference do not override equals, so state and listener compare
        // by reference; two items holding separate state objects differ even when their values
        // match.
        if (state != other.state) return false
        if (listener != other.listener) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals with factor 31; resource ids are added directly, and
        // null link texts count as 0.
        var result = showExpandableText.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + headerText
        result = 31 * result + descriptionTextLong
        result = 31 * result + descriptionTextShort
        result = 31 * result + (linkTextMore?.hashCode() ?: 0)
        result = 31 * result + (linkTextLess?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExpandableTextToggleItem(showExpandableText=$showExpandableText, type=$type, " +
            "headerText=$headerText, descriptionTextLong=$descriptionTextLong, " +
            "descriptionTextShort=$descriptionTextShort, linkTextMore=$linkTextMore, " +
            "linkTextLess=$linkTextLess, state=$state, listener=$listener)"
    }

    companion object {
        /**
         * The same value is used by all items and is the creator's default; reassigning this var
         * changes what viewHolderId returns.
         */
        var id: String = ExpandableTextToggleItem::class.java.simpleName

        fun creator(): ExpandableTextToggleItemHolderCreator {
            return ExpandableTextToggleItemHolderCreator()
        }
    }
}
