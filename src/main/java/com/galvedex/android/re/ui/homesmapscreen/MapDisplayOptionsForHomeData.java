package com.galvedex.android.re.ui.homesmapscreen;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

/**
 * How a home looked up for the map is shown once its data arrives: stay on the map (show its card)
 * or open its details, and what the details screen is told (deep link, BAL, menu option, the
 * link's key/value parameters).
 */
public class MapDisplayOptionsForHomeData {
    private final Context mContext;
    private boolean mStayOnMap = false;
    private boolean mFromDeepLink = false;
    private boolean mFromList = false;
    private boolean mShowBal = false;
    private int mMenuOption = -1;
    private Uri mDeepLinkUri;
    private final HashMap<String, String> mIntentParams = new HashMap<>();

    /** Options made without a screen at hand (a link's handler): no context. */
    public MapDisplayOptionsForHomeData() {
        this(null);
    }

    public MapDisplayOptionsForHomeData(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public MapDisplayOptionsForHomeData setStayOnMap(boolean stayOnMap) {
        mStayOnMap = stayOnMap;
        return this;
    }

    public boolean isStayOnMap() {
        return mStayOnMap;
    }

    public MapDisplayOptionsForHomeData setFromDeepLink(boolean fromDeepLink) {
        mFromDeepLink = fromDeepLink;
        return this;
    }

    public boolean isFromDeepLink() {
        return mFromDeepLink;
    }

    public MapDisplayOptionsForHomeData setFromList(boolean fromList) {
        mFromList = fromList;
        return this;
    }

    public boolean isFromList() {
        return mFromList;
    }

    public MapDisplayOptionsForHomeData setShowBal(boolean showBal) {
        mShowBal = showBal;
        return this;
    }

    public boolean isShowBal() {
        return mShowBal;
    }

    public MapDisplayOptionsForHomeData setMenuOption(int menuOption) {
        mMenuOption = menuOption;
        return this;
    }

    public int getMenuOption() {
        return mMenuOption;
    }

    public MapDisplayOptionsForHomeData setDeepLinkUri(Uri deepLinkUri) {
        mDeepLinkUri = deepLinkUri;
        return this;
    }

    public Uri getDeepLinkUri() {
        return mDeepLinkUri;
    }

    public MapDisplayOptionsForHomeData addKeyValueParam(String key, String value) {
        mIntentParams.put(key, value);
        return this;
    }

    public HashMap<String, String> getIntentParams() {
        return mIntentParams;
    }
}
