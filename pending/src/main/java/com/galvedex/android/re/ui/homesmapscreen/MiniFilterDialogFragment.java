package com.galvedex.android.re.ui.homesmapscreen;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.SaleStatusFilter;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.controls.DialogUtil;

/**
 * Fragment that exists over the HomesMapScreen that allows the user to apply a filter easily
 * to hide certain types of homes on the map
 *
 * Only filter by property type here.
 *
 * Keep this class simple, without doing anything fancy.  Just set a new HomeSearchFilter in REUIApplication and dismiss the
 * dialog fragment.  This class can never dismiss itself unless the user applied a change.
 *
 */
public class MiniFilterDialogFragment extends DialogFragment {

    /**
     * Allocates an instance of the fragment and sets dialog style
     *
     * @return the new, non-cancelable dialog fragment
     */
    public static MiniFilterDialogFragment createInstance() {
        MiniFilterDialogFragment dialogFragment = new MiniFilterDialogFragment();
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MiniFilterDialogFragmentTheme);
        // Back presses and outside taps cannot close the dialog. The only path to dismiss() is a
        // valid Apply in the click listener below.
        dialogFragment.setCancelable(false);
        return dialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.homesmap_mini_filter_layout, container, false);

        final MiniFilterPropertyTypeLabeledCheckbox forSaleCheckbox = (MiniFilterPropertyTypeLabeledCheckbox) view.findViewById(R.id.homesmap_mini_filter_forsale_checkbox);
        final MiniFilterPropertyTypeLabeledCheckbox forRentCheckbox = (MiniFilterPropertyTypeLabeledCheckbox) view.findViewById(R.id.homesmap_mini_filter_forrent_checkbox);
        final MiniFilterPropertyTypeLabeledCheckbox premarketCheckbox = (MiniFilterPropertyTypeLabeledCheckbox) view.findViewById(R.id.homesmap_mini_filter_premarket_checkbox);
        final MiniFilterPropertyTypeLabeledCheckbox recentlySoldCheckbox = (MiniFilterPropertyTypeLabeledCheckbox) view.findViewById(R.id.homesmap_mini_filter_recentlysold_checkbox);

        // The checkboxes start from a freshly built HomeSearchFilter, not from the filter
        // currently in use. So the dialog always opens showing default states.
        HomeSearchFilter defaultHomeSearchFilter = new HomeSearchFilter();
        forSaleCheckbox.setChecked(defaultHomeSearchFilter.isIncludeForSale());
        forRentCheckbox.setChecked(defaultHomeSearchFilter.isIncludeForSale());
        premarketCheckbox.setChecked(defaultHomeSearchFilter.isIncludeAnyPreMarket());
        recentlySoldCheckbox.setChecked(defaultHomeSearchFilter.isIncludeRecentlySold());

        Button applyButton = (Button)view.findViewById(R.id.homesmap_mini_filter_apply_button);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If every box is unchecked, only a toast is shown and the dialog stays open. An
                // applied filter therefore always includes at least one sale status.
                if (!forSaleCheckbox.isChecked() &&
                    !forRentCheckbox.isChecked() &&
                    !recentlySoldCheckbox.isChecked() &&
                    !premarketCheckbox.isChecked()) {
                    // at least one checkbox must be checked else we don't want to allow this filter
                    DialogUtil.displayToast(getActivity(), R.string.homes_filter_no_property_type);
                }
                else {
                    // A new SaleStatusFilter replaces the whole sale status set. Statuses not
                    // assigned below keep whatever that constructor defaults to.
                    SaleStatusFilter newSaleStatusFilter = new SaleStatusFilter();

                    newSaleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.FOR_SALE, forSaleCheckbox.isChecked());
                    newSaleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.RENTAL, forRentCheckbox.isChecked());
                    newSaleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD, recentlySoldCheckbox.isChecked());
                    // The single premarket checkbox drives three statuses at once: FORECLOSED,
                    // PRE_FORECLOSURE and MAKE_ME_MOVE.
                    newSaleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.FORECLOSED, premarketCheckbox.isChecked());
                    newSaleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.PRE_FORECLOSURE, premarketCheckbox.isChecked());
                    newSaleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE, premarketCheckbox.isChecked());
                    newSaleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.PENDING, false);  // pending homes are always hidden here

                    // This changes the filter object held by the home update manager in place,
                    // then stores the same object on the application.
                    HomeSearchFilter currentFilter = REUILibraryApplication.getInstance().getHomeUpdateManager().getHomeSearchFilter();
                    currentFilter.setSaleStatusFilter(newSaleStatusFilter);
                    REUILibraryApplication.getInstance().setHomeSearchFilter(currentFilter);

                    // Homes are only refetched when the filter has map bounds. Without bounds the
                    // filter is just stored, and nothing is searched until bounds exist.
                    if (currentFilter.getBounds() != null) {
                        REUILibraryApplication.getInstance().getHomeUpdateManager().updateHomesForFilter(currentFilter);
                    } else {
                        REUILibraryApplication.getInstance().getHomeUpdateManager().setHomeSearchFilter(currentFilter);
                    }

                    MiniFilterDialogFragment.this.dismiss();
                }
            }
        });

        return view;
    }
}
