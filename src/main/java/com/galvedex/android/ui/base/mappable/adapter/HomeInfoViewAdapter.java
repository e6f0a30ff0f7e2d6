package com.galvedex.android.ui.base.mappable.adapter;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.ZLog;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Binds a {@link MappableItem} to a {@link HomeInfoView}: reuses the given view when it is a
 * card, and fills its status, price, address and facts, its hearts and claim button. Keeps no
 * per-card state, so one adapter can serve every card.
 */
public class HomeInfoViewAdapter {

    /**
     * The card for {@code mappableItem}, reusing {@code convertView} when it is a {@link
     * HomeInfoView}. Taps on the card and its buttons go to {@code listener}; {@code listPosition}
     * is kept as the card's content description.
     */
    public View getView(MappableItem mappableItem, View convertView, CardListener listener,
                        FragmentActivity activity, int listPosition,
                        MappableItem.CardViewType cardViewType, boolean showCheckbox) {
        HomeInfoView homeInfoView;
        if (convertView instanceof HomeInfoView) {
            homeInfoView = (HomeInfoView) convertView;
            homeInfoView.recycleView(mappableItem);
        } else {
            homeInfoView = new HomeInfoView(activity, mappableItem, cardViewType);
        }
        populateFields(homeInfoView, mappableItem, activity, cardViewType, listener, showCheckbox);
        homeInfoView.setTag(mappableItem);
        homeInfoView.setContentDescription(String.valueOf(listPosition));
        return homeInfoView;
    }

    private void populateFields(HomeInfoView view, MappableItem item, Context context,
                                MappableItem.CardViewType cardViewType, CardListener listener,
                                boolean showCheckbox) {
        if (item == null) {
            ZLog.warn("Mappable item is null; cannot populate fields");
            return;
        }
        view.hideLoadingSpinner();
        view.setHomeSaleStatusInfo(item.getCardLine1Text(context, cardViewType), null, false, false);

        String cityStateZip = item.getCityStateZip(context);
        String address = item.getStreetAddress();
        if (cityStateZip != null && !cityStateZip.isEmpty()) {
            address = address == null || address.isEmpty() ? cityStateZip : address + ", " + cityStateZip;
        }
        view.setLocation(address, address);

        if (item instanceof HomeMapItem) {
            HomeInfo home = ((HomeMapItem) item).getHome();
            if (home != null) {
                populateHome(view, home);
            }
        }
        if (item.isComingSoon()) {
            view.setUpperLeftCornerText("Coming soon");
        } else if (item.hasVRModel()) {
            view.setUpperLeftCornerText("3D tour");
        }

        boolean favorite = item.isFavorite();
        view.setFavoriteButtons(item.getHomeInfoViewShouldShowSavedHomesButtons(), favorite,
                v -> {
                    if (listener != null) {
                        listener.onFavoriteIconClicked(item);
                    }
                },
                v -> {
                    if (listener != null) {
                        listener.onRemoveFavoriteIconClicked(item);
                    }
                });
        // Claiming starts from the home's details, so the claim button opens them.
        view.setClaimButton(item.getHomeInfoViewShouldShowClaimHomeButton() && listener != null,
                v -> listener.onCardClicked(item));
        view.setCheckboxVisible(showCheckbox);
        view.setOnClickListener(listener == null ? null : v -> listener.onCardClicked(item));
    }

    /** Price and quick facts (beds, baths, living area) of a home. */
    private void populateHome(HomeInfoView view, HomeInfo home) {
        if (home.getPrice() > 0) {
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
            format.setMaximumFractionDigits(0);
            String price = format.format(home.getPrice());
            if (home.getPriceSuffix() != null) {
                price += home.getPriceSuffix();
            }
            view.setPrice(price);
        }
        List<String> facts = new ArrayList<>();
        if (home.getBedrooms() != null) {
            facts.add(home.getBedrooms() + " bd");
        }
        if (home.getBathrooms() != null) {
            float baths = home.getBathrooms();
            facts.add((baths == Math.floor(baths) ? String.valueOf((int) baths) : String.valueOf(baths)) + " ba");
        }
        if (home.getLivingArea() != null) {
            facts.add(NumberFormat.getIntegerInstance(Locale.US).format(home.getLivingArea()) + " sqft");
        }
        view.setQuickFacts(String.join(" \u00b7 ", facts));
    }
}
