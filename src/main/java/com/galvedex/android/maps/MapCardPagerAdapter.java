/*
 * Supplies the pages of a ViewPager of map cards built from the map adapter's selectable, mappable
 * items, with PageParams entries at either end acting as narrow previous-page and next-page tabs.
 * It registers as a data-update listener on the MapViewAdapter; each update rebuilds the sorted
 * list and calls notifyDataSetChanged, and because getItemPosition returns POSITION_NONE every
 * page view is then recreated. Clicking a tab stores the target page and hands it to a
 * HomesUpdateable host and the shared CommunicatorViewModel; the next rebuild uses that page to
 * add tabs and pick the start position. cleanUp detaches listeners and drops references.
 */
package com.galvedex.android.maps;

import android.annotation.SuppressLint;
import android.os.Parcelable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.galvedex.android.data.PageParams;
import com.galvedex.android.maps.googlev2.GoogleMapV2View2;
import com.galvedex.android.maps.hdp.HdpMapFragment;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.controls.VerticalTextView;
import com.galvedex.android.util.ZGeoPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressLint("LambdaLast")
public class MapCardPagerAdapter extends PagerAdapter implements MapViewAdapter.MapDataUpdateListener, View.OnClickListener {

    /**
     * Held weakly; when the activity is gone, page builders return blank views and clicks are
     * ignored.
     */
    private final WeakReference<FragmentActivity> mActivity;
    private MapViewAdapter mMapViewAdapter;

    /**
     * Mixed list: MappableItem entries are cards and PageParams entries are pagination tabs, at
     * most one at the front and one at the end.
     */
    private List<Object> mMapCardItems;
    private View.OnClickListener mNextMappableItemClickListener;
    private View.OnClickListener mPreviousMappableItemClickListener;
    private CardListener mCardClickListener;

    /**
     * Assigned only in onClick; while it is null no pagination tabs are added.
     */
    private PageParams mCurrentPage;

    /**
     * Number of PageParams entries in the list, 0 to 2, subtracted when counting cards.
     */
    private int mCountOfPaginationItems = 0;
    /**
     * Set when the user pages backward so the pager opens on the last card of the new page;
     * cleared when the user pages forward.
     */
    private boolean mMoveToTheLastMappableItem = false;

    public MapCardPagerAdapter(@NonNull final FragmentActivity activity, @NonNull final MapViewAdapter mapViewAdapter,
                               @Nullable final View.OnClickListener nextMappableItemClickListener,
                               @Nullable final View.OnClickListener previousMappableItemClickListener,
                               @Nullable final CardListener cardListener) {
        mMapViewAdapter = mapViewAdapter;
        if (mMapViewAdapter != null) {
            mMapViewAdapter.addMapDataUpdateListener(this);
        }
        mActivity = new WeakReference<>(activity);
        mNextMappableItemClickListener = nextMappableItemClickListener;
        mPreviousMappableItemClickListener = previousMappableItemClickListener;
        mCardClickListener = cardListener;

        // Builds the list right away so getCount is valid before the first data update; the
        // returned start position is not used here.
        updateSortedMappableItems();
    }

    @Override
    public int getCount() {
        if (mMapCardItems == null) {
            return 0;
        }
        return mMapCardItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        // Positions index the mixed list directly, tabs included.
        final Object o = mMapCardItems.get(position);
        View cardView;
        if (isAPaginationItem(o)) {
            cardView = getPaginationView(container, position, (PageParams) o);
        } else {
            final MappableItem mappableItem = (MappableItem) o;
            cardView = getMapCardView(container, mappableItem, position);
        }

        // The same view is added and returned, which is what the identity check in
        // isViewFromObject relies on.
        container.addView(cardView);
        return cardView;
    }

    @NonNull
    private View getPaginationView(@NonNull final ViewGroup container, final int position, @NonNull final PageParams pageParams) {
        final FragmentActivity activity = getActivity();

        if (activity == null) {
            return new View(container.getContext());
        }

        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.map_card_pagination_item, null /* Parent View */, false);
        final View root = binding.getRoot();
        // onClick reads this tag back to know which page to load.
        root.setTag(pageParams);
        final VerticalTextView horizontalItem1 = root.findViewById(R.id.map_card_pagination_horizontal_item_1);
        final VerticalTextView horizontalItem2 = root.findViewById(R.id.map_card_pagination_horizontal_item_2);
        // Tabs exist only when a current page is set, so it is non-null here.
        final String pageText = String.format(Locale.getDefault(), "Showing page %d of %d", mCurrentPage.getPageNum(),
                mCurrentPage.getMaxPage());

        // The last position holds the next-page tab; the only other tab position is the front, the
        // previous-page tab, whose texts are turned anticlockwise.
        if (mMapCardItems != null && mMapCardItems.size() - 1 == position) {
            horizontalItem2.setText(activity.getString(R.string.map_card_pager_next_page));
            horizontalItem2.setTextColor(ContextCompat.getColor(activity, com.galvedex.android.ui.controls.R.color.zillow_blue));
            horizontalItem1.setText(pageText);
            horizontalItem1.setTextColor(ContextCompat.getColor(activity, com.galvedex.android.ui.controls.R.color.grey_C0C0C0));
        } else {
            horizontalItem1.setText(activity.getString(R.string.map_card_pager_previous_page));
            horizontalItem1.setTextColor(ContextCompat.getColor(activity, com.galvedex.android.ui.controls.R.color.zillow_blue));
            horizontalItem1.antiClockWiseOrientation();
            horizontalItem2.setText(pageText);
            horizontalItem2.setTextColor(ContextCompat.getColor(activity, com.galvedex.android.ui.controls.R.color.grey_C0C0C0));
            horizontalItem2.antiClockWiseOrientation();
        }

        // onClick disables a tab to block repeat clicks; each rebuild creates a fresh, enabled
        // view.
        root.setEnabled(true);
        root.setOnClickListener(this);
        return root;
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    private View getMapCardView(@NonNull final ViewGroup container,
                                @NonNull final MappableItem mappableItem,
                                final int position) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return new View(container.getContext());
        }

        // A null card view is skipped for setup and is not added to the wrapper below.
        final View cardView = mappableItem.getCardView(null, mCardClickListener, activity, MappableItem.CardViewType.MAP, -1, false);
        if (cardView != null) {
            cardView.setTag(mappableItem);
            cardView.setContentDescription(mappableItem.getCardLine1Text(activity, MappableItem.CardViewType.MAP));

            final View buttonNavigation = cardView.findViewById(com.galvedex.android.ui.base.R.id.button_navigation);
            if (buttonNavigation != null) {
                // Tabs count toward this size, so a single card next to a tab still shows
                // navigation.
                boolean showsNavigationName = mMapCardItems.size() > 1;

                buttonNavigation.setVisibility(showsNavigationName ? View.VISIBLE : View.GONE);

                if (showsNavigationName) {
                    final View leftButton = buttonNavigation.findViewById(com.galvedex.android.ui.base.R.id.left_button);
                    final View rightButton = buttonNavigation.findViewById(com.galvedex.android.ui.base.R.id.right_button);
                    final TextView resultPosition = buttonNavigation.findViewById(com.galvedex.android.ui.base.R.id.result_position);

                    final boolean firstItemIsNotAPaginationItem = !isAPaginationItem(mMapCardItems.get(0));
                    // Yields a 1-based card number on this page: without a front tab, position 0
                    // becomes 1; with a front tab, the first card sits at position 1 and needs no
                    // shift.
                    final int indexOfTheSelectedItemIfThereAreNoPaginationItems = position + (firstItemIsNotAPaginationItem ? 1 : 0);
                    int positionIndex = indexOfTheSelectedItemIfThereAreNoPaginationItems;
                    int roomCount = 0;

                    if (mCurrentPage != null) {
                        final PageParams previousPageParams = mCurrentPage.getPreviousPage();
                        int totalNumberOfItemsInPreviousPage = 0;

                        if (previousPageParams != null) {
                            // Offset equals the previous page's number times the page size, e.g.
                            // previous page 2 with size 40 gives 80, so the third card on the page
                            // reads 83.
                            totalNumberOfItemsInPreviousPage = previousPageParams.getPageNum() * mCurrentPage.getPageSize();

                        }

                        positionIndex = indexOfTheSelectedItemIfThereAreNoPaginationItems + totalNumberOfItemsInPreviousPage;
                        // With paging the total comes from the page's property and school counts;
                        // without it, only the cards held here are counted.
                        roomCount = mCurrentPage.getTotalPropertyCount() + mCurrentPage.getTotalSchoolCount();

                    } else {
                        roomCount = countOfMappableItems();
                    }

                    resultPosition.setText(activity.getString(com.galvedex.android.ui.base.R.string.homeformat_range, positionIndex, roomCount));

                    leftButton.setOnClickListener(mPreviousMappableItemClickListener);
                    rightButton.setOnClickListener(mNextMappableItemClickListener);
                }
            }

            // A downward fling (positive vertical velocity) turns off the first-run instruction
            // and backs out; any other fling counts as a click on the card.
            GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
                    if (vY > 0) {
                        HdpMapFragment.MapCardFirstRunInstructionUtil.disableFirstRunInstruction();
                        activity.onBackPressed();
                    } else if (mCardClickListener != null) {
                        mCardClickListener.onCardClicked(mappableItem);
                    }
                    return true;
                }
            });

            cardView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        }
        // The wrapper is tagged with its position; when the item gives no card view, the wrapper
        // is returned empty.
        final ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.map_card_base_layout, null /* Parent View */, false);
        final View root = binding.getRoot();
        root.setTag(position);
        if (cardView != null) {
            ((ViewGroup) root).addView(cardView);
        }
        return root;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onMapDataUpdated() {
        // The start position returned by the rebuild is discarded on data updates.
        updateSortedMappableItems();

        notifyDataSetChanged();
    }

    /**
     * Updates the initial sorted list of mapped items.
     *
     * @return The position to show: the last mappable item when moving back a page, otherwise the first one.
     */
    public int updateSortedMappableItems() {
        mCountOfPaginationItems = 0;
        int firstItemPosition = 0;
        final List<MappableItem> sortedItems = new ArrayList<>();
        final MappableItemContainer items = mMapViewAdapter.getMappableItems();
        // The map adapter must be a GoogleMapV2View2, or this cast throws ClassCastException.
        final MappableItem cachedItem = ((GoogleMapV2View2) mMapViewAdapter).getCurrentlySelectedMappableItem();

        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                final MappableItem item = items.get(i);
                // The currently selected item is forced selectable so it stays in the list after
                // the rebuild.
                if (cachedItem != null && item.getId() != null && item.getId().equals(cachedItem.getId())) {
                    item.setSelectableOnMap(true);
                }
                if (item.isSelectableOnMap() && item.isMappable()) {
                    sortedItems.add(item);
                }
            }

            // Non-recommended items come first; within each group items run by descending
            // latitude, then descending longitude, so northern items lead.
            sortedItems.sort((final MappableItem o1, final MappableItem o2) -> {
                if (o1.isRecommended() != o2.isRecommended()) {
                    return o1.isRecommended() ? 1 : -1;
                } else {
                    final ZGeoPoint location1 = o1.getLocation();
                    final ZGeoPoint location2 = o2.getLocation();
                    final int latitudeDifference = location2.getLatitudeE6() - location1.getLatitudeE6();
                    return latitudeDifference == 0 ? location2.getLongitudeE6() - location1.getLongitudeE6()
                            : latitudeDifference;
                }
            });
        }

        // The old list is emptied and a new one takes its place.
        if (mMapCardItems != null) {
            mMapCardItems.clear();
        }
        mMapCardItems = new ArrayList<>();

        mMapCardItems.addAll(sortedItems);

        // Recomputed after a front tab is inserted, because every card shifts by one; the end tab
        // is appended afterwards, so this stays on the last card. With 5 cards and both tabs the
        // size is 7, the first card is at 1 and the last at 5.
        int lastItemPosition = mMapCardItems.size() - 1;

        if (mCurrentPage != null) {
            PageParams previousPageParams = mCurrentPage.getPreviousPage();
            if (previousPageParams != null) {
                mMapCardItems.add(0, previousPageParams);
                mCountOfPaginationItems++;
                firstItemPosition = 1;
                lastItemPosition = mMapCardItems.size() - 1;
            }

            PageParams nextPageParams = mCurrentPage.getNextPage();
            if (nextPageParams != null) {
                mMapCardItems.add(mMapCardItems.size(), nextPageParams);
                mCountOfPaginationItems++;
            }
        }

        // A backward move opens on the last card of the page, otherwise on the first.
        return mMoveToTheLastMappableItem ? lastItemPosition : firstItemPosition;
    }

    public int getMappableItemPosition(@NonNull final MappableItem mappableItem) {
        return findPositionInMappableItems(mappableItem.getId());
    }

    /**
     * Returns the index in the mixed list, tabs included, or -1 when no card has that id.
     */
    private int findPositionInMappableItems(@Nullable Object id) {
        for (int i = 0; i < mMapCardItems.size(); i++) {
            if (mMapCardItems.get(i) != null && !isAPaginationItem(mMapCardItems.get(i))) {
                MappableItem item = (MappableItem) mMapCardItems.get(i);
                if (item.getId() != null && item.getId().equals(id)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns null for tab positions and for out-of-range positions.
     */
    @Nullable
    public MappableItem getMappableItemAtPosition(final int position) {
        if (position >= 0 && position < mMapCardItems.size() && !isAPaginationItem(mMapCardItems.get(position))) {
            return (MappableItem) mMapCardItems.get(position);
        }
        return null;
    }

    @Override
    @Nullable
    public Parcelable saveState() {
        return null;
    }

    @Override
    public float getPageWidth(int position) {
        // Tabs take a fifth of the page width so the neighbouring card stays visible.
        if (isAPaginationItem(mMapCardItems.get(position))) {
            return .2f;
        } else {
            return super.getPageWidth(position);
        }
    }

    @Override
    public int getItemPosition(@NonNull final Object object) {
        // Every notifyDataSetChanged destroys and recreates all pages, since no page is reported
        // as unchanged.
        return PagerAdapter.POSITION_NONE;
    }

    public void cleanUp() {
        if (mMapViewAdapter != null) {
            // Removes every listener on the map adapter, not just this one.
            mMapViewAdapter.clearMapDataUpdateListeners();
        }
        mMapViewAdapter = null;
        mActivity.clear();

        // After this, getCount returns 0.
        mMapCardItems = null;
        mNextMappableItemClickListener = null;
        mPreviousMappableItemClickListener = null;
        mCardClickListener = null;
    }

    @Override
    public void onClick(@Nullable View v) {
        final FragmentActivity activity = getActivity();

        if (activity == null || v == null) {
            return;
        }

        // Disabled until the rebuild replaces this view, so a second tap cannot request the page
        // twice.
        v.setEnabled(false);

        // Only tab roots register this listener, so the tag is a PageParams.
        PageParams pageParams = (PageParams) v.getTag();
        // Moving back to an earlier page starts at its last item.
        mMoveToTheLastMappableItem = pageParams.getPageNum() < mCurrentPage.getPageNum();

        mCurrentPage = pageParams;

        // The host is told to load the page only if it implements HomesUpdateable.
        if (activity instanceof HomesUpdateable) {
            ((HomesUpdateable) activity).updateHomes(pageParams);
        }

        if (mCurrentPage != null) {
            new ViewModelProvider(activity).get(CommunicatorViewModel.class).setPaginationItem(mCurrentPage);
        }
    }

    /**
     * Cards only, tabs excluded; never negative.
     */
    public int countOfMappableItems() {
        if (mMapCardItems.size() > mCountOfPaginationItems) {
            return mMapCardItems.size() - mCountOfPaginationItems;
        }
        return 0;
    }

    private boolean isAPaginationItem(@Nullable final Object object) {
        return object instanceof PageParams;
    }

    private FragmentActivity getActivity() {
        return mActivity.get();
    }
}
