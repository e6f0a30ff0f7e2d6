package com.galvedex.android.ui.ad;

import android.os.Handler;
import android.view.View;

import com.galvedex.android.util.ZLog;

import java.util.Map;

/**
 * This a wrapper around DFP and Zillow Ad services.
 *
 * It simplifies integration by providing a common interface for the two ad libraries.
 *
 * You should call showOrHideAd every time you want an ad displayed. If there is an ad available the ad listener will fire the onAdLoaded
 * callback. If no Ad is available the ad listener will fire the onNoAdToLoad callback.
 */
public abstract class AdBase {

    public enum AdServer {
        NoAdServer,
        ZillowAdServer,
        GoogleAdServer
    }

    public enum AdArea {

        AdAreaHomeScreen("Home"),
        AdAreaMaps("Search_Map"),
        AdAreaHomeList("Search_Listview"),
        AdAreaHomeList_NativeAd("Search_Results"),
        AdAreaHomeDetails("HomeDetails"),
        AdAreaCreditScore("CreditScore"),
        AdAreaUnknown("Unknown");

        private String pageType;
        AdArea(String page){
            pageType = page;
        }

        public String getPageType() {
            return pageType;
        }
    };

    public interface AdEventListener {
        void onNoAdToLoad(AdBase ad);
        void onAdLoaded(AdBase ad);
    }

    private View mView = null;
    private AdServer mAdServer = null;
    private AdEventListener mListener = null;
    private AdArea mAdArea = AdArea.AdAreaUnknown;
    private Map<String,String> mAdParams = null;
    protected Handler mHandler = null;

    /**
     * The Handler is created on the calling thread, so construct ads on a thread with a Looper,
     * normally the UI thread.
     */
    public AdBase(View view, AdServer adServer) {

        mView = view;
        mAdServer = adServer;
        mHandler = new android.os.Handler();
    }

    public View getView() {
        return mView;
    }

    public AdServer getAdServer() {
        return mAdServer;
    }

    abstract public void showOrHideAd(AdArea adArea, Map<String,String> params);

    /**
     * Returns the previous listener so a caller can restore it later; null clears the listener.
     */
    public AdEventListener setListener(AdEventListener listener) {

        AdEventListener oldListener = mListener;
        mListener = listener;
        return oldListener;
    }

    public AdArea setAdArea(AdArea adArea) {

        AdArea oldAdArea = mAdArea;
        mAdArea = adArea;
        return oldAdArea;
    }

    public AdArea getAdArea() {
        return mAdArea;
    }

    /**
     * Takes a View visibility constant; with no view this does nothing.
     */
    public void setVisibility(int visible) {

        if (mView != null) {
            mView.setVisibility(visible);
        }
    }

    /**
     * A missing view reads as GONE, so callers treat it as hidden.
     */
    public int getVisibility() {
        return (mView != null) ? mView.getVisibility() : View.GONE;
    }

    public Map<String,String> getAdParams() {
        return mAdParams;
    }
    public void setAdParams(Map<String,String> params) {
        mAdParams = params;
    }

    /**
     * Without a listener the event is only logged and dropped, so the ad never gets hidden.
     */
    protected void onNoAdToLoad() {
        if (mListener != null) {
            mListener.onNoAdToLoad(this);
        }
        else {
            ZLog.error("We should always have an an ad listener for hideAd to work");
        }
    }

    /**
     * Without a listener the event is only logged and dropped, so the ad never gets shown.
     */
    protected void onAdLoaded() {
        if (mListener != null) {
            mListener.onAdLoaded(this);
        }
        else {
            ZLog.error("We should always have an an ad listener for showAd to work");
        }

    }
}
