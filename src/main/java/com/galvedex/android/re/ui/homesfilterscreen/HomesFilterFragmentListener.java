package com.galvedex.android.re.ui.homesfilterscreen;

import com.galvedex.android.data.HomeSearchFilter;

/**
 * The host of a {@link HomesFilterFragment}: told when the user applies the filter, and when the
 * applied filter changed which sale statuses (for sale, for rent, sold) are searched.
 */
public interface HomesFilterFragmentListener {
    void onFilterUpdated(HomeSearchFilter filter);

    void onSaleStatusFilterChanged();
}
