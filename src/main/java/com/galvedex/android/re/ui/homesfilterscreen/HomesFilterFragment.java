package com.galvedex.android.re.ui.homesfilterscreen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.util.IntegerRange;

/**
 * The filter form (for sale / for rent, price range, minimum beds, home types) over a copy of the
 * search filter. Shown as a dialog (the older map and list screens) or inside
 * {@link HomesFilterActivity}. Done writes the form into the filter and tells the host, which
 * implements {@link HomesFilterFragmentListener}, then runs the runnable set with
 * {@link #setRunOnDialogEnd(Runnable)} and closes the dialog.
 */
public class HomesFilterFragment extends DialogFragment {

    private static final String ARG_FILTER = "HomesFilterFragment.FILTER";

    /** The host of the fragment, under the name the map and list activities use. */
    public interface HomesFilterFragmentListener
        extends com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragmentListener {
    }

    /** The HOA fee choices, with the text analytics reports for each. */
    public enum HoaFeeValue {
        ANY(-1, "Any"),
        ZERO(0, "No HOA fee"),
        ONE_HUNDRED(100, "$100/month"),
        TWO_HUNDRED(200, "$200/month"),
        THREE_HUNDRED(300, "$300/month"),
        FOUR_HUNDRED(400, "$400/month"),
        FIVE_HUNDRED(500, "$500/month"),
        ONE_THOUSAND(1000, "$1,000/month");

        private final int mMaxHoa;
        private final String mDescription;

        HoaFeeValue(int maxHoa, String description) {
            mMaxHoa = maxHoa;
            mDescription = description;
        }

        public int getMaxHoa() {
            return mMaxHoa;
        }

        public String getDescription() {
            return mDescription;
        }
    }

    private HomeSearchFilter mFilter;
    @Nullable
    private Runnable mRunOnDialogEnd;

    public static HomesFilterFragment createInstance() {
        return createInstance(new HomeSearchFilter());
    }

    /** The fragment edits the filter it is given; callers pass a copy of the live one. */
    public static HomesFilterFragment createInstance(HomeSearchFilter filter) {
        HomesFilterFragment fragment = new HomesFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FILTER, filter);
        fragment.setArguments(args);
        fragment.mFilter = filter;
        return fragment;
    }

    public HomeSearchFilter getFilter() {
        return mFilter;
    }

    /** Replaces the filter being edited and shows it in the form. */
    public void setFilter(HomeSearchFilter filter) {
        mFilter = filter;
        if (getView() != null) {
            fillForm(getView());
        }
    }

    /** Run after Done has applied the form. */
    public void setRunOnDialogEnd(@Nullable Runnable runOnDialogEnd) {
        mRunOnDialogEnd = runOnDialogEnd;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle state = savedInstanceState != null ? savedInstanceState : getArguments();
        if (mFilter == null && state != null) {
            mFilter = (HomeSearchFilter) state.getSerializable(ARG_FILTER);
        }
        if (mFilter == null) {
            mFilter = new HomeSearchFilter();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.re_homes_filter_fragment, container, false);
        LinearLayout homeTypes = view.findViewById(R.id.homes_filter_home_types);
        for (HomeInfo.HomeType type : HomeInfo.HomeType.values()) {
            CheckBox box = new CheckBox(requireContext());
            box.setText(type.name());
            box.setTag(type);
            homeTypes.addView(box);
        }
        fillForm(view);
        view.findViewById(R.id.homes_filter_done).setOnClickListener(v -> applyFilter());
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARG_FILTER, mFilter);
    }

    private void fillForm(View view) {
        ((CheckBox) view.findViewById(R.id.homes_filter_for_sale)).setChecked(mFilter.isIncludeForSale());
        ((CheckBox) view.findViewById(R.id.homes_filter_for_rent)).setChecked(mFilter.isIncludeRentals());
        // A rental-only search's price is the monthly rent.
        IntegerRange price = mFilter.isIncludeOnlyRental() ? mFilter.getMonthlyPriceRange() : mFilter.getPriceRange();
        // A price of 0 is no limit and shows as an empty field, as a negative bed count does.
        setNumber(view, R.id.homes_filter_min_price, price.getMin() > 0 ? price.getMin() : -1);
        setNumber(view, R.id.homes_filter_max_price, price.getMax() > 0 ? price.getMax() : -1);
        setNumber(view, R.id.homes_filter_min_beds, mFilter.getMinBeds());
        LinearLayout homeTypes = view.findViewById(R.id.homes_filter_home_types);
        for (int i = 0; i < homeTypes.getChildCount(); i++) {
            CheckBox box = (CheckBox) homeTypes.getChildAt(i);
            box.setChecked(mFilter.getHomeTypeFilter().getHomeType((HomeInfo.HomeType) box.getTag()));
        }
    }

    private void applyFilter() {
        View view = requireView();
        String saleStatusBefore = mFilter.getSaleStatusFilter().getSaleStatusFlagsString();
        mFilter.setForSaleEnabled(((CheckBox) view.findViewById(R.id.homes_filter_for_sale)).isChecked());
        mFilter.getSaleStatusFilter().setSaleStatus(SaleStatus.RENTAL,
            ((CheckBox) view.findViewById(R.id.homes_filter_for_rent)).isChecked());
        IntegerRange price = new IntegerRange(Math.max(getNumber(view, R.id.homes_filter_min_price), 0),
            Math.max(getNumber(view, R.id.homes_filter_max_price), 0));
        if (mFilter.isIncludeOnlyRental()) {
            mFilter.setMonthlyPriceRange(price);
        } else {
            mFilter.setPriceRange(price);
        }
        mFilter.setMinBeds(getNumber(view, R.id.homes_filter_min_beds));
        LinearLayout homeTypes = view.findViewById(R.id.homes_filter_home_types);
        for (int i = 0; i < homeTypes.getChildCount(); i++) {
            CheckBox box = (CheckBox) homeTypes.getChildAt(i);
            mFilter.getHomeTypeFilter().setHomeType((HomeInfo.HomeType) box.getTag(), box.isChecked());
        }

        if (getActivity() instanceof com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragmentListener) {
            com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragmentListener listener =
                (com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragmentListener) getActivity();
            if (!saleStatusBefore.equals(mFilter.getSaleStatusFilter().getSaleStatusFlagsString())) {
                listener.onSaleStatusFilterChanged();
            }
            listener.onFilterUpdated(mFilter);
        }
        if (mRunOnDialogEnd != null) {
            mRunOnDialogEnd.run();
        }
        if (getShowsDialog()) {
            dismiss();
        }
    }

    /** A negative value is "no limit" and shows as an empty field. */
    private static void setNumber(View view, int viewId, int value) {
        ((EditText) view.findViewById(viewId)).setText(value < 0 ? "" : String.valueOf(value));
    }

    private static int getNumber(View view, int viewId) {
        String text = ((EditText) view.findViewById(viewId)).getText().toString().trim();
        if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text)) {
            return -1;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Only digits are left here, so the number is too large for an int.
            return Integer.MAX_VALUE;
        }
    }
}
