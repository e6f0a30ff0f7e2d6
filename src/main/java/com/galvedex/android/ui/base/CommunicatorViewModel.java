package com.galvedex.android.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvedex.android.data.PageParams;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Carries requests between the fragments of the tab activity and the tab controller that owns
 * them: a fragment posts a request here, and the controller, observing, opens the screen.
 */
public class CommunicatorViewModel extends ViewModel {

    /**
     * A request to open a map or a list, with whatever data the opener passes on.
     */
    public static class MapResource<T> {
        private final T passthroughData;

        public MapResource(T passthroughData) {
            this.passthroughData = passthroughData;
        }

        public T getPassthroughData() {
            return passthroughData;
        }
    }

    private final MutableLiveData<MapResource> mOpenList = new MutableLiveData<>();
    private final MutableLiveData<MapResource> mOpenMap = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mOpenYourHomesClaimedHomes = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mOpenYourHomesLocationSearch = new MutableLiveData<>();
    private final MutableLiveData<String> mOpenYourHomesAddressSearch = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mOpenClaimYourHome = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mOpenYourZillowContainerFragment = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mOpenSettings = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mOpenNotificationSettings = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mShowHiddenHomesNewIconInMoreMenu = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mShouldShowNotificationsBottomSheet = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mShowSaveSearchFilter = new MutableLiveData<>();
    private final MutableLiveData<PageParams> mPaginationItem = new MutableLiveData<>();

    // The Your Home container (YourZillowContainerFragment) takes the tab's requests as they come, without the last
    // one that LiveData hands to each new observer.
    private final MutableSharedFlow<Unit> mYourZillowContainerRequests = requests();
    private final MutableSharedFlow<Boolean> mClaimYourHomeRequests = requests();
    private final MutableSharedFlow<Boolean> mLocationSearchRequests = requests();
    private final MutableSharedFlow<String> mAddressSearchRequests = requests();

    private static <T> MutableSharedFlow<T> requests() {
        return SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.DROP_OLDEST);
    }

    /** Requests for the Your Home container to show the signed-in user's homes again. */
    public SharedFlow<Unit> getOpenYourZillowContainer() {
        return mYourZillowContainerRequests;
    }

    /** Requests for the claim screen (true clears the back stack), as [getOpenClaimYourHome] without the last one. */
    public SharedFlow<Boolean> getClaimYourHomeRequests() {
        return mClaimYourHomeRequests;
    }

    public SharedFlow<Boolean> getLocationSearchRequests() {
        return mLocationSearchRequests;
    }

    public SharedFlow<String> getAddressSearchRequests() {
        return mAddressSearchRequests;
    }

    /**
     * A request to open the full filter screen; true opens it to edit a saved search.
     */
    public LiveData<Boolean> getShowSaveSearchFilter() {
        return mShowSaveSearchFilter;
    }

    public void showSaveSearchFilter(boolean forSavedSearch) {
        mShowSaveSearchFilter.setValue(forSavedSearch);
    }

    public LiveData<MapResource> getOpenList() {
        return mOpenList;
    }

    public void setOpenList(MapResource resource) {
        mOpenList.setValue(resource);
    }

    public LiveData<MapResource> getOpenMap() {
        return mOpenMap;
    }

    public void setOpenMap(MapResource resource) {
        mOpenMap.setValue(resource);
    }

    public void openMap(MapResource resource) {
        setOpenMap(resource);
    }

    public LiveData<Boolean> getOpenYourHomesClaimedHomes() {
        return mOpenYourHomesClaimedHomes;
    }

    public void openYourHomesClaimedHomes() {
        openYourHomesClaimedHomes(false);
    }

    public void openYourHomesClaimedHomes(boolean clearBackStack) {
        mOpenYourHomesClaimedHomes.setValue(clearBackStack);
    }

    public LiveData<Boolean> getOpenYourHomesLocationSearch() {
        return mOpenYourHomesLocationSearch;
    }

    public void openYourHomesLocationSearch() {
        mOpenYourHomesLocationSearch.setValue(true);
        mLocationSearchRequests.tryEmit(true);
    }

    public LiveData<String> getOpenYourHomesAddressSearch() {
        return mOpenYourHomesAddressSearch;
    }

    public void openYourHomesAddressSearch(String searchQuery) {
        mOpenYourHomesAddressSearch.setValue(searchQuery);
        mAddressSearchRequests.tryEmit(searchQuery);
    }

    public LiveData<Boolean> getOpenClaimYourHome() {
        return mOpenClaimYourHome;
    }

    public void openClaimYourHome(boolean clearBackStack) {
        mOpenClaimYourHome.setValue(clearBackStack);
        mClaimYourHomeRequests.tryEmit(clearBackStack);
    }

    public LiveData<Boolean> getOpenYourZillowContainerFragment() {
        return mOpenYourZillowContainerFragment;
    }

    /**
     * Asks for the Your Galvedex container (the signed-in Your Home screen of the real estate app).
     */
    public void openYourZillowContainerFragment() {
        mOpenYourZillowContainerFragment.setValue(true);
        mYourZillowContainerRequests.tryEmit(Unit.INSTANCE);
    }

    public LiveData<Boolean> getOpenSettings() {
        return mOpenSettings;
    }

    public LiveData<Boolean> getOpenNotificationSettings() {
        return mOpenNotificationSettings;
    }

    public void openSettings() {
        mOpenSettings.setValue(true);
    }

    public void openNotificationSettings() {
        mOpenNotificationSettings.setValue(true);
    }

    public LiveData<Boolean> getShowHiddenHomesNewIconInMoreMenu() {
        return mShowHiddenHomesNewIconInMoreMenu;
    }

    /**
     * Whether the push notification prompt is still to be shown; the prompt clears it once shown.
     */
    public LiveData<Boolean> getShouldShowNotificationsBottomSheet() {
        return mShouldShowNotificationsBottomSheet;
    }

    public void setShouldShowNotificationsBottomSheet(boolean shouldShow) {
        mShouldShowNotificationsBottomSheet.setValue(shouldShow);
    }

    /**
     * The result page a map card's pagination item asked for; the map observes it and loads it.
     */
    public LiveData<PageParams> getPaginationItem() {
        return mPaginationItem;
    }

    public void setPaginationItem(PageParams pageParams) {
        mPaginationItem.setValue(pageParams);
    }
}
