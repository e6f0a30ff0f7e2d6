/*
 * Shows the claim-your-home screen. It inflates a view binding and hands each button, linked text
 * and the toolbar to the injected view binder, while the view model records analytics and load
 * time. Load timing starts in onCreate and stops in onResume under the same key, built from the
 * screen name and the variant label. When the B variant is on, tapping the subtitle opens the
 * learn-more activity through activityLauncher, and its result goes to the view binder together
 * with the shared search dialog. The binding exists only between onCreateView and onDestroyView,
 * so later callbacks reach it through safe calls.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextPaint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.button.MaterialButton
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeV2FragmentBinding
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.search.ZillowLocationAutocompleteSearch
import com.galvedex.android.util.LinkedTextUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClaimYourHomeV2Fragment : Hilt_ClaimYourHomeV2Fragment() {

	companion object {
		private val V2_SCREEN_NAME = ClaimYourHomeV2Fragment::class.java.simpleName

		/**
		 * Stores upEnabled in the fragment arguments under "ENABLE_UP_BUTTON", which the framework
		 * keeps across fragment recreation, unlike constructor parameters.
		 */
		fun newInstance(upEnabled: Boolean): ClaimYourHomeV2Fragment {
			val fragment = ClaimYourHomeV2Fragment()
			val arguments = Bundle()
			arguments.putBoolean("ENABLE_UP_BUTTON", upEnabled)
			fragment.arguments = arguments
			return fragment
		}
	}

	@Inject
	lateinit var claimYourHomeViewModel: ClaimYourHomeViewModel

	@Inject
	lateinit var homeUpdateManager: HomeUpdateManagerInterface

	@Inject
	lateinit var viewBinder: ClaimYourHomeViewBinder

	/**
	 * Nullable because the view can be destroyed while the fragment lives on; it is set in
	 * onCreateView and cleared in onDestroyView so no destroyed view is held.
	 */
	private var binding: ClaimYourHomeV2FragmentBinding? = null

	/**
	 * Built lazily so homeUpdateManager has been injected before lastSearchCenter is read. The
	 * same instance is handed to the search button binding and the activity-result handler. On
	 * submit, the query first reaches the dialog and then the view binder for navigation.
	 */
	val searchDialogFragment: YourHomesSearchDialogFragment by lazy {
		YourHomesSearchDialogFragment.newInstance(
			location = homeUpdateManager.lastSearchCenter,
			listener = object : ZillowLocationAutocompleteSearch.SearchListener {
				override fun onSearchSubmit(s: String?): Boolean {
					searchDialogFragment.onQueryTextSubmit(s)
					viewBinder.handleSearchNavigation(s)
					return true
				}
			}
		)
	}

	/**
	 * Registered as a field initializer because registerForActivityResult must be called before
	 * the fragment reaches the created state. Each result is passed to the view binder with the
	 * child fragment manager and search dialog.
	 */
	private val activityLauncher: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			viewBinder.handleActivityResult(it, childFragmentManager, searchDialogFragment)
		}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Called after super.onAttach, where Hilt injects the fields, so viewBinder is set by now.
		// It is paired with detachLoginListener in onDetach.
		viewBinder.attachLoginListener()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		claimYourHomeViewModel.monitorDisplayEvent()
		// The key is the screen name, an underscore and the variant label. onResume must build the
		// identical string so monitorLoadTimeStop matches this start.
		claimYourHomeViewModel.monitorLoadTimeStart("${V2_SCREEN_NAME}_${claimYourHomeViewModel.getVariantLabel()}")
		viewBinder.accountForOptionsMenuOverrideOnCreate(this)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Not attached to the container, because the fragment manager adds the returned root
		// itself.
		val binding: ClaimYourHomeV2FragmentBinding = ClaimYourHomeV2FragmentBinding.inflate(inflater, container, false)
		this.binding = binding

		enableToolbarAsActionBar(binding)

		bindSignInLinkedText(binding)

		bindLearnMoreLinkedText(binding)

		bindHeaderGuideline(binding, resources.configuration.orientation)

		val useYourLocationButton: MaterialButton = binding.useYourLocationButton
		viewBinder.bindUseYourLocationButtonClick(useYourLocationButton)

		// The subtitle is clickable only in the B variant, which matches bindLearnMoreLinkedText
		// rendering the learn-more link only then.
		if (claimYourHomeViewModel.isBVariantEnabled()) {
			binding.headerSubtitle.setOnClickListener {
				claimYourHomeViewModel.trackVariantBLearnMoreClickAnalytics()
				val intent = Intent(context, ClaimYourHomeV2LearnMoreActivity::class.java)
				activityLauncher.launch(intent)
			}
		}

		val searchForYourHomeButton: MaterialButton = binding.searchForYourHomeButton
		viewBinder.bindSearchForYourHomeButtonClick(searchForYourHomeButton, childFragmentManager, searchDialogFragment)

		val signInTextButton: TextView = binding.signInTextButton
		viewBinder.bindSignInTextButtonClick(signInTextButton)

		val headerTitleText: TextView = binding.headerTitle
		viewBinder.bindHeaderTitleText(headerTitleText, this)

		// Runs on every onCreateView, so a view recreated from the back stack is tracked again.
		claimYourHomeViewModel.trackClaimYourHomePageViewAnalytics()
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewBinder.accountForOptionsMenuOverrideOnViewCreated()
	}

	override fun onResume() {
		super.onResume()

		// Rebound on each resume rather than once. If the binding is null, null is passed as the
		// toolbar.
		viewBinder.bindToolbarUpButton(binding?.toolbarAsActionbar, ClaimYourHomeNavigationIcon, this)

		claimYourHomeViewModel.monitorLoadTimeStop("${V2_SCREEN_NAME}_${claimYourHomeViewModel.getVariantLabel()}")
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// Re-applies the guideline percent for the new orientation, but only while a view exists.
		binding?.let { bindHeaderGuideline(it, newConfig.orientation) }
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onDetach() {
		super.onDetach()
		viewBinder.detachLoginListener()
	}

	private fun enableToolbarAsActionBar(binding: ClaimYourHomeV2FragmentBinding) {
		// Reads the title before enableActionBar and writes it back afterwards, so the toolbar
		// keeps the title it had before the call.
		val stateSavedTitle = binding.toolbarAsActionbar.title
		binding.toolbarAsActionbar.enableActionBar(this)
		binding.toolbarAsActionbar.title = stateSavedTitle
	}

	private fun bindSignInLinkedText(binding: ClaimYourHomeV2FragmentBinding) {
		val signInCta: String = getString(R.string.claim_your_home_v2_sign_in_cta)
		val signInText: String = getString(R.string.claim_your_home_v2_sign_in_prompt, signInCta)
		val signInTextButton: TextView = binding.signInTextButton
		// The sign-in CTA string is both formatted into the prompt and passed as the span text,
		// and it is drawn without an underline.
		val drawStateListener = LinkedTextUtil.DrawStateListener { textPaint: TextPaint ->
			textPaint.isUnderlineText = false
		}
		LinkedTextUtil.setLinkedText(signInTextButton, signInText, signInCta, null, null, drawStateListener)
	}

	private fun bindLearnMoreLinkedText(binding: ClaimYourHomeV2FragmentBinding) {
		val learnMoreText = getString(R.string.claim_your_home_v2_learn_more)
		val headerSubtitle = getString(R.string.claim_your_home_v2_subtext, learnMoreText)
		// In any other variant the learn-more slot is filled with an empty string, so the subtitle
		// shows no link text at all.
		if (claimYourHomeViewModel.isBVariantEnabled()) {
			val headerSubtitleText: TextView = binding.headerSubtitle
			val drawStateListener = LinkedTextUtil.DrawStateListener { textPaint: TextPaint ->
				textPaint.isUnderlineText = true
			}
			LinkedTextUtil.setLinkedText(headerSubtitleText, headerSubtitle, learnMoreText, null, null, drawStateListener)
		} else {
			binding.headerSubtitle.text = getString(R.string.claim_your_home_v2_subtext, "")
		}
	}

	/**
	 * The percent is a raw float resource, so it is read through TypedValue with references
	 * resolved. Landscape uses its own value, while portrait and any other orientation use the
	 * portrait value.
	 */
	private fun bindHeaderGuideline(binding: ClaimYourHomeV2FragmentBinding?, orientation: Int) {
		val typedValue = TypedValue()
		val guidelinePercent: Float = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			resources.getValue(R.dimen.claim_your_home_header_landscape_guideline_percent, typedValue, true)
			typedValue.float
		} else {
			resources.getValue(R.dimen.claim_your_home_header_portrait_guideline_percent, typedValue, true)
			typedValue.float
		}
		binding?.headerGuideline?.setGuidelinePercent(guidelinePercent)
	}
}
