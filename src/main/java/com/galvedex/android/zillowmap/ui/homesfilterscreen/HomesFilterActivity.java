/*
 * Lets the user edit a home search filter through toggle buttons, seek bars and a set of dialogs,
 * then hands the result to the application object. The activity keeps one working filter in
 * mFilter: setControlsFromFilter pushes it into the views, dialog callbacks write single fields
 * into it and refresh one description, and getFilterFromControls reads the toggles, bars and photo
 * checkbox back into that same object. The lifecycle keeps mFilter in step by reading the controls
 * on pause and instance-state save, refilling the controls on resume and writing the filter to a
 * file on stop. Done installs the filter only if at least one listing category is toggled on,
 * while Back leaves the result canceled.
 */
package com.galvedex.android.zillowmap.ui.homesfilterscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.data.HomeSearchFilter;
import com.galvedex.android.zillowmap.data.HomeTypeFilter;
import com.galvedex.android.zillowmap.data.ListingTypeFilter;
import com.galvedex.android.zillowmap.data.SaleStatusFilter;
import com.galvedex.android.zillowmap.ui.Analytics;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.HomeSearchFilterFormat;
import com.galvedex.android.zillowmap.ui.ZillowAnalytics;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.ui.controls.DialogUtil;
import com.galvedex.android.zillowmap.util.IntegerRange;
import com.galvedex.android.zillowmap.util.ZAssert;
import com.galvedex.android.zillowmap.util.ZLog;

import java.util.Calendar;
import java.util.Map;

/**
 * HomesFilterActivity presents controls for the user to set filter parameters. When the
 * controls are changed, the UI reflects the new filter values. When the "Done" button is
 * pressed, the updated filter is installed in ZillowApplication.
 */
public class HomesFilterActivity extends Activity {

    /** String key used to save the current filter state in the instance state bundle */
    public static final String FILTER_STATE_KEY = HomeSearchFilter.class.getSimpleName();

    /**
     * Keeps the low 16 bits of the class name's hash, so the code always falls between 0 and 65535
     * and is never negative.
     */
    public static final int REQUEST_CODE_SHOW_FILTER_SCREEN = HomesFilterActivity.class.getName().hashCode() & 0xFFFF;

    /**
     * Keys for showDialog. The platform caches one dialog per key, which onCreateDialog builds and
     * onPrepareDialog refreshes before each showing, so each distinct dialog content needs its own
     * id.
     */
    public static final int PRICE_RANGE_DIALOG_ID = 1;
    public static final int RENT_RANGE_DIALOG_ID= 2;
    public static final int HOME_TYPE_DIALOG_ID = 3;
    public static final int LISTING_TYPE_DIALOG_ID = 4;
    public static final int SQUARE_FEET_DIALOG_ID = 5;
    public static final int LOT_SIZE_DIALOG_ID = 6;
    public static final int YEAR_BUILT_DIALOG_ID = 7;
    public static final int DAYS_ON_ZILLOW_DIALOG_ID = 8;
    /**
     * Kept separate from HOME_TYPE_DIALOG_ID because a cached dialog's list is fixed when it is
     * created: this one holds four home types without lot/land, and the other holds five.
     */
    public static final int HOME_TYPE_RENTAL_ONLY_DIALOG_ID = 9;
    public static final int SHOW_ONLY_DIALOG_ID = 10;

    /**
     * Step sizes handed to the range selector: square feet spans 0 to 4000 in steps of 100, lot
     * size spans 0 to 500000 in steps of 5000, and year built moves one year at a time.
     */
    public static final int SQUARE_FEET_INCREMENT = 100;
    public static final int LOT_SIZE_INCREMENT = 5000;
    public static final int YEAR_BUILT_INCREMENT = 1;

    /**
     * Upper ends of the bed and bath seek bars. A bar index is stored directly as a minimum count,
     * so index 3 means at least 3.
     */
    public static final int MAX_BEDROOMS = 9;
    public static final int MAX_BATHROOMS = 9;
    public static final int MAX_SQUARE_FEET = 4000;
    public static final int MAX_LOT_SIZE = 500000;

    /**
     * Lowest year offered in the year-built dialog. setFilterYearBuiltRange stores a chosen
     * minimum equal to this value as 0.
     */
    public static final int MIN_YEAR_BUILT = 1900;

    /**
     * Static, so every instance shares it. launch resets it to false, Done sets it to true when a
     * filter was produced, and onStop logs a cancel event whenever it is still false.
     */
    static boolean mFilterApplied = false; // Flag to track if new filter is applied from filter screen.

    /**
     * Launches the HomesFilter screen so that the user can specify the properties of interest and exclusions.
     */
    public static void launch(Activity activity) {

        // A null activity is ignored: no screen is started and the flag is left as it was.
        if (activity != null) {

            Intent filterIntent = new Intent(activity, HomesFilterActivity.class);
            activity.startActivityForResult(filterIntent, REQUEST_CODE_SHOW_FILTER_SCREEN);
            // Reset after starting so that a true value left by an earlier Done does not hide a
            // cancel of this new visit.
            mFilterApplied = false;
        }
    }

    /**
     * The four listing-category toggles. Their checked states decide which price rows, which
     * home-type list and whether the listing-type row are shown, and at least one must be on for
     * Done to succeed.
     */
    protected ToggleButton mForSaleButton;
    protected ToggleButton mForRentButton;
    protected ToggleButton mMakeMeMoveButton;
    protected ToggleButton mRecentlySoldButton;
    protected FilterSetting mPriceSetting;
    protected FilterSetting mRentSetting;
    protected SeekBarWithLabels mBedsBar;
    protected SeekBarWithLabels mBathsBar;
    protected FilterSetting mHomeTypeSetting;
    protected FilterSetting mListingTypeSetting;
    protected FilterSetting mSquareFeetSetting;
    protected FilterSetting mLotSizeSetting;
    protected FilterSetting mYearBuiltSetting;
    protected FilterSetting mDaysOnZillowSetting;
    protected FilterSetting mShowOnlySetting;
    protected FilterCheckbox mPhotosCheckbox;

    /**
     * The filter being edited. Dialog callbacks modify it field by field, and
     * getFilterFromControls writes the toggle, bar and checkbox states into this same object, so
     * after onPause or onSaveInstanceState it holds every edit.
     */
    protected HomeSearchFilter mFilter;
    protected double mInterestRate;

    protected ZillowApplication mZillowApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);

        // If the user hits the Back key, the home search filter is unchanged.
        setResult(RESULT_CANCELED);

        setContentView(R.layout.homesfilter);

        // Views are looked up before any listener is attached or any value is set, because every
        // later step dereferences these fields.
        mForSaleButton = (ToggleButton) findViewById(R.id.homesfilter_forsale_toggle);
        mForRentButton = (ToggleButton) findViewById(R.id.homesfilter_forrent_toggle);
        mMakeMeMoveButton = (ToggleButton) findViewById(R.id.homesfilter_makememove_toggle);
        mRecentlySoldButton = (ToggleButton) findViewById(R.id.homesfilter_recentlysold_toggle);
        mPriceSetting = (FilterSetting) findViewById(R.id.homesfilter_price_setting);
        mRentSetting = (FilterSetting) findViewById(R.id.homesfilter_rent_setting);
        mBedsBar = (SeekBarWithLabels) findViewById(R.id.homesfilter_beds_bar);
        mBathsBar = (SeekBarWithLabels) findViewById(R.id.homesfilter_baths_bar);
        mHomeTypeSetting = (FilterSetting) findViewById(R.id.homesfilter_hometype_setting);
        mListingTypeSetting = (FilterSetting) findViewById(R.id.homesfilter_listingtype_setting);
        mSquareFeetSetting = (FilterSetting) findViewById(R.id.homesfilter_squarefeet_setting);
        mLotSizeSetting = (FilterSetting) findViewById(R.id.homesfilter_lotsize_setting);
        mYearBuiltSetting = (FilterSetting) findViewById(R.id.homesfilter_yearbuilt_setting);
        mDaysOnZillowSetting = (FilterSetting) findViewById(R.id.homesfilter_daysonzillow_setting);
        mShowOnlySetting = (FilterSetting) findViewById(R.id.homesfilter_showonly_setting);
        mPhotosCheckbox = (FilterCheckbox) findViewById(R.id.homesfilter_showonly_photos);

        // Set up a listener so that when the buttons are toggled the dependent controls update.
        CompoundButton.OnCheckedChangeListener toggleListener = new CompoundButton.OnCheckedChangeListener() {
            // Any toggle change can switch between rental-only and mixed mode, so the price rows,
            // the home-type description (four or five types) and the listing-type row's visibility
            // are all recomputed. The setChecked calls in setControlsFromFilter also fire this
            // listener.
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showOrHidePriceRangeControls();
                updateHomeTypeControl();
                updateListingTypeControl();
            }
        };

        mForSaleButton.setOnCheckedChangeListener(toggleListener);
        mForRentButton.setOnCheckedChangeListener(toggleListener);
        mMakeMeMoveButton.setOnCheckedChangeListener(toggleListener);
        mRecentlySoldButton.setOnCheckedChangeListener(toggleListener);

        // When the buttons on the various FilterSetting controls are pressed, show the
        // appropriate dialog box.
        mPriceSetting.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(PRICE_RANGE_DIALOG_ID);
            }
        });

        mRentSetting.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(RENT_RANGE_DIALOG_ID);
            }
        });

        // The bar runs from 0 to MAX_BEDROOMS, and the formatter turns each index into its
        // minimum-count label; baths use the same formatter.
        mBedsBar.setMax(MAX_BEDROOMS);
        mBedsBar.setValueFormatter(new SeekBarWithLabels.SeekBarValueFormatter() {
            @Override
            public String getValueStringFromBarIndex(int seekBarIndex) {
                return HomeSearchFilterFormat.getMinBedBathString(HomesFilterActivity.this, seekBarIndex);
            }
        });

        mBathsBar.setMax(MAX_BATHROOMS);
        mBathsBar.setValueFormatter(new SeekBarWithLabels.SeekBarValueFormatter() {
            @Override
            public String getValueStringFromBarIndex(int seekBarIndex) {
                return HomeSearchFilterFormat.getMinBedBathString(HomesFilterActivity.this, seekBarIndex);
            }
        });

        mHomeTypeSetting.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is made at click time, so the dialog matches the toggles as they are
                // now rather than as they were when the screen opened.
                if (isOnlyRentalChecked()) {
                    showDialog(HOME_TYPE_RENTAL_ONLY_DIALOG_ID);
                } else {
                    showDialog(HOME_TYPE_DIALOG_ID);
                }
            }
        });

        mListingTypeSetting.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(LISTING_TYPE_DIALOG_ID);
            }
        });

        mSquareFeetSetting.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(SQUARE_FEET_DIALOG_ID);
            }
        });

        mLotSizeSetting.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(LOT_SIZE_DIALOG_ID);
            }
        });

        mYearBuiltSetting.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(YEAR_BUILT_DIALOG_ID);
            }
        });

        mDaysOnZillowSetting.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(DAYS_ON_ZILLOW_DIALOG_ID);
            }
        });

        mShowOnlySetting.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(SHOW_ONLY_DIALOG_ID);
            }
        });

        Button doneButton = (Button) findViewById(R.id.homesfilter_done_button);
        doneButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                
                // Example: with all four toggles off, a toast appears and the screen stays open;
                // with only For Rent on, the filter is read and installed, and the activity
                // finishes with RESULT_OK.
                if (isOneOrMoreHomeButtonsChecked()) {
                    
                    // Reads the controls into mFilter and returns that same object, so the filter
                    // installed below is the working filter itself.
                    HomeSearchFilter filter = getFilterFromControls();
                    
                    if (filter != null) {

                        Map<String, String> evars = ZillowAnalytics.getEvarsForFilter(filter);

                        ZillowAnalytics.getInstance().trackEvent(Analytics.TrackingVar.EVENT_FILTER_APPLIED, Analytics.TrackingVar.PAGE_NAME_SEARCH_FILTERS.getName(),
                                        "Search", evars);
                        // Marks the visit as applied so that onStop, which runs after finish,
                        // skips the cancel event.
                        mFilterApplied = true;
                    }

                    mZillowApp.setHomeSearchFilter(filter);

                    // Indicate to an enclosing activity that the
                    // home search parameters may have changed.
                    setResult(RESULT_OK);

                    finish();
                    
                } else {
                    
                    ZillowApplication.displayToast(HomesFilterActivity.this, R.string.homes_filter_no_property_type);
                }
            }
        });

        Button clearButton = (Button) findViewById(R.id.homesfilter_clear_button);
        clearButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                ZillowAnalytics.getInstance().trackEvent(Analytics.TrackingVar.EVENT_CLEAR, "" ,"Filter",null);
                // Passing null makes setControlsFromFilter replace mFilter with a new default
                // filter and reset every control; the application's filter is untouched until
                // Done.
                setControlsFromFilter(null);
            }
        });

        // Fetched after the listeners are attached but before the filter is loaded; the Done
        // listener uses it only on a later click.
        mZillowApp = (ZillowApplication) getApplication();

        // A saved bundle takes precedence over the application's filter, so edits made before a
        // rotation survive it even though Done was never pressed.
        if (savedInstanceState != null) {

            // Restore the previous state of the home search filter (after an orientation change, for example).
            mFilter = (HomeSearchFilter) savedInstanceState.getSerializable(FILTER_STATE_KEY);
        } else {

            // Start from the application's current home search filter.
            mFilter = mZillowApp.getHomeSearchFilter();
        }

        // Both sources must yield a filter, because setControlsFromFilter treats null as a request
        // to reset to defaults.
        ZAssert.assertTrue(mFilter != null);
        setControlsFromFilter(mFilter);
        mInterestRate = mZillowApp.getInterestRate();
    }

    @Override
    protected void onStart() {
        ZLog.verbose("onStart()");
        
        super.onStart();
        // Logs a page view on every start, including after rotation and on return from another
        // screen.
        ZillowAnalytics.getInstance().trackPageView(Analytics.TrackingVar.PAGE_NAME_SEARCH_FILTERS,"Search");
    }

    @Override
    protected void onResume() {
        ZLog.verbose("onResume()");
        super.onResume();

        // Refresh the controls from the filter being edited, as onCreate or onPause left it.
        setControlsFromFilter(mFilter);
    }

    @Override
    protected void onPause() {
        ZLog.verbose("onPause()");
        super.onPause();

        // Save the current state of the filter control so that after an orientation change
        // or activity switch, the current filter state is restored.
        mFilter = getFilterFromControls();
    }

    @Override
    protected void onStop() {
        ZLog.verbose("onStop()");
        // onPause has already copied the controls into mFilter, so the write below saves the
        // latest edits on every stop, a cancel included.
        super.onStop();
        // Save the current search filter to file.
        mZillowApp.writeFilterToFile(mFilter, "zillowCurrentSearchFilter");
        if(!mFilterApplied){
            // New filter is not applied i.e., user cancel filter screen by hitting back/home button.
            ZillowAnalytics.getInstance().trackEvent(Analytics.TrackingVar.EVENT_CANCEL, "" ,"Filter",null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save the current filter state so that after an orientation change or activity switch,
        // the current filter state is restored.
        mFilter = getFilterFromControls();
        // Stored under FILTER_STATE_KEY, which onCreate reads back when a saved bundle is present.
        outState.putSerializable(FILTER_STATE_KEY, mFilter);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // The one-argument form delegates with null args, so both entry points share one switch.
        return onCreateDialog(id, null);
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {

        // Runs once per id while the dialog stays cached. For the range and show-only dialogs,
        // onPrepareDialog refreshes the shown values on later showings.
        switch (id) {

            case PRICE_RANGE_DIALOG_ID:
                return createPriceRangeDialog(false);

            case RENT_RANGE_DIALOG_ID:
                return createPriceRangeDialog(true);

            case HOME_TYPE_DIALOG_ID:
            case  HOME_TYPE_RENTAL_ONLY_DIALOG_ID:
            {
                // Initial checks come from mFilter at creation time only, since onPrepareDialog
                // does not reset this dialog.
                final HomeTypeFilter filter = mFilter.getHomeTypeFilter();
                final HomeInfo.HomeType[] types = getHomeTypes((id == HOME_TYPE_RENTAL_ONLY_DIALOG_ID));

                // The list of home types depends on whether only rentals are shown
                final int length = types.length;
                String[] options = new String[length];
                boolean[] initialSelections = new boolean[length];

                // options and initialSelections share indexes with types, so index i of the final
                // selections maps back to types[i] in the listener.
                for (int i = 0; i < length; i++) {
                    options[i] = HomeFormat.getHomeType(this, types[i]);
                    initialSelections[i] = filter.getHomeType(types[i]);
                }

                Dialog dialog = DialogUtil.createMultiSelectDialog(
                        this,
                        R.string.homes_filter_hometype_title,
                        R.string.homes_filter_ok_button,
                        R.string.homes_filter_cancel_button,
                        options,
                        initialSelections,
                        new MultiSelectDialogListener() {
                            public void onMultiSelectUpdate(boolean[] finalSelections) {

                                // A fresh HomeTypeFilter is built from the final selections and
                                // replaces the old one whole, rather than editing mFilter's
                                // existing home-type filter.
                                HomeTypeFilter homeFilter = new HomeTypeFilter();
                                for (int i = 0; i < length; i++) {
                                    homeFilter.setHomeType(types[i], finalSelections[i]);
                                }
                                setHomeTypeFilter(homeFilter);
                            }
                        }, true, R.string.homes_filter_no_home_type );

                return dialog;
            }

            case LISTING_TYPE_DIALOG_ID:
            {
                final ListingTypeFilter filter = mFilter.getListingTypeFilter();
                // Lists every ListingType constant in declaration order, so each constant gets one
                // row here.
                final HomeInfo.ListingType[] types = HomeInfo.ListingType.values();
                final int length = types.length;
                String[] options = new String[length];
                boolean[] initialSelections = new boolean[length];
                for (int i = 0; i < length; i++) {
                    options[i] = HomeFormat.getListingType(this, types[i]);
                    initialSelections[i] = filter.getListingType(types[i]);
                }

                Dialog dialog = DialogUtil.createMultiSelectDialog(
                        this,
                        R.string.homes_filter_listingtype_title,
                        R.string.homes_filter_ok_button,
                        R.string.homes_filter_cancel_button,
                        options,
                        initialSelections,
                        new MultiSelectDialogListener() {
                            public void onMultiSelectUpdate(boolean[] finalSelections) {

                                ListingTypeFilter listingFilter = new ListingTypeFilter();
                                for (int i = 0; i < length; i++) {
                                    listingFilter.setListingType(types[i], finalSelections[i]);
                                }
                                setListingTypeFilter(listingFilter);
                            }
                        }, true, R.string.homes_filter_no_listing_type);

                return dialog;

            }

            case SQUARE_FEET_DIALOG_ID:
            {
                // Sizes start at 0 and use square feet only, passing 0 for both the alternate
                // label and its conversion factor.
                return createIntegerRangeDialog(
                        R.string.homes_filter_squarefeet_title,
                        0,
                        MAX_SQUARE_FEET,
                        SQUARE_FEET_INCREMENT,
                        true,
                        R.string.homes_filter_units_square_feet,
                        0, 0,
                        mFilter.getSquareFeetRange(),
                        new IntegerRangeDialogListener() {
                            public void onRangeUpdate(IntegerRange range) {
                                setFilterSquareFeetRange(range);
                            }
                        });
            }

            case LOT_SIZE_DIALOG_ID:
            {
                // Lot size adds an alternate acres label, together with the conversion factor the
                // selector receives for it.
                return createIntegerRangeDialog(
                        R.string.homes_filter_lotsize_title,
                        0,
                        MAX_LOT_SIZE,
                        LOT_SIZE_INCREMENT,
                        true,
                        R.string.homes_filter_units_square_feet,
                        R.string.homes_filter_units_acres,
                        2.29568411e-05,
                        mFilter.getLotSizeRange(),
                        new IntegerRangeDialogListener() {
                            public void onRangeUpdate(IntegerRange range) {
                                setFilterLotSizeRange(range);
                            }
                        });
            }

            case YEAR_BUILT_DIALOG_ID:
            {
                // The upper bound is the current calendar year, read when the dialog is first
                // created. Year built passes no units label and no conversion.
                Calendar now = Calendar.getInstance();
                final int year = now.get(Calendar.YEAR);

                return createIntegerRangeDialog(
                        R.string.homes_filter_yearbuilt_title,
                        MIN_YEAR_BUILT,
                        year,
                        YEAR_BUILT_INCREMENT,
                        false,
                        0, 0, 0.0d,
                        mFilter.getYearBuiltRange(),
                        new IntegerRangeDialogListener() {
                            public void onRangeUpdate(IntegerRange range) {
                                setFilterYearBuiltRange(range);
                            }
                        });
            }

            case DAYS_ON_ZILLOW_DIALOG_ID:
            {
                final String[] options = DaysOnZillowOption.getAllLabels(this);
                // Maps the stored maximum days to its option and preselects that option's
                // position. The listener maps the chosen row back to an option and stores its day
                // count.
                final int initialItem = DaysOnZillowOption.getOptionForValue(mFilter
                        .getMaxDaysOnZillow()).ordinal();
                return DialogUtil.createSingleSelectDialog(
                        this,
                        R.string.homes_filter_daysonzillow_title,
                        R.string.homes_filter_ok_button,
                        R.string.homes_filter_cancel_button,
                        options,
                        initialItem,
                        new SingleSelectDialogListener() {
                            public void onSingleSelectUpdate(int selectedItem) {
                                DaysOnZillowOption selectedOption = DaysOnZillowOption.getOptionForIndex(selectedItem);
                                setDaysOnZillow(selectedOption.getDays());
                            }
                        });
            }

            case SHOW_ONLY_DIALOG_ID:
            {
                return createShowOnlyDialog();
            }

            default:
                // Any other id is treated as a programming error and yields no dialog.
                ZAssert.assertTrue(false, "Unrecognized dialog ID id=" + id);
                return null;
        }
    }

    /**
     * Builds one price dialog for either sale prices or monthly rents. isRental picks the selector
     * mode, the title, the starting range and which filter field the OK button writes.
     */
    protected Dialog createPriceRangeDialog(boolean isRental) {

        // Create a custom dialog
        LayoutInflater inflater = getLayoutInflater();
        View priceRangeLayout = inflater.inflate(R.layout.pricerange, null);
        final PriceRangeSelector priceRange = (PriceRangeSelector) priceRangeLayout
                .findViewById(R.id.homesfilter_price_range);
        priceRange.initialize(isRental);

        // Build a dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(DialogUtil.getGenericDialogIcon(this));
        builder.setInverseBackgroundForced(true);
        builder.setView(priceRangeLayout);

        // Cancel has no listener, so closing the dialog that way leaves mFilter unchanged.
        builder.setNegativeButton(R.string.homes_filter_cancel_button, null);

        if (isRental) {
            priceRange.setRange(mFilter.getMonthlyPriceRange());
            builder.setTitle(R.string.homes_filter_rent_range_dialog_title);
            builder.setPositiveButton(R.string.homes_filter_ok_button, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // priceRange is captured by the listener, so OK reads whatever range the
                    // selector holds at the moment it is pressed.
                    setFilterRentPrice(priceRange.getRange());
                }
            });
        } else {
            priceRange.setRange(mFilter.getPriceRange());
            builder.setTitle(R.string.homes_filter_price_range_dialog_title);
            builder.setPositiveButton(R.string.homes_filter_ok_button, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    setFilterHomePrice(priceRange.getRange());
                }
            });
        }

        return builder.create();
    }

    /**
     * Shared builder for the square feet, lot size and year built dialogs. A label id of 0 means
     * no label and is passed to the selector as null, and initialize runs before setRange so the
     * selector has its bounds and step when the starting range arrives.
     */
    protected Dialog createIntegerRangeDialog(int titleId, int min, int max, int increment, boolean commas,
            int unitsLabelId, int altUnitsLabelId, double altUnitsConversion, IntegerRange range,
            final IntegerRangeDialogListener listener) {

        // Create a custom dialog
        LayoutInflater inflater = getLayoutInflater();
        View valueRangeLayout = inflater.inflate(R.layout.integerrange, null);
        final IntegerRangeSelector valueRange = (IntegerRangeSelector) valueRangeLayout
                .findViewById(R.id.homesfilter_value_range);
        String unitsLabel = (unitsLabelId == 0) ? null : getString(unitsLabelId);
        valueRange.initialize(min, max, increment, commas, unitsLabel,
                (altUnitsLabelId == 0) ? null : getString(altUnitsLabelId), altUnitsConversion);
        valueRange.setRange(range);

        // Build a dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(titleId);
        builder.setIcon(DialogUtil.getGenericDialogIcon(this));
        builder.setInverseBackgroundForced(true);
        builder.setView(valueRangeLayout);
        builder.setNegativeButton(R.string.homes_filter_cancel_button, null);
        builder.setPositiveButton(R.string.homes_filter_ok_button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // With a null listener, OK just closes the dialog.
                if (listener != null) {
                    listener.onRangeUpdate(valueRange.getRange());
                }
            }
        });

        return builder.create();
    }

    /**
     * Builds the show-only dialog around a radio group. Its starting selection is set in
     * onPrepareDialog before each showing, not here.
     */
    protected Dialog createShowOnlyDialog() {

        // Create a custom dialog
        LayoutInflater inflater = getLayoutInflater();
        View showOnlyLayout = inflater.inflate(R.layout.show_only_restrictions_radio_group, null);
        final RestrictionsRadioGroup showOnlyRestrictions = (RestrictionsRadioGroup) showOnlyLayout.findViewById(R.id.homesfilter_restrictions_showonly_radio_group);

        // Build a dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(DialogUtil.getGenericDialogIcon(this));
        builder.setInverseBackgroundForced(true);
        builder.setView(showOnlyLayout);
        builder.setNegativeButton(R.string.homes_filter_cancel_button, null);

        builder.setTitle(R.string.homes_filter_showonly_title);
        builder.setPositiveButton(R.string.homes_filter_ok_button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The description comes straight from the selected radio button and is shown as
                // is, rather than rebuilt through HomeSearchFilterFormat.
                setShowOnlyRestrictions(showOnlyRestrictions.getRestrictions(), showOnlyRestrictions.getSelectedDescription());
            }
        });

        return builder.create();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {

        // Runs before every showing of a cached dialog. The range dialogs are reset from mFilter
        // so that a range cancelled earlier, or changed by Clear, does not linger in the selector.
        switch (id) {

            case PRICE_RANGE_DIALOG_ID: {
                PriceRangeSelector priceRange = (PriceRangeSelector) dialog.findViewById(R.id.homesfilter_price_range);
                priceRange.setRange(mFilter.getPriceRange());
            }
                break;
            case RENT_RANGE_DIALOG_ID: {
                PriceRangeSelector priceRange = (PriceRangeSelector) dialog.findViewById(R.id.homesfilter_price_range);
                priceRange.setRange(mFilter.getMonthlyPriceRange());
            }
                break;
            case HOME_TYPE_DIALOG_ID:
                // fall through
            case LISTING_TYPE_DIALOG_ID:
                // The dialog state is automatically saved and restored appropriately.
                break;
            case HOME_TYPE_RENTAL_ONLY_DIALOG_ID:
                // The dialog state is automatically saved and restored appropriately.
                break;

            case SQUARE_FEET_DIALOG_ID:
            {
                IntegerRangeSelector intRange = (IntegerRangeSelector) dialog.findViewById(R.id.homesfilter_value_range);
                intRange.setRange(mFilter.getSquareFeetRange());
    
            }
                break;

            case LOT_SIZE_DIALOG_ID:
            {
                IntegerRangeSelector intRange = (IntegerRangeSelector) dialog.findViewById(R.id.homesfilter_value_range);
                intRange.setRange(mFilter.getLotSizeRange());
            }
                break;

            case YEAR_BUILT_DIALOG_ID:
            {
                IntegerRangeSelector intRange = (IntegerRangeSelector) dialog.findViewById(R.id.homesfilter_value_range);
                intRange.setRange(mFilter.getYearBuiltRange());
            }
                break;

            case DAYS_ON_ZILLOW_DIALOG_ID:
                // The dialog state is automatically saved and restored appropriately.
                break;

            case SHOW_ONLY_DIALOG_ID:
            {
                RestrictionsRadioGroup showOnlyRestrictions = (RestrictionsRadioGroup) dialog.findViewById(R.id.homesfilter_restrictions_showonly_radio_group);
                // A throwaway filter, the form the radio group accepts, into which only the three
                // show-only flags are copied.
                HomeSearchFilter restrictions = new HomeSearchFilter();
                restrictions.setShowOnlyPriceCuts(mFilter.isShowOnlyPriceCuts());
                restrictions.setShowOnlySOL(mFilter.isShowOnlySOL());
                restrictions.setShowOnlyOpenHouse(mFilter.isShowOnlyOpenHouse());
                showOnlyRestrictions.setRestrictions(restrictions);
            }

                break;

            default:
                ZAssert.assertTrue(false, "Unrecognized dialog ID id=" + id);
        }
    }

    protected boolean isOneOrMoreHomeButtonsChecked() {

        // True when any of the four category toggles is checked; Done refuses to finish when this
        // is false.
        return mForSaleButton.isChecked()
                || mMakeMeMoveButton.isChecked()
                || mRecentlySoldButton.isChecked()
                || mForRentButton.isChecked();
    }

    /*
     * Figure out if the price ranges should be shown and what price ranges should be shown.
     */
    protected void showOrHidePriceRangeControls() {

        // Sale prices apply to for-sale, make-me-move and recently sold listings, and rents apply
        // only to rentals. With For Sale and For Rent both on, both rows show.
        if (mForSaleButton.isChecked() || mMakeMeMoveButton.isChecked()
                || mRecentlySoldButton.isChecked()) {
            mPriceSetting.setVisibility(View.VISIBLE);
        } else {
            mPriceSetting.setVisibility(View.GONE);
        }

        if (mForRentButton.isChecked()) {
            mRentSetting.setVisibility(View.VISIBLE);
        } else {
            mRentSetting.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new array on every call. The rental-only list is the full list minus LOT_LAND, in
     * the same order, and the dialogs and descriptions index into whichever list matches the
     * toggles.
     */
    public static HomeInfo.HomeType[] getHomeTypes(boolean isRentalOnly) {

        return isRentalOnly ?
                new HomeInfo.HomeType[] {
                        HomeInfo.HomeType.SINGLE_FAMILY,
                        HomeInfo.HomeType.CONDO_APT,
                        HomeInfo.HomeType.MULTI_FAMILY,
                        HomeInfo.HomeType.MANUFACTURED } :
                new HomeInfo.HomeType[] {
                        HomeInfo.HomeType.SINGLE_FAMILY,
                        HomeInfo.HomeType.CONDO_APT,
                        HomeInfo.HomeType.MULTI_FAMILY,
                        HomeInfo.HomeType.MANUFACTURED,
                        HomeInfo.HomeType.LOT_LAND };
    }

    protected void updateHomeTypeControl() {

        final HomeSearchFilterFormat filterFormat = new HomeSearchFilterFormat(this, mFilter);
        // Only the description is refreshed; the stored home-type selections stay as they are when
        // the toggles change.
        mHomeTypeSetting.setDescription(filterFormat.getHomeTypeString(getHomeTypes(isOnlyRentalChecked())));
    }

    protected void updateListingTypeControl() {

        // Listing type is hidden when only rentals are shown, but the filter keeps its
        // listing-type values.
        if (isOnlyRentalChecked()) {
            mListingTypeSetting.setVisibility(View.GONE);
        } else {
            mListingTypeSetting.setVisibility(View.VISIBLE);
        }
    }

    protected boolean isOnlyRentalChecked() {

        // Example: For Rent alone gives true; For Rent with Recently Sold gives false, and so does
        // every toggle off.
        return
                !(mForSaleButton.isChecked() || mMakeMeMoveButton.isChecked() || mRecentlySoldButton.isChecked()) && mForRentButton.isChecked();
    }

    /**
     * Adjust the UI elements of the activity so that they reflect the specified filter.
     *
     * If filter is null, the activity is reset to its default values.
     */
    protected void setControlsFromFilter(HomeSearchFilter filter) {

        // A null filter means Clear: a new default HomeSearchFilter becomes the working filter.
        if (filter == null) {
            mFilter = new HomeSearchFilter();
        } else {
            mFilter = filter;
        }
        final HomeSearchFilterFormat filterFormat = new HomeSearchFilterFormat(this, mFilter);

        // mFilter is assigned above, before these calls, because each change fires the toggle
        // listener, which formats mFilter's home type.
        mForSaleButton.setChecked(mFilter.isIncludeForSale());
        mForRentButton.setChecked(mFilter.isIncludeRentals());
        mMakeMeMoveButton.setChecked(mFilter.isIncludeMakeMeMove());
        mRecentlySoldButton.setChecked(mFilter.isIncludeRecentlySold());

        // Visibility is recomputed here explicitly, since setChecked fires the listener only for
        // toggles whose state actually changes.
        showOrHidePriceRangeControls();
        mPriceSetting.setDescription(filterFormat.getPriceRangeString());
        mRentSetting.setDescription(filterFormat.getMonthlyPriceRangeString());

        // Minimum beds and baths are used directly as bar positions, the inverse of
        // getFilterFromControls.
        mBedsBar.setProgress(mFilter.getMinBeds());
        mBathsBar.setProgress(mFilter.getMinBaths());

        mHomeTypeSetting.setDescription(filterFormat.getHomeTypeString(getHomeTypes(isOnlyRentalChecked())));

        mListingTypeSetting.setDescription(filterFormat.getListingTypeString());

        mSquareFeetSetting.setDescription(filterFormat.getSquareFeetRangeString());
        mLotSizeSetting.setDescription(filterFormat.getLotSizeRangeString());
        mYearBuiltSetting.setDescription(filterFormat.getYearBuiltRangeString());
        mDaysOnZillowSetting.setDescription(filterFormat.getDaysOnZillowString());

        mShowOnlySetting.setDescription(filterFormat.getShowOnlyRestrictionString());

        mPhotosCheckbox.setChecked(mFilter.isShowOnlyPhotos());
    }

    /**
     * Read the values of the UI elements of the activity and modify the current filter appropriately.
     */
    protected HomeSearchFilter getFilterFromControls() {
        // Works on mFilter in place, so the returned filter and mFilter are the same object.
        HomeSearchFilter filter = mFilter;
        // Each category toggle is written into the sale-status filter, on or off, so unchecked
        // toggles clear their status.
        SaleStatusFilter saleStatusFilter = mFilter.getSaleStatusFilter();
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.FOR_SALE, mForSaleButton.isChecked());
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.RENTAL, mForRentButton.isChecked());
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE, mMakeMeMoveButton.isChecked());
        saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD, mRecentlySoldButton.isChecked());


        if (isOnlyRentalChecked()) {
            // Lots are not offered as a home type for rentals, so exclude them.
            filter.getHomeTypeFilter().setHomeType(HomeInfo.HomeType.LOT_LAND, false);
        }

        filter.setMinBeds(mBedsBar.getProgress());
        filter.setMinBaths(mBathsBar.getProgress());

        filter.setShowOnlyPhotos(mPhotosCheckbox.isChecked());

        return filter;
    }

    /**
     * Both price setters refresh both price descriptions through updatePriceRanges, even though
     * only one field changed.
     */
    protected void setFilterHomePrice(IntegerRange priceRange) {

        mFilter.setPriceRange(priceRange);
        updatePriceRanges();
    }

    protected void setFilterRentPrice(IntegerRange priceRange) {

        mFilter.setMonthlyPriceRange(priceRange);
        updatePriceRanges();
    }

    /**
     * Copies only the three show-only flags out of the radio group's filter; no other field of
     * restrictions is read.
     */
    protected void setShowOnlyRestrictions(HomeSearchFilter restrictions, String description) {

        mFilter.setShowOnlyPriceCuts(restrictions.isShowOnlyPriceCuts());
        mFilter.setShowOnlySOL(restrictions.isShowOnlySOL());
        mFilter.setShowOnlyOpenHouse(restrictions.isShowOnlyOpenHouse());

        mShowOnlySetting.setDescription(description);
    }

    protected void updatePriceRanges() {

        final HomeSearchFilterFormat filterFormat = new HomeSearchFilterFormat(this, mFilter);
        mPriceSetting.setDescription(filterFormat.getPriceRangeString());
        mRentSetting.setDescription(filterFormat.getMonthlyPriceRangeString());
    }

    /**
     * Replaces the home-type filter and redraws its description against the list that matches the
     * current toggles.
     */
    protected void setHomeTypeFilter(HomeTypeFilter homeFilter) {

        mFilter.setHomeTypeFilter(homeFilter);

        final HomeSearchFilterFormat filterFormat = new HomeSearchFilterFormat(this, mFilter);
        mHomeTypeSetting.setDescription(filterFormat.getHomeTypeString(getHomeTypes(isOnlyRentalChecked())));
    }

    protected void setListingTypeFilter(ListingTypeFilter listingFilter) {

        mFilter.setListingTypeFilter(listingFilter);

        final HomeSearchFilterFormat filterFormat = new HomeSearchFilterFormat(this, mFilter);
        mListingTypeSetting.setDescription(filterFormat.getListingTypeString());
    }

    /**
     * Each range setter stores the range and rebuilds its own row's text with a new formatter over
     * mFilter.
     */
    protected void setFilterSquareFeetRange(IntegerRange range) {

        mFilter.setSquareFeetRange(range);
        final HomeSearchFilterFormat filterFormat = new HomeSearchFilterFormat(this, mFilter);
        mSquareFeetSetting.setDescription(filterFormat.getSquareFeetRangeString());
    }

    protected void setFilterLotSizeRange(IntegerRange range) {

        mFilter.setLotSizeRange(range);
        final HomeSearchFilterFormat filterFormat = new HomeSearchFilterFormat(this, mFilter);
        mLotSizeSetting.setDescription(filterFormat.getLotSizeRangeString());
    }

    protected void setFilterYearBuiltRange(IntegerRange range) {
        
        // Example: picking 1900 to 1995 stores 0 to 1995, while picking 1950 to 1995 is stored
        // unchanged.
        IntegerRange yearRange = range;
        // The earliest selectable year is stored as a minimum of 0 (no lower bound).
        if(yearRange.getMin() == MIN_YEAR_BUILT) {
            yearRange = new IntegerRange(0, yearRange.getMax());
        }
        mFilter.setYearBuiltRange(yearRange);
        final HomeSearchFilterFormat filterFormat = new HomeSearchFilterFormat(this, mFilter);
        mYearBuiltSetting.setDescription(filterFormat.getYearBuiltRangeString());
    }

    /**
     * Stores the chosen option's day count as the filter's maximum days and refreshes that row's
     * text.
     */
    protected void setDaysOnZillow(int days) {
        mFilter.setMaxDaysOnZillow(days);
        final HomeSearchFilterFormat filterFormat = new HomeSearchFilterFormat(this, mFilter);
        mDaysOnZillowSetting.setDescription(filterFormat.getDaysOnZillowString());
    }

    /**
     * Called by the dialogs above when OK is pressed; the multi-select form receives one boolean
     * per option, in option order.
     */
    public interface MultiSelectDialogListener {

        void onMultiSelectUpdate(boolean[] finalSelections);
    }

    /**
     * Receives the index of the chosen row in the options array.
     */
    public interface SingleSelectDialogListener {

        void onSingleSelectUpdate(int selectedItem);
    }

    /**
     * Receives the range read from the selector when OK is pressed.
     */
    public interface IntegerRangeDialogListener {

        void onRangeUpdate(IntegerRange range);
    }
}
