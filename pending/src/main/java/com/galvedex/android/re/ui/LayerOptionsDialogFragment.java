package com.galvedex.android.re.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.SchoolInfoContainer;
import com.galvedex.android.maps.LayerOptionsCheckbox;
import com.galvedex.android.maps.R;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.schools.SchoolMapItem;
import com.galvedex.android.re.ui.schools.SchoolRatingSeekBar;
import com.galvedex.android.re.ui.schools.SchoolRatingSeekBarValueFormatter;
import com.galvedex.android.ui.controls.DialogTitleWithCloseButton;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.webservices.parser.GetZRectResultsProtoBufParser;
import com.galvedex.android.webservices.tasks.GetSchoolsTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user toggle satellite tiles and the school layer, including school levels, types and
 * minimum rating. Changes are written to the shared HomeSearchFilter only when the dialog closes
 * or is cancelled.
 */
public class LayerOptionsDialogFragment extends DialogFragment implements
        GetSchoolsTask.GetSchoolsListener {

    public interface LayerOptionsInterface {
        public boolean isSatellite();
        public void setSatellite(boolean isSatellite);
        public void schoolsDisabled();
    }
    
    LayerOptionsInterface mListener;
    
    DialogTitleWithCloseButton mDialogTitle;
    
    LayerOptionsCheckbox mShowSchoolsCheckbox;
    LayerOptionsCheckbox mShowSatelliteCheckbox;
    
    LayerOptionsCheckbox mElementarySchoolCheckbox;
    LayerOptionsCheckbox mMiddleSchoolCheckbox;
    LayerOptionsCheckbox mHighSchoolCheckbox;
    
    LayerOptionsCheckbox mCharterSchoolCheckbox;
    LayerOptionsCheckbox mPrivateSchoolCheckbox;
    SchoolRatingSeekBar mMinRatingSlider;
    
    View mAdvancedSchoolOptions;
    
    /**
     * Holds the schools last returned for the map area at the chosen levels. It stays null until
     * the first result arrives, and school counts are not shown before then.
     */
    SchoolInfoContainer mAllSchools;
    
    public static LayerOptionsDialogFragment createInstance() {
        LayerOptionsDialogFragment fragment = new LayerOptionsDialogFragment();
        return fragment;
    }
    
    @Override
    public void onAttach(Activity activity) {
        try {
            // The hosting activity must implement LayerOptionsInterface. If throwOrLog only logs,
            // mListener stays null and the later isSatellite and setSatellite calls fail.
            mListener = (LayerOptionsInterface) activity;
        }
        catch (ClassCastException e) {
            ZAssert.throwOrLog(new ClassCastException(activity + " must implement LayerOptionsInterface"));
        }
        //TODO: consider raising an exception here instead of only asserting.
        //      right now, if the assert doesn't throw, then you will just have a crash from calling to null mListener

        super.onAttach(activity);
    }
    
    // Called to do initial create of the fragment. This is called after onAttach and before onCreateView. Note that this can be called while the fragment's activity is still in the process of being created. Do not call fragment Transactions on the fragment manager here.
    @Override 
    public void onCreate(Bundle savedInstanceState) {
        
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ZillowDialogFragmentTheme);

        // Pass the saved instance state to the super class, AFTER setting style values as that method affects this fragment
        super.onCreate(savedInstanceState);
    }
    
    // Create the view hierarchy for the dialog, wiring up the views with the appropriate listeners, etc. 
    // WARNING: DON'T CALL ANY METHODS OF THE ACTIVITY THAT MIGHT NOT YET BE CREATED. INSTEAD USE ONATTACH AND THEN CALL THOSE METHODS.
    // The ordering of calls when restored of onCreate and this method is not specified and may not match the original order.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View dialogLayout = inflater.inflate(R.layout.layer_options_layout, container, false);

        // Views must be looked up before listeners are attached or values set, because every later
        // step uses these fields.
        initializeClassVariables(dialogLayout);
        
        // Listeners are attached before updateLayoutForFilter. Setting checked states then fires
        // them: level changes start extra school requests, and the show-schools box toggles the
        // advanced section.
        addListenersToLayoutElements();
        
        //This is so the seek bar can display the text labels and the actual value; TODO: can be moved to the real constructor by pulling the activity from the dialog?
        mMinRatingSlider.setLabel(R.string.layer_options_min_rating_slider_title);        
        mMinRatingSlider.setValueFormatter(new SchoolRatingSeekBarValueFormatter(getActivity()));
        
        mDialogTitle.setTitle(getString(R.string.layer_options_dialog_title));
        
        //Sync the checkbox and slider values
        HomeSearchFilter filter = REUILibraryApplication.getInstance().getHomeSearchFilter();
        // Also reads the satellite state from mListener, so onAttach must already have set it.
        updateLayoutForFilter(filter);
        
        setupIndentedCheckboxes();
        
        // Applied explicitly because the listener fires only on a change, not when the box starts
        // out in its default state.
        showAdvancedSchoolOptions(mShowSchoolsCheckbox.isChecked());
        
        // the search filter for the task here is not going to get fired back into the control (We do not want the map search to change!!!) 
        getSchoolsForLevels();
        
        return dialogLayout;
    }

    private void initializeClassVariables(View dialogLayout) {
        // Each cast assumes the view with that id in layer_options_layout has the matching class;
        // any other class throws ClassCastException here.
        mShowSchoolsCheckbox = (LayerOptionsCheckbox)dialogLayout.findViewById(R.id.layer_options_show_schools_checkbox);
        
        mShowSatelliteCheckbox = (LayerOptionsCheckbox)dialogLayout.findViewById(R.id.layer_options_show_satellite_checkbox);
                
        mElementarySchoolCheckbox = (LayerOptionsCheckbox)dialogLayout.findViewById(R.id.layer_options_elementary_school_checkbox);
        mMiddleSchoolCheckbox = (LayerOptionsCheckbox)dialogLayout.findViewById(R.id.layer_options_middle_school_checkbox);
        mHighSchoolCheckbox = (LayerOptionsCheckbox)dialogLayout.findViewById(R.id.layer_options_high_school_checkbox);
        mCharterSchoolCheckbox = (LayerOptionsCheckbox)dialogLayout.findViewById(R.id.layer_options_charter_checkbox);
        mPrivateSchoolCheckbox = (LayerOptionsCheckbox)dialogLayout.findViewById(R.id.layer_options_private_checkbox);
        
        mMinRatingSlider = (SchoolRatingSeekBar)dialogLayout.findViewById(R.id.layer_options_min_school_rating);
        
        mAdvancedSchoolOptions = dialogLayout.findViewById(R.id.layer_options_advanced_school_options);
        mDialogTitle = (DialogTitleWithCloseButton)dialogLayout.findViewById(R.id.layer_options_dialog_title);
    }

    private void updateLayoutForFilter(HomeSearchFilter filter) {
        mShowSchoolsCheckbox.setChecked(filter.getShowSchools());
        mShowSatelliteCheckbox.setChecked(mListener.isSatellite());
        
        mElementarySchoolCheckbox.setChecked(filter.isSchoolLevelSelected(SchoolInfo.SchoolLevel.ELEMENTARY));
        mMiddleSchoolCheckbox.setChecked(filter.isSchoolLevelSelected(SchoolInfo.SchoolLevel.MIDDLE));
        mHighSchoolCheckbox.setChecked(filter.isSchoolLevelSelected(SchoolInfo.SchoolLevel.HIGH));
        
        mCharterSchoolCheckbox.setChecked(filter.isSchoolTypeSelected(SchoolInfo.SchoolType.CHARTER));      
        mPrivateSchoolCheckbox.setChecked(filter.isSchoolTypeSelected(SchoolInfo.SchoolType.PRIVATE));
        
        mMinRatingSlider.setProgress(filter.getMinSchoolRating());
    }

    private void addListenersToLayoutElements() {
        // Type toggles only filter the cached school list again and make no new request, because
        // the fetch always asks for both charter and private schools.
        CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSchoolCounts();
            }            
        };
        
        mPrivateSchoolCheckbox.setOnCheckedChangeListener(checkListener);
        
        mCharterSchoolCheckbox.setOnCheckedChangeListener(checkListener);
        
        CompoundButton.OnCheckedChangeListener checkLevelListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // when school levels change, the number of schools available for the map area
                // can also change, so this method will initiate a request to update schools for
                // the level selected, and update the number of filtered schools when the listener
                // returns.
                getSchoolsForLevels();
            }
        };

        mElementarySchoolCheckbox.setOnCheckedChangeListener(checkLevelListener);

        mMiddleSchoolCheckbox.setOnCheckedChangeListener(checkLevelListener);

        mHighSchoolCheckbox.setOnCheckedChangeListener(checkLevelListener);
        
        SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Recounts on every progress change, including programmatic ones, not only on user
                // drags.
                updateSchoolCounts();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {               
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
            
        };

        mMinRatingSlider.setOnSeekBarChangeListener(seekBarListener);
        
        // This listener only shows or hides the advanced section. The filter itself changes in
        // applyLayerOptionsAndUpdate.
        CompoundButton.OnCheckedChangeListener checkboxListener = new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showAdvancedSchoolOptions(isChecked);
            }
            
        };
        
        mShowSchoolsCheckbox.setOnCheckedChangeListener(checkboxListener);
        
        mDialogTitle.setCloseButtonListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                // Closing with the title button applies the options before dismissing; onCancel
                // does the same for back or outside taps.
                applyLayerOptionsAndUpdate();
                dismiss();        
            }
        });
        
    }
    
    private void getSchoolsForLevels(){
        // avoid modifying the filter powering the search map
        HomeSearchFilter currentFilter = REUILibraryApplication.getInstance().getHomeSearchFilter();
        // A separate filter keeps this count query from changing the map search filter. Only
        // bounds, clip region and zoom are copied.
        HomeSearchFilter filter = new HomeSearchFilter();
        filter.setBounds(currentFilter.getBounds());
        filter.setClipRegion(currentFilter.getClipRegion());
        filter.setZoomLevel(currentFilter.getZoomLevel());
        
        // set this so we get results back
        filter.setShowSchools(true);
        filter.updateSchoolLevel(SchoolInfo.SchoolLevel.ELEMENTARY, mElementarySchoolCheckbox.isChecked());
        filter.updateSchoolLevel(SchoolInfo.SchoolLevel.MIDDLE, mMiddleSchoolCheckbox.isChecked());
        filter.updateSchoolLevel(SchoolInfo.SchoolLevel.HIGH, mHighSchoolCheckbox.isChecked());
        
        // Both types are always requested and the rating is set to zero, so mAllSchools covers
        // every school at the chosen levels. Type and rating are then filtered locally in
        // updateSchoolCounts.
        filter.updateSchoolType(SchoolInfo.SchoolType.CHARTER, true);
        filter.updateSchoolType(SchoolInfo.SchoolType.PRIVATE, true);
        
        // specify a zero rating so that we get all the school results for the level
        filter.setMinSchoolRating(0);

        // A new task starts on every level change, and earlier tasks are not cancelled. Each
        // result that arrives replaces mAllSchools in turn.
        GetSchoolsTask task = new GetSchoolsTask(this, filter);
        task.execute();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        applyLayerOptionsAndUpdate();
    }
    
    /**
     * Writes every control back into the shared filter, which is also the filter the map search
     * uses. It then hands that filter to the update manager.
     */
    public void applyLayerOptionsAndUpdate() {
        HomeSearchFilter filter = REUILibraryApplication.getInstance().getHomeSearchFilter();
        filter.setShowSchools(mShowSchoolsCheckbox.isChecked());
        
        filter.updateSchoolLevel(SchoolInfo.SchoolLevel.ELEMENTARY, mElementarySchoolCheckbox.isChecked());
        filter.updateSchoolLevel(SchoolInfo.SchoolLevel.MIDDLE, mMiddleSchoolCheckbox.isChecked());
        filter.updateSchoolLevel(SchoolInfo.SchoolLevel.HIGH, mHighSchoolCheckbox.isChecked());
        
        filter.updateSchoolType(SchoolInfo.SchoolType.CHARTER, mCharterSchoolCheckbox.isChecked());        
        filter.updateSchoolType(SchoolInfo.SchoolType.PRIVATE, mPrivateSchoolCheckbox.isChecked());
        
        filter.setMinSchoolRating(mMinRatingSlider.getProgress());
        
        //TODO: move this into the listener, as applyLayerOptionsAndUpdate can update multiple entries
        trackSatelliteSwitch(mListener.isSatellite(), mShowSatelliteCheckbox.isChecked());
        mListener.setSatellite(mShowSatelliteCheckbox.isChecked());
        
        //If the user is turning schools off, notify the listener
        if (SchoolMapItem.schoolsEnabled() && !mShowSchoolsCheckbox.isChecked()) {
            mListener.schoolsDisabled();
        }

        SchoolMapItem.enableSchools(mShowSchoolsCheckbox.isChecked());

        if (!mShowSchoolsCheckbox.isChecked()) {
            // With schools off, the school fragment ids on the filter are cleared.
            filter.setSchoolFragmentIds(null);
        }
        
        //Set the filter first, then update homes for it
        REUILibraryApplication.getInstance().getHomeUpdateManager().setHomeSearchFilter(filter);
        REUILibraryApplication.getInstance().getHomeUpdateManager().updateHomesForFilter(filter);
    }

    /**
     * Sends an analytics event only when the satellite state actually changes. It uses the
     * non-short-circuit & on booleans, which gives the same result as && here.
     */
    public void trackSatelliteSwitch(boolean currentSatelliteState, boolean newSatelliteState){
        if(!newSatelliteState & currentSatelliteState){
            RealEstateAnalytics.trackEnableSatelliteTilesForSearchMap();
        }else if(!currentSatelliteState & newSatelliteState){
            RealEstateAnalytics.trackEnableStreetTilesForSearchMap();
        }
    }

    /** 
     * Show or hide the advanced School options section: the school rating, as well as the
     * filter options for school type (public, private, charter), and school levels
     * (elementary, middle, high).
     * @param show if true, show the controls containing the advanced school options. If false,
     *        hide all advanced school options and collapse the space they occupied.
     */
    public void showAdvancedSchoolOptions(boolean show) {
        if (show) {
            mShowSchoolsCheckbox.showSchoolCount(true);
            // In the case of needing to show Schools, switch the layout height param to match parent, and show the subviews
            ViewGroup.LayoutParams params = mAdvancedSchoolOptions.getLayoutParams();
            // Setting the height explicitly is needed because the hidden state sets it to zero.
            // Visibility alone would leave the collapsed height in place.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mAdvancedSchoolOptions.setLayoutParams(params);
            
            mAdvancedSchoolOptions.setVisibility(View.VISIBLE);
        } else {
            mShowSchoolsCheckbox.showSchoolCount(false);
            // In the case of needing to hide Schools, switch the layout height param to zero, and hide the subviews
            ViewGroup.LayoutParams params = mAdvancedSchoolOptions.getLayoutParams();
            // INVISIBLE still takes up layout space, so the height set to zero is what collapses
            // the section.
            params.height = 0;
            mAdvancedSchoolOptions.setLayoutParams(params);
            mAdvancedSchoolOptions.setVisibility(View.INVISIBLE);
        }
    }
    
    private void updateSchoolCounts() {
        // Does nothing until the first school results arrive.
        if (mAllSchools != null) {
            List<SchoolInfo.SchoolType> types = getSchoolTypesSelected();
            int minRating = mMinRatingSlider.getProgress();
            mShowSchoolsCheckbox.setSchoolCount(mAllSchools.getSchoolCount(minRating, types));
        }
    }

    public List<SchoolInfo.SchoolType> getSchoolTypesSelected() {
        List<SchoolInfo.SchoolType> types = new ArrayList<SchoolInfo.SchoolType>();

        // Public schools are always counted because the dialog has no control for them. Private
        // and charter are added only when checked.
        types.add(SchoolInfo.SchoolType.PUBLIC);
        if (mPrivateSchoolCheckbox.isChecked()) {
            types.add(SchoolInfo.SchoolType.PRIVATE);
        }
        if (mCharterSchoolCheckbox.isChecked()) {
            types.add(SchoolInfo.SchoolType.CHARTER);
        }

        return types;
    }
    
    @Override
    public void onGetSchoolsEnd(GetSchoolsTask task, GetZRectResultsProtoBufParser.GetZRectResult results) {
        // A null result leaves the previous mAllSchools and the displayed count unchanged.
        if (results != null) {
            // save all the school details so we can more quickly get counts
            // for the filter options while the user is adjusting settings
            mAllSchools = results.getSchoolContainer();
            updateSchoolCounts();
        }
    }

    public void setupIndentedCheckboxes() {
        mElementarySchoolCheckbox.setIndentedCheckboxPadding();
        mMiddleSchoolCheckbox.setIndentedCheckboxPadding();
        mHighSchoolCheckbox.setIndentedCheckboxPadding();
        
        mPrivateSchoolCheckbox.setIndentedCheckboxPadding();
        mCharterSchoolCheckbox.setIndentedCheckboxPadding();
    }
}
