/*
 * Runs the location step of onboarding, where the user picks a place either by typing into an
 * autocomplete search box or by using the device's current location, and passes the choice to
 * MapSearchRepository. Once three or more characters are typed, the text goes to the view model as
 * a search query, and the results come back through the locationSearchResults observer to fill the
 * dropdown. Tapping a result starts a validation whose Resource result sets the location in the
 * view model and the repository. The current-location path checks that location services are on
 * and that permission is granted, and may finish in onRequestPermissionsResult. The flags
 * ignoreTextChange, dropdownDismissedInCode and locationSelected let the listeners tell changes
 * made by code apart from changes made by the user.
 */
package com.galvedex.android.re.ui.onboarding.view

import com.galvedex.android.anvil.AppScope
import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.databinding.LocationOnboardingLayoutBinding
import com.galvedex.android.re.ui.onboarding.viewmodel.LocationOnboardingFragmentViewModel
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.util.Logger
import com.galvedex.android.util.ZGeoPoint
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

/**
 * Fields are filled by TangleGraph in onAttach, and the view model comes from tangleViewModel.
 */
@MemberInject(AppScope::class)
class LocationOnboardingFragment : OnboardingFragment() {

    private val viewModel: LocationOnboardingFragmentViewModel by tangleViewModel()

    @Inject lateinit var analytics: REUIAnalyticsInterface
    @Inject lateinit var logger: Logger
    @Inject lateinit var locationManager: ZillowLocationManager

    /**
     * Text of the last chosen result, "Current location" after the device location is used, or ""
     * after the box is cleared by editing.
     */
    private var selectedLocation: String? = null
    /**
     * Set when a result is tapped, so the next batch of search results is thrown away rather than
     * shown, then reset by onSearchResultsUpdated.
     */
    private var locationSelected = false
    /**
     * Set just before the code closes or empties the dropdown itself, so onDropDownDismissed skips
     * its clearing for that one dismissal; it is reset on every dismissal.
     */
    private var dropdownDismissedInCode = false

    /**
     * One-shot flag: the next onTextChanged call resets it and returns without querying or
     * clearing.
     */
    private var ignoreTextChange = false
    private var locationSearchAdapter: LocationSearchAdapter? = null

    private var textWatcher: TextWatcher? = null
    /**
     * Exists only between inflateView and onDestroyView, so every use goes through ?. and does
     * nothing once the view is gone.
     */
    private var binding: LocationOnboardingLayoutBinding? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewModel.locationSearchResults.observe(viewLifecycleOwner) { results ->
            onSearchResultsUpdated(results)
        }

        locationSearchAdapter = LocationSearchAdapter()

        textWatcher = object : TextWatcher {
            // Length of the text before the current edit, which onTextChanged needs to spot a
            // deletion from three characters down to two.
            private var beforeLength = 0

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                beforeLength = s.length
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (ignoreTextChange) {
                    ignoreTextChange = false
                    return
                }

                logger.debug("Location text changed: $s, Selected location: $selectedLocation")

                // Below three characters no query is sent. State is cleared only on deletions:
                // going from 3 to 2 characters (e.g. "Sea" to "Se"), or cutting text longer than 3
                // from the start with nothing inserted (e.g. clearing all 10 characters: start 0,
                // count 0). Typing up from "S" to "Se" leaves everything as it was.
                if (s.length < 3) {
                    if (s.length == 2 && beforeLength == 3 || beforeLength > 3 && start == 0 && count == 0) {
                        dropdownDismissedInCode = true
                        selectedLocation = ""
                        viewModel.setLocation("")
                        locationSearchAdapter?.updateData(ArrayList())
                        updateLocationInApp("", -1)
                    }
                    return
                }

                // Any new query of three or more characters drops a previously confirmed location
                // in both the view model and the repository.
                if (viewModel.getLocation()?.name?.isNotEmpty() == true) {
                    viewModel.setLocation("")
                    updateLocationInApp("", -1)
                }

                // Results for this query arrive later through the locationSearchResults observer.
                viewModel.updateLocationSearchQuery(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding?.locationSearchView?.setAdapter(locationSearchAdapter)

        // Puts a saved location back into the box. This runs before the text watcher is added, so
        // this setText does not trigger the clearing logic in onTextChanged.
        viewModel.getLocation()?.let {
            if (it.name?.isNotEmpty() == true) {
                binding?.locationSearchView?.setText(it.name)
                updateLocationInApp(it.name, it.regionId)
            }
        }

        binding?.locationSearchView?.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                analytics.trackSearchboxEvent("onboarding")
            }
        }
        binding?.locationSearchView?.addTextChangedListener(textWatcher)
        // This replaces the listener set above, so it also tracks the searchbox event before
        // locationSearchFocused handles the focus change.
        binding?.locationSearchView?.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                analytics.trackSearchboxEvent("onboarding")
            }
            locationSearchFocused(v, hasFocus)
        }
        // When a dropdown row is tapped, the selected text is validated.
        binding?.locationSearchView?.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            searchItemClicked()
        }
        // Runs for every dropdown dismissal, whether the user or the code closed it.
        binding?.locationSearchView?.setOnDismissListener { onDropDownDismissed() }

        binding?.currentLocationView?.setOnClickListener(View.OnClickListener { view: View? ->
            onCurrentLocationClicked()
        })

        // Tints the search icon with SRC_ATOP and places it at the start edge of the box.
        var searchIcon = ResourcesCompat.getDrawable(resources, R.drawable.zsg_icon_search, null)
        searchIcon?.let {
            it.setColorFilter(
                resources.getColor(com.galvedex.android.ui.controls.R.color.font_medium_blue),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        binding?.locationSearchView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            searchIcon, null, null, null
        )
    }

    private fun onCurrentLocationClicked() {
        analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingLocationTapCurrentLocation())
        // Location services are checked before permission; when they are off, only the settings
        // dialog is shown.
        if (!locationManager.isAndroidLocationManagerTurnedOn(activity, false)) {
            showLocationTurnedOffDialog()
            return
        }

        if (locationManager.isLocationPermissionGranted) {
            locationManager.getCurrentLocationIfPermissionGranted {
                val location = ZGeoPoint(it.latitude, it.longitude)
                logger.debug("Current location: $location")
                onCurrentLocationObtained(location)
            }
        } else {
            // When permission is missing this path ends in onRequestPermissionsResult, matched by
            // LOCATION_PERMISSION_REQUEST_CODE.
            locationManager.getCurrentLocationOrRequestNeededPermission(
                this,
                LOCATION_PERMISSION_REQUEST_CODE,
                false,
                null
            )
        }
    }

    private fun showLocationTurnedOffDialog() {
        // Positive button opens the system location settings screen; both buttons close the
        // dialog.
        val onYesClickListener = DialogUtil.DialogClickListener { dialog: DialogInterface, which: Int ->
            val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            requireActivity().startActivity(locationIntent)
            dialog.dismiss()
        }

        val onNoClickListener =
            DialogUtil.DialogClickListener { dialog: DialogInterface, which: Int -> dialog.dismiss() }

        val builder = DialogUtil.createMessageDialog(
            requireActivity(),
            R.string.location_not_available,
            R.string.goto_settings,
            com.galvedex.android.ui.R.string.master_cancel,
            requireActivity().resources
                .getString(R.string.enable_gps_text),
            onYesClickListener, onNoClickListener
        )
        builder.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Handled only for this fragment's request code and when the first requested permission is
        // fine location.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE &&
            permissions.isNotEmpty() && permissions.get(0) == Manifest.permission.ACCESS_FINE_LOCATION
        ) {
            // If request is cancelled, the result arrays are empty.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) ||
                (grantResults.size > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)
            ) {
                // Permission was granted; fetch the current location.
                logger.debug("Location permission granted")
                locationManager.getCurrentLocationIfPermissionGranted {
                    val location = ZGeoPoint(it.latitude, it.longitude)
                    logger.debug("Current location: $location")
                    onCurrentLocationObtained(location)
                }
            } else {
                val permissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                // shouldShowRequestPermissionRationale returns false once the user has chosen not
                // to be asked again, so the toast points them to the app settings instead.
                if (!permissionRationale) {
                    Toast.makeText(
                        activity,
                        getString(com.galvedex.android.feature.app.settings.R.string.location_permission_update_settings),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun onCurrentLocationObtained(currentLocation: ZGeoPoint?) {
        if (currentLocation == null) {
            return
        }

        // Keeps the setText below from clearing the location or starting a query, since the label
        // is 16 characters long.
        ignoreTextChange = true
        locationSearchAdapter?.updateData(ArrayList())
        selectedLocation = "Current location"
        // Passing false for filter keeps the box from filtering the adapter and opening the
        // dropdown.
        binding?.locationSearchView?.setText("Current location", false /* filter */)
        binding?.locationSearchView?.setSelection(selectedLocation?.length ?: 0)
        viewModel.setCurrentLocation(currentLocation)
        // The "Current location" label makes updateLocationInApp clear the last search; the
        // coordinates go to the view model through setCurrentLocation.
        updateLocationInApp("Current location", -1)
        dismissKeyboard()
    }

    private fun onDropDownDismissed() {
        // A dismissal by the user also empties the results and hides the keyboard. A dismissal by
        // the code leaves both as they are.
        if (!dropdownDismissedInCode) {
            locationSearchAdapter?.updateData(ArrayList())
            dismissKeyboard()
        }
        dropdownDismissedInCode = false
    }

    private fun dismissKeyboard() {
        // Does nothing if the fragment is not attached to an activity; otherwise it uses the
        // search box's window token.
        activity?.let { activity ->
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                binding?.locationSearchView?.windowToken,
                0
            )
        }
    }

    private fun locationSearchFocused(v: View?, hasFocus: Boolean) {
        // Tracked only when the search box itself gains focus.
        if (v != null && (v == binding?.locationSearchView && hasFocus)) {
            analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingLocationTapLocationSearch())
        }
    }

    private fun searchItemClicked() {
        logger.debug("Search location selected: ${binding?.locationSearchView?.text}")
        dismissKeyboard()
        if (binding?.locationSearchView?.isPopupShowing == true) {
            dropdownDismissedInCode = true
            binding?.locationSearchView?.dismissDropDown()
        }
        // Choosing a row changes the box text, and the watcher sends that text as a new query.
        // locationSelected makes that query's results be dropped instead of reopening the
        // dropdown.
        selectedLocation = binding?.locationSearchView?.text.toString()
        locationSelected = true
        if (selectedLocation?.isNotEmpty() == true) {
            // A fresh LiveData is observed for each tap, tied to the view lifecycle.
            viewModel.validateLocation(selectedLocation).observe(viewLifecycleOwner) { result ->
                onLocationValidationEnd(result)
            }
        }
    }

    private fun onLocationValidationEnd(result: Resource<Pair<String, Int>, LocationOnboardingFragmentViewModel.LocationSearchError>) {
        // On Error the location is cleared and an alert is shown. On Success the pair supplies the
        // name and the region id. Any other status is ignored.
        when (result.status) {
            Resource.Status.Error -> {
                viewModel.setLocation("")
                updateLocationInApp("", -1)
                displayError(result.errorData)
            }
            Resource.Status.Success -> {
                logger.debug("Location validated ${result.successData}")
                // Closing the dropdown here sets dropdownDismissedInCode so the dismiss listener
                // leaves the results and keyboard alone.
                if (binding?.locationSearchView?.isPopupShowing == true) {
                    dropdownDismissedInCode = true
                    binding?.locationSearchView?.dismissDropDown()
                }

                result.successData?.let { data ->
                    viewModel.setLocation(data.first)
                    updateLocationInApp(data.first, data.second)
                }

            }
            else -> {}
        }
    }

    /**
     * An empty value or "Current location" clears the last search. A positive region id posts a
     * single chip, e.g. ("Seattle", 42) becomes one ChipData. A region id of zero or less saves
     * the text as the last search, e.g. ("Seattle", -1).
     */
    private fun updateLocationInApp(location: String?, regionId: Int) {
        if (location.isNullOrEmpty() || "Current location" == location) {
            MapSearchRepository.getInstance().clearLastSearch()
        } else {
            if (regionId > 0) {
                val chips: MutableList<ChipData> =
                    ArrayList()
                val data = ChipData(location, regionId)
                chips.add(data)
                MapSearchRepository.getInstance().chips.postValue(chips)
            } else {
                MapSearchRepository.getInstance().updateLastSearch(location)
            }
        }
    }

    private fun displayError(error: LocationOnboardingFragmentViewModel.LocationSearchError?) {
        // A null error shows no dialog.
        error?.let {
            DialogUtil.displayAlertDialog(requireContext(), "Error", it.errorMsg)
        }
    }

    private fun onSearchResultsUpdated(names: List<String>) {
        logger.debug("Update search results")
        var results = names
        // These are results for the query caused by choosing a row, so an empty list is shown
        // instead.
        if (locationSelected) {
            logger.debug("User already selected location: $selectedLocation. Clear dropdown.")
            results = ArrayList()
        }

        locationSearchAdapter?.updateData(results)
        // The dropdown is opened only for non-empty results and only if it is not already open.
        if (results.isNotEmpty()) {
            if (binding?.locationSearchView?.isPopupShowing == false) {
                binding?.locationSearchView?.showDropDown()
            }
        }
        locationSelected = false
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before later
        // callbacks use them.
        TangleGraph.inject(this)

        super.onAttach(context)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created here rather than in onViewCreated; onViewCreated reads this binding for all its
        // view setup.
        binding = LocationOnboardingLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise this fragment's location request.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 2334

        @JvmStatic
        fun createInstance(): LocationOnboardingFragment {
            val fragment = LocationOnboardingFragment()
            val bundle = Bundle()
            bundle.putSerializable("onboarding_page_type", OnboardingFragment.OnboardingPage.Location)
            fragment.arguments = bundle

            return fragment
        }
    }
}
