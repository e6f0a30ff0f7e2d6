/*
 * Abstract binding for the tab-bar variant of the Google map homes layout, which adds a toolbar,
 * collapsed filters, a smart toggle, an educational popup and an upsell banner around the map.
 * Subclasses pass every inflated view to the constructor. Only three of them are retained as
 * public final fields: the divider, the shared V2 layout binding and the banner.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.maps.googlev2.GoogleMapV2View2;
import com.galvedex.android.ui.base.SmartToggleControl;
import com.galvedex.android.ui.base.ZillowToolbar;
import com.galvedex.android.ui.controls.CollapsedFiltersButton;
import com.galvedex.android.ui.controls.EducationalPopup;

public abstract class HomesmapViewGoogleV2TabBar2Binding extends ViewDataBinding {

    @NonNull
    public final View collapsedFilterSearchBarDivider;

    @NonNull
    public final HomesmapLayoutSharedV2Binding homesmapviewShared;

    @NonNull
    public final View zoUpsellBanner;

    /**
     * Views passed in but not assigned here, such as the toolbar or the map view, are not exposed
     * through this type. Callers that need them must find them in the view tree.
     */
    protected HomesmapViewGoogleV2TabBar2Binding(Object _bindingComponent, View _root,
            int _localFieldCount , CollapsedFiltersButton collapsedFiltersButton, View collapsedFilterSearchBarDivider,
            ImageButton closeCollapsedSearchBar, HomesmapLayoutSharedV2Binding homesmapviewShared,
            TextView homesmapviewTitleLabel, GoogleMapV2View2 mapView,
            TextView numOfFilters, LinearLayout offersFilterButtonsLayout,
            ZillowToolbar toolbar, LinearLayout rightLayout, SmartToggleControl smartToggle,
            EducationalPopup smartToyPopupView, View zoUpsellBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsedFilterSearchBarDivider = collapsedFilterSearchBarDivider;
        this.homesmapviewShared = homesmapviewShared;
        this.zoUpsellBanner = zoUpsellBanner;
    }
}
