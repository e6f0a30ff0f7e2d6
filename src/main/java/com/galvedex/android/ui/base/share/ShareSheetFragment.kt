/*
 * Shows a bottom sheet of share targets for one home and carries out the share itself rather than
 * through the system chooser. createInstance puts the home and the multi-unit flag into the
 * arguments. onCreate hands them to a ShareViewModel, whose shareInfos fill a four-column grid and
 * whose intent is the base of every share. A tap in onTargetClicked either copies the text or
 * starts the picked app, marks shareActionClicked in the view model and dismisses; onDismiss then
 * turns that flag into the fragment result. showAllowingStateLoss sets the request code and
 * callback before it adds the sheet.
 */
package com.galvedex.android.ui.base.share

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.IntentInfo
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.ui.base.mappable.rentals.RoomForRentShareStringProvider
import com.galvedex.android.ui.base.share.viewmodel.ShareViewModel
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.sharing.SharingUtil
import com.galvedex.android.util.ZLog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The in-app share sheet for a home: a grid of the apps that can share its text, with "Copy link"
 * first. Picking one shares the home and reports the app to the [GASharingReceiver.SharingCallback]
 * given to [showAllowingStateLoss]; when the sheet closes it sets the
 * [SharingUtil.SHARE_REQUEST_KEY] fragment result, holding the request code after a share and
 * [SharingUtil.SHARE_CANCELLED] otherwise.
 */
class ShareSheetFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to this fragment, so it and its shareActionClicked flag survive a configuration
     * change but not the sheet itself.
     */
    private lateinit var viewModel: ShareViewModel
    /**
     * Saved in onSaveInstanceState and read back in onCreate, so a re-created sheet still reports
     * the code it was shown with.
     */
    private var requestCode = DEFAULT_REQUEST_CODE

    // Not kept across re-creation: a restored sheet still shares but tells nobody.
    private var sharingCallback: GASharingReceiver.SharingCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { requestCode = it.getInt(KEY_REQUEST_CODE, DEFAULT_REQUEST_CODE) }
        val application = requireActivity().application
        viewModel = ViewModelProvider(this, ShareViewModelFactory(application))[ShareViewModel::class.java]
        val args = requireArguments()
        // The arguments are applied again on every onCreate, including after re-creation, when the
        // retained view model already holds them.
        viewModel.setMultiUnit(args.getBoolean(ARG_IS_MULTI_UNIT))
        @Suppress("DEPRECATION")
        viewModel.setHome(args.getSerializable(ARG_HOME) as HomeInfo?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.share_sheet_layout, container, false)
        val targets = view.requireViewById<RecyclerView>(R.id.share_sheet_targets)
        targets.layoutManager = GridLayoutManager(view.context, COLUMNS)
        val adapter = ShareTargetAdapter(::onTargetClicked)
        targets.adapter = adapter
        // A null list shows an empty grid, and each new list replaces the whole grid.
        viewModel.shareInfos.observe(viewLifecycleOwner) { adapter.submit(it.orEmpty()) }
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_REQUEST_CODE, requestCode)
    }

    /**
     * Adds the sheet to [activity] even after its state was saved. [requestCode] is the code
     * reported in the fragment result after a share; [callback] is told which app was picked.
     */
    @JvmOverloads
    fun showAllowingStateLoss(
        activity: FragmentActivity?,
        requestCode: Int = DEFAULT_REQUEST_CODE,
        callback: GASharingReceiver.SharingCallback? = null,
    ) {
        if (activity == null || activity.isFinishing) {
            ZLog.warn("No activity to show the share sheet in")
            return
        }
        this.requestCode = requestCode
        sharingCallback = callback
        activity.supportFragmentManager.beginTransaction()
            .add(this, FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    private fun onTargetClicked(info: IntentInfo) {
        val context = requireContext()
        // A copy, so setting a component on it below never changes the view model's intent for
        // later taps.
        val shareIntent = Intent(viewModel.intent)
        if (info.packageName == context.packageName) {
            // The app's own entry copies the share text.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val text = shareIntent.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
            clipboard.setPrimaryClip(ClipData.newPlainText(info.label, text))
            Toast.makeText(context, R.string.link_copied, Toast.LENGTH_SHORT).show()
        } else {
            shareIntent.setClassName(info.packageName, info.activityInfoName)
            // The copy also carries the new-task flag, so the picked app is launched in a task of
            // its own.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(shareIntent)
            } catch (e: RuntimeException) {
                ZLog.error("Could not share through ${info.packageName}: $e")
                return
            }
        }
        // Set before dismissing, because onDismiss reads this flag to choose the fragment result.
        viewModel.shareActionClicked = true
        sharingCallback?.let {
            it.onProcessingAppComponentComplete(info.label)
            it.onPropertyShared()
        }
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // For example, a sheet shown with request code 7 on which a target was tapped gives 7; a
        // sheet closed by swipe or back gives SHARE_CANCELLED.
        val result = if (viewModel.shareActionClicked) requestCode else SharingUtil.SHARE_CANCELLED
        // A sheet no longer attached has no parentFragmentManager to post to, so no result is sent
        // in that case.
        if (isAdded) {
            parentFragmentManager.setFragmentResult(
                SharingUtil.SHARE_REQUEST_KEY,
                bundleOf(SharingUtil.SHARE_REQUEST_RESULT to result),
            )
        }
    }

    private class ShareViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The view model and its room-for-rent string provider get the same web host from the
            // app's injector, so shared links are built against one host.
            val webHost = UIZillowInjectors.get(application).webHost
            return ShareViewModel(application, webHost, RoomForRentShareStringProvider(application, webHost)) as T
        }
    }

    private class ShareTargetAdapter(
        private val onClick: (IntentInfo) -> Unit,
    ) : RecyclerView.Adapter<ShareTargetAdapter.TargetHolder>() {
        private var infos: List<IntentInfo> = emptyList()

        fun submit(newInfos: List<IntentInfo>) {
            infos = newInfos
            // Every submit redraws the whole grid rather than diffing the old and new lists.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TargetHolder =
            TargetHolder(LayoutInflater.from(parent.context).inflate(R.layout.resolve_info_view, parent, false))

        override fun onBindViewHolder(holder: TargetHolder, position: Int) {
            val info = infos[position]
            holder.icon.setImageDrawable(info.image)
            holder.label.text = info.label
            // The click listener is reset on every bind, so a recycled holder reports the info it
            // currently shows.
            holder.itemView.setOnClickListener { onClick(info) }
        }

        override fun getItemCount(): Int = infos.size

        class TargetHolder(view: View) : RecyclerView.ViewHolder(view) {
            val icon: ImageView = view.requireViewById(R.id.resolve_info_icon)
            val label: TextView = view.requireViewById(R.id.resolve_info_label)
        }
    }

    companion object {
        private const val ARG_HOME = "ShareSheetFragment.home"
        private const val ARG_IS_MULTI_UNIT = "ShareSheetFragment.isMultiUnit"
        private const val KEY_REQUEST_CODE = "ShareSheetFragment.requestCode"
        /**
         * Used when showAllowingStateLoss is given no code and when no saved code is found.
         */
        private const val DEFAULT_REQUEST_CODE = 163
        private const val COLUMNS = 4
        /**
         * The tag the sheet is added under in showAllowingStateLoss.
         */
        private val FRAGMENT_TAG = "${ShareSheetFragment::class.java.canonicalName.orEmpty()}.fragment_tag"

        /** A sheet sharing [homeInfo]; [isMultiUnit] shares it as a building or community. */
        @JvmOverloads
        fun createInstance(homeInfo: HomeInfo?, isMultiUnit: Boolean = false): ShareSheetFragment =
            ShareSheetFragment().apply {
                // onCreate reads the home back with getSerializable and casts it, so the value
                // stored here must be a HomeInfo or null.
                arguments = bundleOf(ARG_HOME to homeInfo, ARG_IS_MULTI_UNIT to isMultiUnit)
            }
    }
}
