/*
 * Shows the learn-more page that the fragment opens for a result, and reports which button the
 * user chose. Use-your-location returns RESULT_OK with 1001 and search returns RESULT_OK with
 * 1002, both under "activity-result-key", before finishing. The view binder's click bindings are
 * applied first. The listeners set afterwards replace any click listener the binder put on those
 * two buttons, since a view holds only one. The up button calls onBackPressed, which returns
 * without setting a result.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeV2LearnMoreBinding
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.search.ZillowLocationAutocompleteSearch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClaimYourHomeV2LearnMoreActivity : Hilt_ClaimYourHomeV2LearnMoreActivity() {

	@Inject
	lateinit var homeUpdateManager: HomeUpdateManagerInterface

	@Inject
	lateinit var viewBinder: ClaimYourHomeViewBinder

	private var binding: ClaimYourHomeV2LearnMoreBinding? = null

	/**
	 * Lazily built search dialog with the same submit handling as the fragment's, created only
	 * after injection has set homeUpdateManager.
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

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Inflated without a parent; setContentView is called last, after every view is
		// configured.
		val binding: ClaimYourHomeV2LearnMoreBinding = ClaimYourHomeV2LearnMoreBinding.inflate(layoutInflater)
		this.binding = binding

		val useYourLocationButton: MaterialButton = binding.useYourLocationButton
		viewBinder.bindUseYourLocationButtonClick(useYourLocationButton)
		val searchForYourHomeButton: MaterialButton = binding.searchForYourHomeButton
		viewBinder.bindSearchForYourHomeButtonClick(searchForYourHomeButton, supportFragmentManager, searchDialogFragment)

		binding.useYourLocationButton.setOnClickListener {
			val intent =
				Intent().putExtra("activity-result-key", 1001)
			setResult(Activity.RESULT_OK, intent)
			finish()
		}

		binding.searchForYourHomeButton.setOnClickListener {
			val intent =
				Intent().putExtra("activity-result-key", 1002)
			setResult(Activity.RESULT_OK, intent)
			finish()
		}

		val toolbar = binding.learnMoreToolbar
		setupToolbar(toolbar)

		val topBenefitsDivider = binding.benefitsLayout.topDivider
		// Hides the top divider of the included benefits layout on this screen.
		topBenefitsDivider.visibility = View.GONE

		setContentView(binding.root)
	}

	/**
	 * Together with isToolbarAsActionBar returning false, this leaves the layout and toolbar setup
	 * to onCreate, which calls setContentView and configures learnMoreToolbar itself.
	 */
	override fun injectLayoutToBaseLayout(): Boolean {
		return false
	}

	override fun isToolbarAsActionBar(): Boolean {
		return false
	}

	private fun setupToolbar(toolbar: MaterialToolbar) {
		// Sets the up icon and title. Up goes through onBackPressed without setResult, so the
		// caller receives the default cancelled result.
		toolbar.enableActionBar(this, R.drawable.tint_setter_ic_action_up_blue, R.string.master_your_home) { onBackPressed() }
	}
}
