/*
 * Holds a fixed list of five help and feedback rows and turns a row click into that row's type on
 * selected, which the fragment observes and clears.
 */
package com.galvedex.android.settings.helpfeedback

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.libs.mvvm.ZListViewModel
import com.galvedex.android.libs.mvvm.item.NavigationItem
import com.galvedex.android.settings.helpfeedback.model.HelpFeedbackItemType
import java.lang.ref.WeakReference

/**
 * The help and feedback list. A tapped row is posted to [selected]; the screen opens what it names.
 */
class HelpFeedbackViewModel : ViewModel(), ZListViewModel {

    /** A row of the list, with the kind of help it leads to. */
    class HelpFeedbackItem(
        val type: HelpFeedbackItemType,
        @StringRes text: Int,
        listener: WeakReference<ZListItemClickListener>
    ) : NavigationItem(text, null, listener, true)

    /**
     * Null means no tap is waiting to be handled.
     */
    val selected = MutableLiveData<HelpFeedbackItemType?>()

    /**
     * Each row holds this view model only through a weak reference as its click listener. The rows
     * appear on screen in the order listed here.
     */
    override val items = MutableLiveData<List<ZListItem>>(
        listOf(
            HelpFeedbackItem(HelpFeedbackItemType.FAQ, R.string.help_feedback_faq, WeakReference(this)),
            HelpFeedbackItem(HelpFeedbackItemType.MOBILE_CHOICES, R.string.help_feedback_mobile_choices, WeakReference(this)),
            HelpFeedbackItem(HelpFeedbackItemType.RATE_THIS_APP, R.string.help_feedback_rate_this_app, WeakReference(this)),
            HelpFeedbackItem(HelpFeedbackItemType.SHARE_THIS_APP, R.string.help_feedback_share_this_app, WeakReference(this)),
            HelpFeedbackItem(HelpFeedbackItemType.THIRD_PARTY_LICENSES, R.string.help_feedback_third_party_licenses, WeakReference(this)),
        )
    )

    override fun clicked(item: ZListItem) {
        /**
         * A click on anything that is not a HelpFeedbackItem returns early and leaves selected
         * unchanged. Otherwise selected is set to the row's type.
         */
        selected.value = (item as? HelpFeedbackItem)?.type ?: return
    }
}
