/*
 * Shows a modal that asks whether the user owns the home described by a MappableItem, and on
 * confirmation records analytics and asks the view model to claim it. The item is handed in
 * through createInstance, kept across recreation in the saved-instance bundle, and read in
 * onCreateView to wire the buttons and address text. Claim progress comes back as LiveData
 * results: loading shows a progress dialog, success closes this dialog and opens the item's detail
 * screen, and an error logs and shows a toast.
 */
package com.galvedex.android.feature.claimhome.upsell

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.di.ActivityScope
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.databinding.ClaimedHomesUpsellDialogLayoutBinding
import com.galvedex.android.feature.claimhome.viewmodel.ClaimedHomesUpsellDialogViewModel
import com.galvedex.android.feature.claimhome.viewmodel.ClaimedHomesUpsellDialogViewModel.Result
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeAnalytics
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.dialog.ProgressDialogHelper
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.extensions.BundleUtils
import java.io.Serializable
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

@MemberInject(ActivityScope::class)
class ClaimedHomesUpsellDialogFragment : DialogFragment() {
    @Inject
    lateinit var analytics: ZillowAnalyticsInterface

    @Inject
    lateinit var claimYourHomeAnalytics: ClaimYourHomeAnalytics

    /**
     * Set by createInstance or restored in onCreate; when it is still null at onCreateView the
     * dialog logs and dismisses itself.
     */
    private var mappableItem: MappableItem? = null
    private val claimedHomesUpsellDialogViewModel: ClaimedHomesUpsellDialogViewModel by tangleViewModel()

    override fun onAttach(context: Context) {
        // Injection runs first so the lateinit analytics fields are ready for onStart, the button
        // listeners and onCancel.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation; the stored value is kept only if it casts to MappableItem,
        // otherwise the field stays null.
        savedInstanceState?.let { bundle ->
            BundleUtils.getSerializableHelper(
                bundle,
                SERIALIZED_MAPPABLE_ITEM,
                Serializable::class.java
            )
        }?.let {
            (it as? MappableItem)?.let { mappableItem ->
                this@ClaimedHomesUpsellDialogFragment.mappableItem = mappableItem
            }
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.trackModalClaimHomeUpsellShown()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The safe cast writes null when the item is not Serializable, so a recreated dialog would
        // then find no item and dismiss itself.
        outState.putSerializable(SERIALIZED_MAPPABLE_ITEM, mappableItem as? Serializable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only outside taps are blocked; a back press can still cancel, which is handled in
        // onCancel.
        dialog?.setCanceledOnTouchOutside(false)
        val viewBinding = ClaimedHomesUpsellDialogLayoutBinding.inflate(inflater).apply {
            dialogSubtitle.setText(R.string.home_upsell_dialog_title)
            dialogSubtitle.visibility = View.VISIBLE
            mappableItem?.also { item ->
                imOwnerButton.setOnClickListener {
                    analytics.trackModalClaimHomeUpsellClaim()
                    claimYourHomeAnalytics.trackClickstreamClaimHomeModal()
                    // The sale status picks one extra event: FOR_SALE fires the FS event,
                    // RECENTLY_SOLD or ZESTIMATE fires the NFS event, and any other status adds
                    // none; trackClaimedHome below fires in every case.
                    when (item.saleStatus) {
                        SaleStatus.FOR_SALE -> analytics.trackClaimedFSHome(requireActivity())
                        SaleStatus.RECENTLY_SOLD, SaleStatus.ZESTIMATE -> analytics.trackClaimedNFSHome(requireActivity())
                        else -> { /* do nothing */
                        }
                    }
                    analytics.trackClaimedHome()
                    // The outcome arrives asynchronously through claimHomeResult, observed in
                    // observeViewModel.
                    claimedHomesUpsellDialogViewModel.claimHome(item)
                }
                imNotOwnerButton.setOnClickListener {
                    analytics.trackModalClaimHomeUpsellClosed()
                    dismiss()
                }
                dialogHomeAddress.text = getString(
                    R.string.claim_home_upsell_address,
                    item.streetAddress,
                    item.getCityStateZip(context)
                )
                // Observation is registered only when an item exists and is tied to the view
                // lifecycle, so it stops when the view is destroyed.
                observeViewModel(item)
            } ?: run {
                ZLog.error("Mappable item shouldn't be null in ClaimedHomesUpsellDialogFragment2.")
                // Dismisses without throwing even if the fragment state has already been saved.
                dismissAllowingStateLoss()
            }
        }

        return viewBinding.root
    }

    private fun observeViewModel(mappableItem: MappableItem) =
        claimedHomesUpsellDialogViewModel.claimHomeResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> showProgressDialog()
                // Only the spinner is hidden here; the upsell dialog itself stays open.
                Result.SentToLogin -> hideProgressDialog()
                Result.Success -> {
                    hideProgressDialog()
                    // Navigation happens only when the fragment still has an activity; with none,
                    // the dialog just closes.
                    dismissAllowingStateLoss()
                    activity?.also {
                        mappableItem.launchDetailActivity(
                            it,
                            DetailsContextLauncherImpl(it)
                                .setFromDeepLink(false)
                                .setShowBal(false)
                        )
                    }
                }
                is Result.Error -> {
                    // The upsell dialog stays open after an error, so the owner button can be
                    // pressed again.
                    hideProgressDialog()
                    ZLog.error(result.exception)
                    Toast.makeText(context, R.string.error_claiming_home_message, Toast.LENGTH_LONG).show()
                }
            }
        }

    private fun showProgressDialog() = ProgressDialogHelper.displayProgressDialog(
        parentActivity = activity,
        titleMessage = 0,
        displayMessage = R.string.claiming_message,
        cancelable = true
    ) {
        // The cancel callback passed to the helper only hides the progress dialog again.
        hideProgressDialog()
    }

    private fun hideProgressDialog() = ProgressDialogHelper.dismissProgressDialog()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the title bar; the feature is requested right after the dialog is built, before
        // any content is set on it.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Records the same closed event as the not-owner button; dismiss() from that button does
        // not call onCancel, so the event is not sent twice.
        analytics.trackModalClaimHomeUpsellClosed()
    }

    companion object {
        private const val SERIALIZED_MAPPABLE_ITEM = "SERIALIZED_MAPPABLE_ITEM"

        /**
         * The item goes into a field rather than fragment arguments, so after recreation it comes
         * back only through onSaveInstanceState.
         */
        fun createInstance(mappableItem: MappableItem) = ClaimedHomesUpsellDialogFragment().apply {
            this.mappableItem = mappableItem
        }
    }
}
