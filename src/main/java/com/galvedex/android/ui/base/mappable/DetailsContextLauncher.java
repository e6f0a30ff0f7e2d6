/*
 * Gathers, through chained setters, what opening a details screen needs: the launching context,
 * the item id or URL, deep-link data, display and origin flags, extra intent parameters, the
 * activity to finish, an optional result launcher and the launch's source data. The object only
 * stores values. Each flag starts false and each reference starts null until its setter runs, and
 * nothing here starts an activity. The nested HdpSourceData is a Parcelable, so the source and
 * click time can travel inside a Parcel; it writes and reads its two fields in the same order.
 */
package com.galvedex.android.ui.base.mappable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds what a details screen launch needs: the context to launch from, the item, and the options
 * that shape the details page. Setters return this launcher so options can be chained.
 */
public class DetailsContextLauncher {

    /**
     * Where a details screen launch came from and when the user asked for it, for timing and
     * telemetry on the details page.
     */
    public static class HdpSourceData implements Parcelable {
        /**
         * May be null; writeString and readString carry a null through the parcel unchanged.
         */
        private final String source;
        private final long clickTime;

        public HdpSourceData(String source, long clickTime) {
            this.source = source;
            this.clickTime = clickTime;
        }

        public String getSource() {
            return source;
        }

        public long getClickTime() {
            return clickTime;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so there are no content flags to report.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order, source then click time, must match the read order in
            // createFromParcel; swapping either side would misread the bytes.
            dest.writeString(source);
            dest.writeLong(clickTime);
        }

        public static final Parcelable.Creator<HdpSourceData> CREATOR = new Parcelable.Creator<HdpSourceData>() {
            @Override
            public HdpSourceData createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so readString runs before readLong and
                // matches the order used by writeToParcel.
                return new HdpSourceData(in.readString(), in.readLong());
            }

            @Override
            public HdpSourceData[] newArray(int size) {
                // Returns an array of nulls of the requested size, which Parcel uses when it reads
                // typed arrays of this class.
                return new HdpSourceData[size];
            }
        };

        @Override
        public String toString() {
            // Shows both fields, so a logged value tells the source and click time apart without
            // unparcelling.
            return "HdpSourceData(source=" + source + ", clickTime=" + clickTime + ")";
        }
    }

    /**
     * Final and set once; the other fields can change at any time through their setters.
     */
    private final Context context;
    private MappableItemID mappableItemID;
    private String url;
    /**
     * Stored independently of deepLinkUri; setting one leaves the other unchanged.
     */
    private boolean fromDeepLink;
    private Uri deepLinkUri;
    private boolean showBal;
    private HashMap<String, Object> intentParams;
    private Integer menuOption;
    private MediaAction mediaAction;
    private boolean launchAsOwnerView;
    private boolean launchAsOwnerPublicView;
    private boolean fromOwnerView;
    private boolean launchFromGeofencing;
    private boolean launchFromSavedSearch;
    private boolean launchFromLotLinesHdpMap;
    private boolean showInYourZillowTab;
    private boolean showInSavedHomesTab;
    private Activity activityToFinish;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    private HdpSourceData sourceData;

    /**
     * The context is stored as given with no null check. The Kotlin subclass passes a nullable
     * context straight through, so getContext can return null.
     */
    public DetailsContextLauncher(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public MappableItemID getMappableItemID() {
        return mappableItemID;
    }

    public DetailsContextLauncher setMappableItemID(MappableItemID mappableItemID) {
        this.mappableItemID = mappableItemID;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public DetailsContextLauncher setUrl(String url) {
        this.url = url;
        return this;
    }

    public boolean isFromDeepLink() {
        return fromDeepLink;
    }

    public DetailsContextLauncher setFromDeepLink(boolean fromDeepLink) {
        this.fromDeepLink = fromDeepLink;
        return this;
    }

    public Uri getDeepLinkUri() {
        return deepLinkUri;
    }

    public DetailsContextLauncher setDeepLinkUri(Uri deepLinkUri) {
        this.deepLinkUri = deepLinkUri;
        return this;
    }

    public boolean isShowBal() {
        return showBal;
    }

    public DetailsContextLauncher setShowBal(boolean showBal) {
        this.showBal = showBal;
        return this;
    }

    /**
     * Returns the stored map itself, so changes the caller makes to it alter the parameters this
     * launcher holds.
     */
    public HashMap<String, Object> getIntentParams() {
        return intentParams;
    }

    /** Keeps a copy of the given parameters; null clears them. */
    public DetailsContextLauncher setIntentParams(Map<String, ?> intentParams) {
        // The copy is shallow. Later puts or removes on the caller's map do not reach this
        // launcher, but the value objects are shared between the two maps.
        this.intentParams = intentParams == null ? null : new HashMap<String, Object>(intentParams);
        return this;
    }

    /** The menu option to perform once the details page shows, or null for none. */
    public Integer getMenuOption() {
        return menuOption;
    }

    public DetailsContextLauncher setMenuOption(Integer menuOption) {
        this.menuOption = menuOption;
        return this;
    }

    public MediaAction getMediaAction() {
        return mediaAction;
    }

    public DetailsContextLauncher setMediaAction(MediaAction mediaAction) {
        this.mediaAction = mediaAction;
        return this;
    }

    public boolean getLaunchAsOwnerView() {
        return launchAsOwnerView;
    }

    /**
     * The owner-view flags are separate fields; setting one does not clear or set the other.
     */
    public DetailsContextLauncher setLaunchAsOwnerView(boolean launchAsOwnerView) {
        this.launchAsOwnerView = launchAsOwnerView;
        return this;
    }

    public boolean getLaunchAsOwnerPublicView() {
        return launchAsOwnerPublicView;
    }

    public DetailsContextLauncher setLaunchAsOwnerPublicView(boolean launchAsOwnerPublicView) {
        this.launchAsOwnerPublicView = launchAsOwnerPublicView;
        return this;
    }

    public boolean getFromOwnerView() {
        return fromOwnerView;
    }

    public DetailsContextLauncher setFromOwnerView(boolean fromOwnerView) {
        this.fromOwnerView = fromOwnerView;
        return this;
    }

    public boolean isLaunchFromGeofencing() {
        return launchFromGeofencing;
    }

    public DetailsContextLauncher setLaunchFromGeofencing(boolean launchFromGeofencing) {
        this.launchFromGeofencing = launchFromGeofencing;
        return this;
    }

    public boolean getLaunchFromSavedSearch() {
        return launchFromSavedSearch;
    }

    public DetailsContextLauncher setLaunchFromSavedSearch(boolean launchFromSavedSearch) {
        this.launchFromSavedSearch = launchFromSavedSearch;
        return this;
    }

    public boolean isLaunchFromLotLinesHdpMap() {
        return launchFromLotLinesHdpMap;
    }

    public DetailsContextLauncher setLaunchFromLotLinesHdpMap(boolean launchFromLotLinesHdpMap) {
        this.launchFromLotLinesHdpMap = launchFromLotLinesHdpMap;
        return this;
    }

    public boolean isShowInYourZillowTab() {
        return showInYourZillowTab;
    }

    public DetailsContextLauncher setShowInYourZillowTab(boolean showInYourZillowTab) {
        this.showInYourZillowTab = showInYourZillowTab;
        return this;
    }

    public boolean isShowInSavedHomesTab() {
        return showInSavedHomesTab;
    }

    public DetailsContextLauncher setShowInSavedHomesTab(boolean showInSavedHomesTab) {
        this.showInSavedHomesTab = showInSavedHomesTab;
        return this;
    }

    /** The activity to finish after launching, used when the launch comes from a deep link. */
    public Activity getActivityToFinish() {
        return activityToFinish;
    }

    public DetailsContextLauncher setActivityToFinish(Activity activityToFinish) {
        // Holds a reference to the activity until it is replaced or set to null.
        this.activityToFinish = activityToFinish;
        return this;
    }

    /** When set, the details screen is started through this launcher instead of the context. */
    public ActivityResultLauncher<Intent> getActivityResultLauncher() {
        return activityResultLauncher;
    }

    public DetailsContextLauncher setActivityResultLauncher(ActivityResultLauncher<Intent> activityResultLauncher) {
        this.activityResultLauncher = activityResultLauncher;
        return this;
    }

    public HdpSourceData getSourceData() {
        return sourceData;
    }

    /**
     * Passing null clears any source data set before.
     */
    public DetailsContextLauncher setSourceData(HdpSourceData sourceData) {
        this.sourceData = sourceData;
        return this;
    }
}
