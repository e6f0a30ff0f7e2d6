/*
 * Turns a MappableItemContainer into a filtered, sorted list of card items and serves one card
 * view per item to a ViewPager. The list is built in the constructor and rebuilt by
 * setMappableItemContainer, which also notifies the pager; because getItemPosition reports every
 * page as gone, each rebuild makes the pager recreate all cards. Positions from
 * getMappableItemPosition and getMappableItemAtPosition are indexes into that same list, so they
 * hold only until the next rebuild.
 */
package com.galvedex.android.maps;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewAdapter;
import com.galvedex.android.util.ZGeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the map cards of a NewBaseMapFragment: one card for each item of its container
 * that is mappable and selectable on the map, ordered as MapCardPagerAdapter orders them
 * (recommended homes last, then north to south and east to west).
 */
public class NewMapCardPagerAdapter extends PagerAdapter {

    /**
     * Items that have a card, in card order; a pager position is an index into this list.
     */
    private final List<MappableItem> mMapCardItems = new ArrayList<>();
    private final View.OnClickListener mNextMappableItemClickListener;
    private final View.OnClickListener mPreviousMappableItemClickListener;
    private final CardListener mCardClickListener;
    private final HomeInfoViewAdapter mHomeInfoViewAdapter = new HomeInfoViewAdapter();

    public NewMapCardPagerAdapter(@NonNull final MappableItemContainer mappableItems,
                                  @Nullable final View.OnClickListener nextMappableItemClickListener,
                                  @Nullable final View.OnClickListener previousMappableItemClickListener,
                                  @Nullable final CardListener cardListener) {
        mNextMappableItemClickListener = nextMappableItemClickListener;
        mPreviousMappableItemClickListener = previousMappableItemClickListener;
        mCardClickListener = cardListener;
        // No notify here: nothing can have registered as an observer before construction ends.
        updateSortedMappableItems(mappableItems);
    }

    public void setMappableItemContainer(@NonNull final MappableItemContainer mappableItems) {
        updateSortedMappableItems(mappableItems);
        // With getItemPosition returning POSITION_NONE, this makes the pager drop and
        // re-instantiate every card, not only those whose item changed.
        notifyDataSetChanged();
    }

    private void updateSortedMappableItems(@NonNull final MappableItemContainer items) {
        // Cleared first, so items dropped from the container lose their card; an item needs both
        // flags true to get one.
        mMapCardItems.clear();
        for (MappableItem item : items) {
            if (item.isSelectableOnMap() && item.isMappable()) {
                mMapCardItems.add(item);
            }
        }
        mMapCardItems.sort((final MappableItem o1, final MappableItem o2) -> {
            if (o1.isRecommended() != o2.isRecommended()) {
                // A recommended item compares as greater, so it sorts after every non-recommended
                // one.
                return o1.isRecommended() ? 1 : -1;
            }
            final ZGeoPoint location1 = o1.getLocation();
            final ZGeoPoint location2 = o2.getLocation();
            // Descending latitude: lat1 47.6e6 and lat2 47.5e6 give -100000, so o1, the more
            // northern, comes first; on ties the same subtraction on longitude puts the larger
            // longitude first. List.sort is stable, so items at one point keep container order.
            final int latitudeDifference = location2.getLatitudeE6() - location1.getLatitudeE6();
            return latitudeDifference == 0 ? location2.getLongitudeE6() - location1.getLongitudeE6() : latitudeDifference;
        });
    }

    @Override
    public int getCount() {
        return mMapCardItems.size();
    }

    /**
     * @return the card position of the item with {@code mappableItem}'s id, or -1 when it has no card
     */
    public int getMappableItemPosition(@NonNull final MappableItem mappableItem) {
        // Matches by id rather than identity, so another instance of the same item is found; a
        // card item with a null id never matches, and the first match wins.
        for (int i = 0; i < mMapCardItems.size(); i++) {
            final Object id = mMapCardItems.get(i).getId();
            if (id != null && id.equals(mappableItem.getId())) {
                return i;
            }
        }
        return -1;
    }

    @Nullable
    public MappableItem getMappableItemAtPosition(final int position) {
        // Out-of-range positions, including -1 from getMappableItemPosition, give null instead of
        // throwing.
        return position >= 0 && position < mMapCardItems.size() ? mMapCardItems.get(position) : null;
    }

    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull final Object object) {
        // Cards are rebuilt whenever the items change.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        final MappableItem mappableItem = mMapCardItems.get(position);
        // Null when no FragmentActivity wraps the container's context.
        final FragmentActivity activity = getActivity(container.getContext());
        View cardView = mappableItem.getCardView(null, mCardClickListener, activity, MappableItem.CardViewType.MAP, position, false);
        if (cardView == null) {
            // An item without a card view of its own gets the home card of HomeInfoViewAdapter.
            cardView = mHomeInfoViewAdapter.getView(mappableItem, null, mCardClickListener, activity, position,
                    MappableItem.CardViewType.MAP, false);
        }
        cardView.setTag(mappableItem);
        // Replaces any click listener the card view set itself; without a card listener a tap does
        // nothing.
        cardView.setOnClickListener(v -> {
            if (mCardClickListener != null) {
                mCardClickListener.onCardClicked(mappableItem);
            }
        });

        final View buttonNavigation = cardView.findViewById(com.galvedex.android.ui.base.R.id.button_navigation);
        if (buttonNavigation != null) {
            // With a single card there is nowhere to step, so the arrows are hidden.
            final boolean showsNavigation = mMapCardItems.size() > 1;
            buttonNavigation.setVisibility(showsNavigation ? View.VISIBLE : View.GONE);
            if (showsNavigation) {
                // Either listener may be null, leaving that arrow without a click action.
                buttonNavigation.findViewById(com.galvedex.android.ui.base.R.id.left_button).setOnClickListener(mPreviousMappableItemClickListener);
                buttonNavigation.findViewById(com.galvedex.android.ui.base.R.id.right_button).setOnClickListener(mNextMappableItemClickListener);
            }
        }
        // The pager expects the page added to the container here; destroyItem removes this same
        // view.
        container.addView(cardView);
        return cardView;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        container.removeView((View) object);
    }

    @Nullable
    private static FragmentActivity getActivity(Context context) {
        // Unwraps wrappers such as a ContextThemeWrapper until a FragmentActivity turns up; a
        // chain ending in a context that is not a wrapper gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
