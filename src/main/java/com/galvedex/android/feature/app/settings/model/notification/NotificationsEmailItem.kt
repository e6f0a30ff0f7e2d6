/*
 * Models a fixed help-text row for the notification settings list, together with the holder that
 * draws it. The item carries only a type, which defaults to HELP_TEXT, so equality, hashing and
 * the content check all come down to that type. The holder ignores the bound item and rebuilds one
 * styled string on every bind: the description in a dark color, followed by a help-center phrase
 * set in a looked-up typeface and made clickable with WebviewLauncherClickableSpan. The companion
 * id links the item to its creator through viewHolderId.
 */
package com.galvedex.android.feature.app.settings.model.notification

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvedex.android.dagger.Injector
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.NotificationsEmailItemBinding
import com.galvedex.android.font.CustomTypefaceSpan
import com.galvedex.android.font.FontManagerInjector
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.ui.base.R as BaseR
import com.galvedex.android.ui.base.web.WebviewLauncherClickableSpan
import com.galvedex.android.ui.controls.R as ControlsR

internal class NotificationsEmailItem (private val type: NotificationSettingsItemType = NotificationSettingsItemType.HELP_TEXT) :
  ZListItem {

    class NotificationsEmailItemCreator(override val id: String = NotificationsEmailItem.id) : ZHolderCreator {
        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            return NotificationsEmailItemHolder(parent.context)
        }
    }

    class NotificationsEmailItemHolder(
        private val context: Context,
        private val binding: NotificationsEmailItemBinding = NotificationsEmailItemBinding.inflate(LayoutInflater.from(context))
    ) : ZListHolder(binding.root) {
        override fun bind(item: ZListItem) {
            // The item argument is unused, because this row's content does not depend on it.
            setupHelpCenterTextView(binding.helpText)
            binding.executePendingBindings()
        }

        private fun setupHelpCenterTextView(helpCenter: TextView) {
            // The font manager is fetched through the injector on each bind rather than kept by
            // the holder.
            val fontManager = Injector.injector(context, FontManagerInjector::class.java).fontManager
            val typeface: Typeface? = fontManager.getTypeface(ControlsR.style.RegularFont_TextSize12_Blue)

            val spannableString = SpannableStringBuilder()
            // The trailing space separates the two parts and counts toward part1's length, so the
            // spans below start after it.
            val part1 = context.getString(R.string.notification_settings_email_subscriptions_description) + " "
            val part2 = context.getString(BaseR.string.master_help_center)
            spannableString.append(part1)
            spannableString.append(part2)
            // Span ranges are half-open. If part1 is 40 characters including the space and part2
            // is 11, the color covers 0 to 40, and the typeface and clickable spans cover 40 to
            // 51. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of a span.
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ControlsR.color.font_dark)), 0, part1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(typeface?.let { CustomTypefaceSpan(it) }, part1.length, part1.length + part2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(WebviewLauncherClickableSpan("https://support.example/hc/en-us/articles/203523780-Unsubscribe-from-emails-and-alerts"), part1.length, part1.length + part2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            helpCenter.text = spannableString
            // Without LinkMovementMethod, the TextView does not pass taps on to the clickable
            // span.
            helpCenter.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun viewHolderId(): String {
        return id
    }

    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        if (oldItem !is NotificationsEmailItem) {
            return false
        }
        return this == oldItem
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationsEmailItem) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "NotificationsEmailItem(type=$type)"
    }

    companion object {
        fun creator(): NotificationsEmailItemCreator {
            return NotificationsEmailItemCreator()
        }
        var id: String = NotificationsEmailItem::class.java.simpleName
            private set
    }
}
