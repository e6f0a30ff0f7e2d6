/*
 * Runs an onboarding page where the user sets a location by typing into an autocomplete field or
 * by using the device's current location. Text of three or more characters goes to the fragment
 * view model as a search query, and results come back through an observed LiveData that fills the
 * adapter and dropdown. Clicking a result starts validation. Only a successful validation writes
 * the location into the shared onboarding data, and an error clears it. The flags
 * mIgnoreTextChange, mDropdowDismissedInCode and mLocationSelected let the text watcher, dismiss
 * listener and results observer tell changes made in code from user actions.
 */
package com.galvedex.android.re.ui.onboarding.view;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.databinding.LocationOnboardingLayoutV3Binding;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData;
import com.galvedex.android.re.ui.onboarding.viewmodel.LocationOnboardingFragmentViewModel;
import com.galvedex.android.re.ui.onboarding.viewmodel.factory.OnboardingViewModelFactory;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.List;

public class LocationOnboardingFragmentV3 extends OnboardingFragmentV3 {

    /**
     * Scoped to this fragment and built by the shared factory; it supplies search results,
     * validation and the current-location setter.
     */
    private LocationOnboardingFragmentViewModel mFragmentViewModel;

    // Set when the dropdown is dismissed programmatically rather than by the user
    private boolean mDropdowDismissedInCode = false;

    private LocationSearchAdapter mLocationSearchAdapter;
    /**
     * Holds the text of the last clicked item, the literal "Current location", or "" after the
     * user erases back below three characters.
     */
    private String mSelectedLocation;
    /**
     * True from an item click until the next search-results delivery, so results for a query still
     * in flight do not reopen the dropdown over the chosen item.
     */
    private boolean mLocationSelected;

    private TextWatcher mTextWatcher;

    private LocationOnboardingLayoutV3Binding mBinding;

    /**
     * One-shot flag: the next onTextChanged call clears it and returns early, which is used around
     * setText of "Current location".
     */
    private boolean mIgnoreTextChange = false;

    /**
     * Stores the page type in the arguments bundle under "onboarding_page_type" so the fragment
     * carries it across recreation.
     */
    public static LocationOnboardingFragmentV3 createInstance() {
        LocationOnboardingFragmentV3 fragment = new LocationOnboardingFragmentV3();
        Bundle bundle = new Bundle();
        bundle.putSerializable("onboarding_page_type", OnboardingPage.Location);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mFragmentViewModel = ViewModelProviders
                .of(this, OnboardingViewModelFactory.getInstance())
                .get(LocationOnboardingFragmentViewModel.class);

        // The observer is bound to this fragment's lifecycle, so results stop arriving once it is
        // destroyed.
        mFragmentViewModel.getLocationSearchResults().observe(this,
                (List<String> searchResults) -> onSearchResultsUpdated(searchResults));

        mLocationSearchAdapter = new LocationSearchAdapter();
        mTextWatcher = new TextWatcher() {
            private int mBeforeLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Kept to tell deletions apart in onTextChanged, because there the sequence
                // already holds the new text.
                mBeforeLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mIgnoreTextChange) {
                    mIgnoreTextChange = false;
                    return;
                }
                ZLog.debug("Location text changed: " + s + ", Selected location: " + mSelectedLocation);
                // Only search once at least 3 characters have been typed
                if (s == null || s.length() < 3) {
                    // Example: "abc" erased to "ab" gives length 2 with before length 3, so
                    // results clear. Selecting all of "Seattle" and deleting gives before length
                    // 7, start 0 and count 0, which also clears. Typing "a" into an empty field
                    // matches neither case and does nothing.
                    if ((s.length() == 2
                            && mBeforeLength == 3)     // user pressed backspace to erase one character
                            || (mBeforeLength > 3 && start == 0 && count == 0)) { // user selected all text and pressed delete
                        // hide search results & and let user search again
                        mDropdowDismissedInCode = true;
                        mSelectedLocation = "";
                        mSharedViewModel.updateOnboardingData(
                                new OnboardingViewData.Builder(mData).setLocation("").build());
                        mLocationSearchAdapter.updateData(new ArrayList<>());
                    }
                } else {
                    // Editing past a stored location clears it, so the shared data holds no stale
                    // value until a new selection validates.
                    if (mData != null && !StringUtil.isEmpty(mData.mLocation)) {
                        mSharedViewModel.updateOnboardingData(
                                new OnboardingViewData.Builder(mData).setLocation("").build());
                    }
                    mFragmentViewModel.updateLocationSearchQuery(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        // The adapter is attached before the saved text is restored.
        mBinding.locationSearchView.setAdapter(mLocationSearchAdapter);

        // Restore the previously entered location
        if (mSharedViewModel.getOnboardingData() != null) {
            OnboardingViewData lastUpdatedData = mSharedViewModel.getOnboardingData().getValue();
            if (lastUpdatedData != null && !lastUpdatedData.mLocation.isEmpty()) {
                // "Current location" is a sentinel, so the device location is looked up again
                // rather than the string being searched.
                if (lastUpdatedData.mLocation.equals("Current location")) {
                    onCurrentLocationClicked(null);
                } else {
                    // This runs before the watcher is added, so restoring the text starts no
                    // search and does not clear the stored location.
                    mBinding.locationSearchView.setText(lastUpdatedData.mLocation);
                }
            }
        }

        mBinding.locationSearchView.addTextChangedListener(mTextWatcher);

        mBinding.locationSearchView.setOnItemClickListener(
                (AdapterView<?> adapterView, View view, int pos, long id) -> searchItemClicked(adapterView, view, pos, id));

        mBinding.locationSearchView.setOnDismissListener(() -> {
            onDropDownDismissed();
        });

        mBinding.currentLocationView.setOnClickListener((view) -> onCurrentLocationClicked(view));

        Drawable searchIcon = getResources().getDrawable(R.drawable.zsg_icon_search);
        searchIcon.setColorFilter(getResources().getColor(R.color.font_medium_blue), PorterDuff.Mode.SRC_ATOP);
        mBinding.locationSearchView.setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, null, null, null);
    }

    private void onCurrentLocationClicked(View view) {
        // With location services off, a settings dialog is shown. With permission granted, the
        // location is fetched directly. Otherwise permission is requested with code 2334, which is
        // answered in onRequestPermissionsResult.
        if (ZillowLocationManager.getInstance().isAndroidLocationManagerTurnedOn(getActivity(), false)) {
            if (ZillowLocationManager.getInstance().isLocationPermissionGranted()) {
                ZillowLocationManager.getInstance().getCurrentLocationIfPermissionGranted((Location location) -> {
                    // A null fix is passed on as null, and onCurrentLocationObtained then ignores
                    // it.
                    ZGeoPoint geoPoint = location == null ? null : new ZGeoPoint(location.getLatitude(), location.getLongitude());
                    ZLog.debug("Current location: " + geoPoint);
                    onCurrentLocationObtained(geoPoint);
                });
            } else {
                ZillowLocationManager.getInstance().getCurrentLocationOrRequestNeededPermission(this, 2334, false, null);
            }
        } else {
            showLocationTurnedOffDialog();
        }
    }

    private void showLocationTurnedOffDialog() {
        DialogUtil.DialogClickListener gotoSettingsListener = (DialogInterface dialog, int which) -> {
            // Opens the system location-source settings screen. The dialog is dismissed after the
            // activity starts.
            Intent turnOnGPS = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            getActivity().startActivity(turnOnGPS);
            dialog.dismiss();
        };
        DialogUtil.DialogClickListener cancelListener = (DialogInterface dialog, int which) -> {
            dialog.dismiss();
        };
        DialogUtil.SimpleMessageDialog dialog = DialogUtil.createMessageDialog(getActivity(),
                R.string.location_not_available,
                R.string.goto_settings,
                R.string.master_cancel,
                gotoSettingsListener,
                cancelListener,
                getActivity().getResources().getString(R.string.enable_gps_text));

        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Matches the request code used in onCurrentLocationClicked. Other codes are left to
            // the superclass call above.
            case 2334: {
                // If request is cancelled, the result arrays are empty.
                if (permissions.length > 0 && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        ZLog.debug("Location permission granted");
                        ZillowLocationManager.getInstance().getCurrentLocationIfPermissionGranted((Location location) -> {
                            ZGeoPoint geoPoint = location == null ? null : new ZGeoPoint(location.getLatitude(), location.getLongitude());
                            ZLog.debug("Current location: " + geoPoint);
                            onCurrentLocationObtained(geoPoint);
                        });
                    } else {
                        // After a denial, Android returns false here when it will not show a
                        // rationale, such as after "don't ask again". The toast then points the
                        // user to settings, since asking again would not prompt.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                            Toast.makeText(getActivity(), getString(R.string.location_permission_update_settings), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                return;
            }
        }
    }

    private void onCurrentLocationObtained(ZGeoPoint location) {
        if (location == null) {
            return;
        }
        // Set just before setText so the watcher skips exactly this change and does not treat the
        // sentinel text as a query.
        mIgnoreTextChange = true;
        mLocationSearchAdapter.updateData(new ArrayList<>());
        mSelectedLocation = "Current location";
        // Passing false turns off autocomplete filtering for this text, so no dropdown opens for
        // it.
        mBinding.locationSearchView.setText(mSelectedLocation, false);
        mBinding.locationSearchView.setSelection(mSelectedLocation.length());

        mSharedViewModel.updateOnboardingData(new OnboardingViewData.Builder(mData).setLocation(mSelectedLocation).build());
        // The shared data gets only the sentinel string, while the coordinates go to the fragment
        // view model.
        mFragmentViewModel.setCurrentLocation(location);
        dismissKeyboard();
    }

    private void onDropDownDismissed() {
        // A dismissal by the user clears results and hides the keyboard. One made in code skips
        // this, and the flag resets after every dismissal either way.
        if (!mDropdowDismissedInCode) {
            // clear old search results
            mLocationSearchAdapter.updateData(new ArrayList<>());
            dismissKeyboard();
        }
        mDropdowDismissedInCode = false;
    }

    private void dismissKeyboard() {
        FragmentActivity activity = getActivity();
        // The activity can be null when the fragment is detached, so the keyboard is left alone
        // then.
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.locationSearchView.getWindowToken(), 0);
    }

    private void searchItemClicked(AdapterView<?> adapterView, View view, int pos, long id) {
        ZLog.debug("Search location selected: " + mBinding.locationSearchView.getText().toString());

        dismissKeyboard();

        // Ensure popup is hidden.
        if (mBinding.locationSearchView.isPopupShowing()) {
            mDropdowDismissedInCode = true;
            mBinding.locationSearchView.dismissDropDown();
        }

        // AutoCompleteTextView has already replaced the field text with the clicked item, so the
        // selection is read from the view.
        mSelectedLocation = mBinding.locationSearchView.getText().toString();
        mLocationSelected = true;

        if (!StringUtil.isEmpty(mSelectedLocation)) {
            // Each click observes a new LiveData from validateLocation, so every selection adds
            // its own observer tied to this fragment.
            mFragmentViewModel.validateLocation(mSelectedLocation)
                    .observe(this, (Resource<String, LocationOnboardingFragmentViewModel.LocationSearchError> result) -> onLocationValidationEnd(result));
        }
    }

    private void onLocationValidationEnd(Resource<String, LocationOnboardingFragmentViewModel.LocationSearchError> result) {
        // Error clears the stored location and shows a dialog. Success stores the validated
        // string, which can differ from the typed text. Any other status is ignored.
        switch (result.status) {
            case Error:
                mSharedViewModel.updateOnboardingData(
                        new OnboardingViewData.Builder(mData).setLocation("").build());
                displayError(result.errorData);
                return;
            case Success:
                ZLog.debug("Location validated " + result.successData);
                // Hide dropdown after successful selection
                if (mBinding.locationSearchView.isPopupShowing()) {
                    // Marked as made in code so onDropDownDismissed keeps the adapter data and
                    // keyboard state.
                    mDropdowDismissedInCode = true;
                    mBinding.locationSearchView.dismissDropDown();
                }
                OnboardingViewData.Builder locationUpdatedData = new OnboardingViewData.Builder(mData);
                locationUpdatedData.setLocation(result.successData);
                mSharedViewModel.updateOnboardingData(locationUpdatedData.build());
                return;
            default:
                return;
        }
    }

    private void displayError(LocationOnboardingFragmentViewModel.LocationSearchError errorData) {
        // The alert title is the fixed string "Error", and the message comes from the view model's
        // error data.
        DialogUtil.displayAlertDialog(getContext(), "Error", errorData.errorMsg);
    }

    private void onSearchResultsUpdated(List<String> results) {
        ZLog.debug("Update search results");
        // Example: the user clicks "Austin, TX" while a query for "Aus" is still pending. The late
        // results are swapped for an empty list, so the dropdown stays closed.
        if (mLocationSelected) {
            ZLog.debug("User already selected location: " + mSelectedLocation + ". Clear dropdown.");
            results = new ArrayList<>();
        }

        mLocationSearchAdapter.updateData(results);
        // The dropdown opens only when there is at least one result and it is not already showing.
        // An empty or null list just leaves the adapter updated.
        if (results != null && !results.isEmpty() && !mBinding.locationSearchView.isPopupShowing()) {
            mBinding.locationSearchView.showDropDown();
        }
        // Reset on every delivery, so only the first results after a click are suppressed.
        mLocationSelected = false;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding is assigned here, and onActivityCreated and every handler dereference it, so
        // inflation must come first.
        mBinding = LocationOnboardingLayoutV3Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }
}
