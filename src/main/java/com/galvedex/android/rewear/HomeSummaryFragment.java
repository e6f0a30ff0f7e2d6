/*
 * Builds a compact card for one home showing its street address, a bed, bath and area line, and
 * its price. createInstance stores a serialized WearableHomeInfo in the arguments, and
 * onCreateView reads it back under the same wearablehomeinfo key. onCreateView also adds extra
 * padding on non-round screens and appends a per-month suffix to rental prices.
 */
package com.galvedex.android.rewear;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.ui.formatters.IntegerFormatter;
import com.galvedex.android.wear.WearableHomeInfo;
import com.galvedex.android.zillowmap.R;

/**
 * Displays a summary card of a home.
 *
 */
public class HomeSummaryFragment extends Fragment {

    public static HomeSummaryFragment createInstance(WearableHomeInfo home) {
        HomeSummaryFragment homeSummaryFragment = new HomeSummaryFragment();
        Bundle args = new Bundle();
        args.putSerializable("wearablehomeinfo", home);
        homeSummaryFragment.setArguments(args);
        return homeSummaryFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WearableHomeInfo home = (WearableHomeInfo) getArguments().getSerializable("wearablehomeinfo");
        View view = inflater.inflate(R.layout.home_summary_fragment, container, false);

        // Set the address
        TextView streetAddress = (TextView) view.findViewById(R.id.summary_address_line1);
        streetAddress.setText(home.getStreetAddress());

        // Set the bed bath and square feet
        TextView bedBathSqFt = (TextView) view.findViewById(R.id.summary_bed_bath_and_sqft);
        // Built by plain concatenation rather than a resource format; for example 3 bedrooms, 2
        // bathrooms and 1500 sqft show as 3 bd, 2 ba, 1500 sqft.
        bedBathSqFt.setText(home.getBedrooms() + " bd, "
                + home.getBathrooms() + " ba, "
                + home.getFinishedSqFt() + " sqft");

        // Inset the padding for rect screens
        if (!WearApplication.getInstance().getIsRound()) {
            // Rectangular screens get the same padding dimension on all four sides of the inset
            // layout; round screens keep the layout's own padding.
            View boxInsetLayout = view.findViewById(R.id.home_summary_box_inset_layout);
            int padding = (int)getResources().getDimension(R.dimen.home_summary_rect_layout_padding);
            boxInsetLayout.setPadding(padding, padding, padding, padding);
        }

        // Set the price
        TextView price = (TextView) view.findViewById(R.id.summary_price);
        String displayString = IntegerFormatter.getLongPrice(getActivity(), home.getPrice(), false, true);
        // Compared by string form; only a rental gets the per-month suffix after the formatted
        // price.
        if (home.getSaleStatus().toString().equals(SaleStatus.RENTAL.toString())) {
            displayString += getString(com.galvedex.android.ui.R.string.homeformat_per_month);
        }
        price.setText(displayString);

        return view;
    }


}
