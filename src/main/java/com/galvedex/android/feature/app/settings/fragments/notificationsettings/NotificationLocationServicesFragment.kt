/*
 * Shows the notification location services settings as a list. onCreateView inflates the layout,
 * sets up the toolbar and its inset margin, creates the Tangle view model and keeps a weak
 * reference to the binding. onActivityCreated then reads that binding to hand the RecyclerView to
 * the base class through setRecyclerView. Rows are built by the holder creators from creators().
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.NotificationLocationServicesFragmentBinding
import com.galvedex.android.feature.app.settings.model.ProfileSettingMenuTitleItem
import com.galvedex.android.feature.app.settings.model.notification.ExpandableTextToggleItem
import com.galvedex.android.feature.app.settings.viewmodels.NotificationLocationServicesViewModel
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListFragment
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.extensions.show
import java.lang.ref.WeakReference
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

class NotificationLocationServicesFragment : ZListFragment() {

    /**
     * Set only in onCreateView. Reads through it return null before then, or once the binding has
     * been collected.
     */
    private var binding: WeakReference<NotificationLocationServicesFragmentBinding>? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so it is complete before the base class handles
        // attach.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun creators(): List<ZHolderCreator> {
        return listOf(
            ProfileSettingMenuTitleItem.creator(),
            ExpandableTextToggleItem.creator()
        )
    }

    private fun setupToolbar(toolbar: ZillowToolbar) {
        toolbar.enableActionBar(this).show(true)
        toolbar.setImage(com.galvedex.android.constellation.lib.R.drawable.logo_cn_zillow)
        toolbar.setNavigationIcon(com.galvedex.android.ui.base.R.drawable.tint_setter_ic_action_up_blue)
        toolbar.setTitle(R.string.notification_location_services_title)
        // If the fragment is detached, activity is null and the tap does nothing.
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = NotificationLocationServicesFragmentBinding.inflate(inflater)

        // handling dynamic status bar height ->
        setupToolbar(binding.toolbarAsActionbar)
        // Sets the toolbar's top margin to the top system window inset, so a 24 px status bar
        // gives a 24 px margin. The listener reads the binding through the field, which is
        // assigned later in this method, so it only acts once that assignment has run.
        binding.root.setOnApplyWindowInsetsListener { _, windowInsets ->
            this@NotificationLocationServicesFragment.binding?.get()?.run {
                // If the params are not MarginLayoutParams, the safe cast gives null and the
                // margin stays unchanged.
                val marginParam = toolbarAsActionbar.layoutParams as? ViewGroup.MarginLayoutParams
                marginParam?.topMargin = windowInsets.systemWindowInsetTop
                marginParam?.run { toolbarAsActionbar.layoutParams = this }
            }
            // Returning the insets unconsumed lets other views still receive them.
            windowInsets
        }
        // <- handling dynamic status bar height

        val viewModel: NotificationLocationServicesViewModel by tangleViewModel()
        // Reading the delegated local creates the view model now and stores it on the base class.
        this.viewModel = viewModel
        binding.lifecycleOwner = this
        this.binding = WeakReference(binding)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This is null if onCreateView has not run, and that null is passed on as is.
        val recyclerView: RecyclerView? = binding?.get()?.appSettingsList
        this.setRecyclerView(recyclerView)
    }
}
