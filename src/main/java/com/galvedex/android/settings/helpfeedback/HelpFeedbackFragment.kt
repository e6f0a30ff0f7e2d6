/*
 * Shows the help and feedback list under a toolbar with a back arrow, and binds a
 * HelpFeedbackViewModel to its recycler view. A tapped row arrives as a type on the view model's
 * selected LiveData. The fragment clears that value, then opens the matching web page, licenses
 * screen, store page or share chooser. Store and share intents go through start, which logs an
 * ActivityNotFoundException instead of throwing it.
 */
package com.galvedex.android.settings.helpfeedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListFragment
import com.galvedex.android.libs.mvvm.item.NavigationItem
import com.galvedex.android.settings.helpfeedback.model.HelpFeedbackItemType
import com.galvedex.android.settings.licenses.impl.RealEstateLicensesActivity
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.core.ZillowUrlUtil

/**
 * Help and feedback: the help center and mobile choices pages, rating and sharing the app, and the
 * third-party licenses.
 */
class HelpFeedbackFragment : ZListFragment() {

    /**
     * Every row is drawn by the NavigationItem holder creator, which the view model's
     * HelpFeedbackItem rows extend.
     */
    override fun creators(): List<ZHolderCreator> = listOf(NavigationItem.creator())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.help_feedback_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<ZillowToolbar>(R.id.toolbar_as_actionbar).run {
            enableActionBar(this@HelpFeedbackFragment, R.string.help_and_feedback, com.galvedex.android.ui.base.R.drawable.tint_setter_ic_action_up_blue)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        // The view model is scoped to this fragment and handed to the base list fragment before
        // the recycler view is set.
        val helpFeedbackViewModel = ViewModelProvider(this).get(HelpFeedbackViewModel::class.java)
        viewModel = helpFeedbackViewModel
        setRecyclerView(view.requireViewById<RecyclerView>(R.id.help_feedback_list))
        helpFeedbackViewModel.selected.observe(viewLifecycleOwner) { type ->
            if (type != null) {
                // LiveData replays its last value to a new observer, such as one added when the
                // view is re-created. Clearing selected first stops a replayed type from opening
                // the page again. The null this posts re-enters the observer and is skipped by the
                // null check.
                helpFeedbackViewModel.selected.value = null
                open(type)
            }
        }
    }

    private fun open(type: HelpFeedbackItemType) {
        val context = requireContext()
        when (type) {
            HelpFeedbackItemType.FAQ -> WebViewActivity.launch(activity, ZillowUrlUtil.getZillowHelpDeskUrl())
            HelpFeedbackItemType.MOBILE_CHOICES -> WebViewActivity.launch(activity, ZillowUrlUtil.getZillowMobileChoices())
            HelpFeedbackItemType.THIRD_PARTY_LICENSES -> RealEstateLicensesActivity.launch(context)
            // The store page is built from this app's own package name.
            HelpFeedbackItemType.RATE_THIS_APP -> start(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
            // A plain-text send that carries the store link is wrapped in a chooser with the share
            // title.
            HelpFeedbackItemType.SHARE_THIS_APP -> start(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.help_feedback_share_text, "https://play.google.com/store/apps/details?id=${context.packageName}")
                    ),
                    getString(R.string.help_feedback_share_this_app)
                )
            )
            // The view model's list has no customer support row, so this branch does nothing.
            HelpFeedbackItemType.CUSTOMER_SUPPORT -> Unit
        }
    }

    /**
     * The FAQ, mobile choices and licenses launches do not go through this catch.
     */
    private fun start(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ZLog.error(e)
        }
    }
}
