package com.galvedex.android.re.ui.homesfilterscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.home.search.filter.FilterScreenNavigation;

/**
 * The full filter screen the map opens from its filter button. It shows {@link HomesFilterFragment}
 * over a copy of the search filter (for sale / for rent, price, beds, home type) and, when the
 * fragment applies it, returns it as the result under RESULT_FILTER_KEY; Back leaves the search
 * unchanged.
 */
public class HomesFilterActivity extends AppCompatActivity implements HomesFilterFragmentListener {

    /** Masked to the low 16 bits: a fragment's request code must fit in 16 bits. */
    public static final int REQUEST_CODE_SHOW_FILTER_SCREEN = HomesFilterActivity.class.getName().hashCode() & 0xFFFF;

    public static final String RESULT_FILTER_KEY = FilterScreenNavigation.OUTPUT_FILTER;
    private static final String EXTRA_FILTER = "HomesFilterActivity.FILTER";
    private static final String EXTRA_FIRST_OPTION = "HomesFilterActivity.FIRST_OPTION";
    private static final String EXTRA_SECOND_OPTION = "HomesFilterActivity.SECOND_OPTION";

    /**
     * Starts the screen for the fragment's result with a copy of the filter to edit. The two flags
     * are kept with the launch as the caller gives them.
     */
    public static void launch(Activity activity, Fragment fragment, HomeSearchFilter filter,
                              boolean firstOption, boolean secondOption) {
        if (activity == null || filter == null) {
            return;
        }
        Intent intent = getIntent(activity, filter);
        intent.putExtra(EXTRA_FIRST_OPTION, firstOption);
        intent.putExtra(EXTRA_SECOND_OPTION, secondOption);
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE_SHOW_FILTER_SCREEN);
        } else {
            activity.startActivityForResult(intent, REQUEST_CODE_SHOW_FILTER_SCREEN);
        }
    }

    /** The screen over a copy of the filter to edit (the filter is sent serialized). */
    public static Intent getIntent(Context context, HomeSearchFilter filter) {
        return new Intent(context, HomesFilterActivity.class).putExtra(EXTRA_FILTER, filter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        // After a restart the fragment manager brings back the fragment with its own state.
        if (savedInstanceState == null) {
            HomeSearchFilter filter = (HomeSearchFilter) getIntent().getSerializableExtra(EXTRA_FILTER);
            getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content,
                    filter != null ? HomesFilterFragment.createInstance(filter) : HomesFilterFragment.createInstance())
                .commitNow();
        }
    }

    @Override
    public void onFilterUpdated(HomeSearchFilter filter) {
        Intent result = new Intent();
        result.putExtra(RESULT_FILTER_KEY, filter);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onSaleStatusFilterChanged() {
        // The map reads the whole returned filter; nothing to do before it.
    }
}
