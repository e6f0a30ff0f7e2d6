/*
 * Single shared holder of the selected collection's key, name and region id, and dispatcher for
 * two requests made through CollectionsApi. getHomesData fetches the homes of the stored key under
 * the current search filter and keeps the result as a MappableItemContainer in mMappableItems.
 * getCollectionsData fetches collections for tiles, but only after shouldShowCollections passes.
 * Results fan out to two separate listener lists: homes listeners get start, ready and error
 * events, while collections listeners get only ready and error because the random-request start
 * hook does nothing. The request input reads the key stored at call time, so setKey must come
 * before a homes request.
 */
package com.galvedex.android.re.ui.collections;

import com.galvedex.android.data.CollectionDataInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.collections.CollectionsApi;
import com.galvedex.android.webservices.parser.CollectionHomesParser;
import com.galvedex.android.webservices.parser.CollectionsParser;
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Class for manage collection homes data and listener.
 */
public class CollectionsManager {

    /**
     * Created lazily by getInstance and then reused.
     */
    private static CollectionsManager mManager;

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a listener that removes itself during a
     * callback does not disturb the loop. Duplicate adds are kept and would be notified twice.
     */
    protected final CopyOnWriteArrayList<CollectionHomesListener> mHomesListenerList;
    protected final CopyOnWriteArrayList<CollectionsListener> mCollectionsListenerList;
    /**
     * Null after invalidateHomeData until the next successful homes result builds a new container.
     */
    protected MappableItemContainer mMappableItems;

    private String mKey;
    private String mName;
    /**
     * Stays 0 until setRegionId is called, because nothing else assigns it.
     */
    private int mRegionId;

    private REUILibraryApplication mZillowApp;
    private ZillowWebServiceClient mWebServiceClient;
    private SearchFilterManager mSearchFilterManager;
    private HomeUpdateManager mHomeUpdateManager;

    private CollectionsApi mCollectionsApi;

    public interface CollectionHomesListener {
        void onCollectionHomesStart();
        void onCollectionHomesReady(MappableItemContainer mappableItems);
        void onCollectionHomesError(int errorCode);
    }

    public interface CollectionsListener {
        void onCollectionsReady(List<CollectionDataInfo> priceReductions);
        void onCollectionsError(int errorCode);
    }

    /**
     * The first call builds the instance from the application-wide singletons; every later call
     * returns that same object.
     */
    public static CollectionsManager getInstance() {
        if (mManager == null) {
            mManager = new CollectionsManager(
                    REUILibraryApplication.getInstance(),
                    ZillowWebServiceClient.getInstance(),
                    SearchFilterManager.getInstance(),
                    HomeUpdateManager.getInstance(),
                    ZillowWebServiceClient.getInstance().getCollectionsApi());
        }
        return mManager;
    }

    private CollectionsManager(REUILibraryApplication zillowApp, ZillowWebServiceClient webServiceClient,
                               SearchFilterManager searchFilterManager,
                               HomeUpdateManager homeUpdateManager, CollectionsApi collectionsApi) {
        mZillowApp = zillowApp;
        mWebServiceClient = webServiceClient;
        mSearchFilterManager = searchFilterManager;
        mHomeUpdateManager = homeUpdateManager;
        mHomesListenerList = new CopyOnWriteArrayList<>();
        mCollectionsListenerList = new CopyOnWriteArrayList<>();
        mCollectionsApi = collectionsApi;
    }

    public void setKey(String collectionKey) {
        mKey = collectionKey;
    }

    public void setName(String collectionName) {mName = collectionName;}

    public void setRegionId(int regionId) {mRegionId = regionId;}

    public String getName() {return mName;}

    public int getRegionId() {return mRegionId;}

    /**
     * Request Collection Homes Data
     */
    public void requestCollectionHomesData() {
        // Clearing first means that, while the new request runs, the stored container no longer
        // holds the previous result.
        invalidateHomeData();
        getHomesData();
    }

    protected void invalidateHomeData() {
        // Clear current mappable items.
        mMappableItems = null;
    }

    /**
     * Checks that the city selected has data, is valid to show collections tiles for, and
     * checks that we are not in rentals app
     */
    public boolean shouldShowCollections() {
        // For example, a city filter with no loaded homes gives count 0 and returns false. A city
        // filter with 20 homes that is not limited to recently sold, in a non-rentals app, returns
        // true.
        HomeSearchFilter filter = mSearchFilterManager.getFilter();
        MappableItemContainer mappableItemContainer = mHomeUpdateManager.getMappableItems();
        int count = (mappableItemContainer == null) ? 0 : mappableItemContainer.size();
        return (filter != null &&
                count != 0 &&
                filter.getRegionType() != null && filter.getRegionType().getRegionTypeId() != null &&
                LocationLookupProtoBufParser.isCity(filter.getRegionType().getRegionTypeId()) &&
                !filter.isIncludeOnlyRecentlySold() &&
                !mZillowApp.isRentalsApp());
    }

    /**
     * Uses the current search filter plus the stored key; results reach homes listeners only
     * through the callbacks below, a failed call is passed on as its error code, and a null
     * response is dropped silently.
     */
    public void getHomesData() {
        HomeSearchFilter filter = mSearchFilterManager.getFilter();
        // Key and filter are read now, so changing them later does not alter a request already
        // sent.
        CollectionsApi.CollectionsHomesApiInput apiInput = new CollectionsApi.CollectionsHomesApiInput(mKey, filter);
        mCollectionsApi.callCollectionsHomes(apiInput, new CollectionsApi.ICollectionsHomesApiCallback() {
            @Override
            public void onApiCallStart(CollectionsApi.CollectionsHomesApiInput collectionsApiInput) {
                onCollectionHomesRequestStart();
            }
            @Override
            public void onApiCallEnd(CollectionsApi.CollectionsHomesApiInput apiInput, ApiResponse<CollectionHomesParser.CollectionHomesResult, CollectionsApi.CollectionsApiError> apiResponse) {
                // An error in the response wins over any data it carries; the code comes from the
                // wrapped error object.
                if (apiResponse != null && apiResponse.getError() != null) {
                    for (CollectionHomesListener listener : mHomesListenerList) {
                        listener.onCollectionHomesError(apiResponse.getError().mError.getErrorCode());
                    }
                } else if (apiResponse != null) {
                    onCollectionHomesRequestEnd(apiInput, apiResponse.getResponse());
                }
            }
        });
    }

    public void getCollectionsData() {
        HomeSearchFilter filter = mSearchFilterManager.getFilter();

        // Do not load collections data where collections should not be shown.
        if (!shouldShowCollections() && mCollectionsListenerList != null) {
            for (CollectionsListener listener : mCollectionsListenerList) {
                listener.onCollectionsError(1);
            }
            return;
        }

        // Unlike the homes request, this input carries only the filter and no collection key.
        CollectionsApi.CollectionsRandomApiInput apiInput = new CollectionsApi.CollectionsRandomApiInput(filter);
        mCollectionsApi.callCollectionsRandom(apiInput, new CollectionsApi.ICollectionsRandomApiCallback() {
            @Override
            public void onApiCallStart(CollectionsApi.CollectionsRandomApiInput collectionsRandomApiInput) {
                onCollectionRandomRequestStart();
            }
            @Override
            public void onApiCallEnd(CollectionsApi.CollectionsRandomApiInput apiInput, ApiResponse<CollectionsParser.Collections, CollectionsApi.CollectionsApiError> apiResponse) {
                // Same rule as the homes call: a response error is passed on as its code, a null
                // response is dropped.
                if (apiResponse != null && apiResponse.getError() != null) {
                    for (CollectionsListener listener : mCollectionsListenerList) {
                        listener.onCollectionsError(apiResponse.getError().mError.getErrorCode());
                    }
                } else if (apiResponse != null) {
                    onCollectionRandomRequestEnd(apiInput, apiResponse.getResponse());
                }
            }
        });
    }

    /**
     * Tells every homes listener that a request began, so screens can show progress.
     */
    private void onCollectionHomesRequestStart() {
        if (mHomesListenerList == null) {
            return;
        }

        for (CollectionHomesListener listener : mHomesListenerList) {
            listener.onCollectionHomesStart();
        }
    }

    private void onCollectionHomesRequestEnd(CollectionsApi.CollectionsHomesApiInput apiInput, CollectionHomesParser.CollectionHomesResult collectionHomesResult) {
        // A null result, or a null container without an error code, is dropped without notifying
        // anyone, so listeners that got a start event also get no end event.
        if (collectionHomesResult == null) {
            return;
        }
        // A non-zero code in the parsed result counts as failure and reaches every homes listener
        // as an error; only 0 goes on to build items.
        if (collectionHomesResult.getErrorCode() != 0) {
            if (mHomesListenerList != null) {
                for (CollectionHomesListener listener : mHomesListenerList) {
                    listener.onCollectionHomesError(collectionHomesResult.getErrorCode());
                }
            }
            return;
        }
        if (collectionHomesResult.getPropertyContainer() == null) {
            return;
        }
        // Create instance.
        mMappableItems = new MappableItemContainer.Builder<>().setProperties(collectionHomesResult.getPropertyContainer()).build();
        // Notify listener data ready.
        notifyCollectionHomesReady();
    }

    private void notifyCollectionHomesReady() {
        if (mHomesListenerList == null) {
            return;
        }

        // Every homes listener receives the same container instance.
        for (CollectionHomesListener listener : mHomesListenerList) {
            listener.onCollectionHomesReady(mMappableItems);
        }
    }

    /**
     * Because this does nothing, collections listeners get no start event.
     */
    private void onCollectionRandomRequestStart() {
        // Do nothing now.
    }

    private void onCollectionRandomRequestEnd(CollectionsApi.CollectionsRandomApiInput apiInput, CollectionsParser.Collections collections) {
        // A null result, or a missing collection list without an error code, is dropped silently.
        if (collections == null || mCollectionsListenerList == null) {
            return;
        }
        // The same rule as for homes: any non-zero code ends the handling as an error.
        if (collections.getErrorCode() != 0) {
            if (mCollectionsListenerList != null) {
                for (CollectionsListener listener : mCollectionsListenerList) {
                    listener.onCollectionsError(collections.getErrorCode());
                }
            }
            return;
        }
        if (collections.getCollectionDatas() == null) {
            return;
        }
        // Notify listener data has come back
        for (CollectionsListener listener : mCollectionsListenerList) {
            // Every collections listener receives the same list object.
            listener.onCollectionsReady(collections.getCollectionDatas());
        }
    }

    /**
     * Add listener for collection home data
     *
     * @param listener
     */
    public void addCollectionHomesListener(CollectionHomesListener listener) {
        // Null is ignored. There is no duplicate check, so adding the same listener twice
        // registers it twice.
        if (listener != null) {
            mHomesListenerList.add(listener);
        }
    }

    public void removeCollectionHomesListener(CollectionHomesListener listener) {
        // Removes only the first matching entry; null is ignored.
        if (listener != null) {
            mHomesListenerList.remove(listener);
        }
    }


    /**
     * Add listener for collections data
     *
     * @param listener
     */
    public void addCollectionsListener(CollectionsListener listener) {
        // Same rules as the homes list: null is ignored and duplicates are kept.
        if (listener != null) {
            mCollectionsListenerList.add(listener);
        }
    }

    public void removeCollectionsListener(CollectionsListener listener) {
        if (listener != null) {
            mCollectionsListenerList.remove(listener);
        }
    }
}
