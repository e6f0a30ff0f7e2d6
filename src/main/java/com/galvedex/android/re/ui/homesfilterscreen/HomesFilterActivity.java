package com.galvedex.android.re.ui.homesfilterscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.util.IntegerRange;

/**
 * The full filter screen the map opens from its filter button. It edits a copy of the search
 * filter (for sale / for rent, price, beds, home type) and on Done returns it as the result under
 * RESULT_FILTER_KEY; Back leaves the search unchanged.
 */
public class HomesFilterActivity extends AppCompatActivity {

    /** Masked to the low 16 bits: a fragment's request code must fit in 16 bits. */
    public static final int REQUEST_CODE_SHOW_FILTER_SCREEN = HomesFilterActivity.class.hashCode() & 0xFFFF;

    public static final String RESULT_FILTER_KEY = "HomesFilterActivity.RESULT_FILTER";
    private static final String EXTRA_FILTER = "HomesFilterActivity.FILTER";
    private static final String EXTRA_FIRST_OPTION = "HomesFilterActivity.FIRST_OPTION";
    private static final String EXTRA_SECOND_OPTION = "HomesFilterActivity.SECOND_OPTION";

    private HomeSearchFilter mFilter;

    /**
     * Starts the screen for the fragment's result with a copy of the filter to edit. The two flags
     * are kept with the launch as the caller gives them.
     */
    public static void launch(Activity activity, Fragment fragment, HomeSearchFilter filter,
                              boolean firstOption, boolean secondOption) {
        if (activity == null || filter == null) {
            return;
        }
        Intent intent = new Intent(activity, HomesFilterActivity.class);
        intent.putExtra(EXTRA_FILTER, filter);
        intent.putExtra(EXTRA_FIRST_OPTION, firstOption);
        intent.putExtra(EXTRA_SECOND_OPTION, secondOption);
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE_SHOW_FILTER_SCREEN);
        } else {
            activity.startActivityForResult(intent, REQUEST_CODE_SHOW_FILTER_SCREEN);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        setContentView(R.layout.re_homes_filter_activity);

        Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        mFilter = state != null ? (HomeSearchFilter) state.getSerializable(EXTRA_FILTER) : null;
        if (mFilter == null) {
            mFilter = new HomeSearchFilter();
        }

        ((CheckBox) findViewById(R.id.homes_filter_for_sale)).setChecked(mFilter.isIncludeForSale());
        ((CheckBox) findViewById(R.id.homes_filter_for_rent)).setChecked(mFilter.isIncludeRentals());
        IntegerRange price = mFilter.getPriceRange();
        setNumber(R.id.homes_filter_min_price, price.getMin());
        setNumber(R.id.homes_filter_max_price, price.getMax());
        setNumber(R.id.homes_filter_min_beds, mFilter.getMinBeds());

        LinearLayout homeTypes = findViewById(R.id.homes_filter_home_types);
        for (HomeInfo.HomeType type : HomeInfo.HomeType.values()) {
            CheckBox box = new CheckBox(this);
            box.setText(type.name());
            box.setTag(type);
            box.setChecked(mFilter.getHomeTypeFilter().getHomeType(type));
            homeTypes.addView(box);
        }

        findViewById(R.id.homes_filter_done).setOnClickListener(v -> applyAndFinish());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(EXTRA_FILTER, mFilter);
    }

    private void applyAndFinish() {
        mFilter.setForSaleEnabled(((CheckBox) findViewById(R.id.homes_filter_for_sale)).isChecked());
        mFilter.getSaleStatusFilter().setSaleStatus(SaleStatus.RENTAL,
            ((CheckBox) findViewById(R.id.homes_filter_for_rent)).isChecked());
        mFilter.setPriceRange(new IntegerRange(getNumber(R.id.homes_filter_min_price),
            getNumber(R.id.homes_filter_max_price)));
        mFilter.setMinBeds(getNumber(R.id.homes_filter_min_beds));
        LinearLayout homeTypes = findViewById(R.id.homes_filter_home_types);
        for (int i = 0; i < homeTypes.getChildCount(); i++) {
            CheckBox box = (CheckBox) homeTypes.getChildAt(i);
            mFilter.getHomeTypeFilter().setHomeType((HomeInfo.HomeType) box.getTag(), box.isChecked());
        }
        Intent result = new Intent();
        result.putExtra(RESULT_FILTER_KEY, mFilter);
        setResult(RESULT_OK, result);
        finish();
    }

    /** A negative value is "no limit" and shows as an empty field. */
    private void setNumber(int viewId, int value) {
        ((EditText) findViewById(viewId)).setText(value < 0 ? "" : String.valueOf(value));
    }

    private int getNumber(int viewId) {
        String text = ((EditText) findViewById(viewId)).getText().toString().trim();
        if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text)) {
            return -1;
        }
        return Integer.parseInt(text);
    }
}
