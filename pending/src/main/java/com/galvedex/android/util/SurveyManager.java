/*
 * Fetches the map of survey type to survey URL once and hands it to every caller.
 * getSurveyInfoAsync either answers at once from the cached map, or queues the callback and starts
 * a request. onApiCallEnd fills the map, delivers it to each queued callback and clears the queue,
 * and later callers are then answered from the cache. When the A/B treatment turns surveys off, no
 * request is made and callers get an empty map.
 */
package com.galvedex.android.util;

import com.galvedex.android.data.ValidSurveyInfo;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.protobuf.SurveyAdapter;
import com.galvedex.android.webservices.api.surveys.SurveyApi;
import com.galvedex.android.webservices.api.surveys.SurveyApiError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SurveyManager implements SurveyApi.ISurveyApiCallback
{
    /**
     * Set by whichever constructor ran last; getInstance returns null until one has run.
     */
    private static SurveyManager sInstance;

    private boolean mSurveyRetrievalInProgress = false;

    private Map<String, String> mValidSurveys;
    /**
     * Unmodifiable view over mValidSurveys, handed to callbacks so they cannot change it.
     */
    private Map<String, String> mReadOnlyMap;

    private ArrayList<SurveyUrlCallback> mListeners = null;

    private final SurveyApi mSurveyApi;

    public SurveyManager() {
        this(ZillowWebServiceClient.getInstance().getSurveyApi());
    }

    public SurveyManager(SurveyApi surveyApi) {
        mSurveyApi = surveyApi;
        sInstance = this;
    }

    public static SurveyManager getInstance() {
        return sInstance;
    }

    public enum SurveyName {
        EXAMPLE("example"),
        AGENT_CSAT("AGENT_CSAT");

        private String mName;
        private SurveyName(String name) {
            mName = name;
        }
        public String getName() {
            return mName;
        }
    }

    public interface SurveyUrlCallback {
        void onSurveyInfoRetrieved(Map<String, String> urlInfo);
    }

    public synchronized void getSurveyInfoAsync(SurveyUrlCallback callback) {
        if (mReadOnlyMap != null) {  // we already have the data, distribute immediately
            callback.onSurveyInfoRetrieved(mReadOnlyMap);
        } else {
            if (mListeners == null) {
                mListeners = new ArrayList<>();
            }
            mListeners.add(callback);
            // Callbacks queued while a request is in flight share its result instead of starting
            // another request.
            if (!mSurveyRetrievalInProgress) {
                getSurveyInfo();
            }
        }
    }

    private void getSurveyInfo() {
        if (ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidCSATSurvey)
                != ABTestManager.ABTestTreatment.CONTROL_SURVEY_OFF) {
            final SurveyApi.SurveyApiInput input = new SurveyApi.SurveyApiInput();
            mSurveyApi.retrieveSurveys(input, new SurveyAdapter(), this);
        } else { // don't get survey info
            // Java monitors are reentrant, so this direct call into the synchronized onApiCallEnd
            // does not block on the lock that getSurveyInfoAsync already holds.
            onApiCallEnd(null, null);
        }
    }

    @Override
    public void onApiCallStart(SurveyApi.SurveyApiInput input)
    {
        mSurveyRetrievalInProgress = true;
    }

    @Override
    public synchronized void onApiCallEnd(SurveyApi.SurveyApiInput input, ApiResponse<ValidSurveyInfo, SurveyApiError> apiResponse)
    {
        // A new map is built at every call end, and a duplicate survey type keeps the last URL. On
        // a null response or an error the map stays empty but is still cached and delivered.
        mValidSurveys = new HashMap<>();
        mReadOnlyMap = Collections.unmodifiableMap(mValidSurveys);
        if (apiResponse != null && apiResponse.getResponse() != null) {
            for (ValidSurveyInfo.SurveyInfo surveyInfo : apiResponse.getResponse().getSurveyInfoList()) {
                mValidSurveys.put(surveyInfo.surveyType, surveyInfo.surveyUrl);
                ZLog.verbose("Survey: got info for survey " + surveyInfo.surveyType);
            }
        } else if (apiResponse == null) {
            ZLog.warn("null response from Survey API call.");
        } else if (apiResponse.getError() != null) {
            ZLog.warn("Error from Survey API call: " + apiResponse.getError().toString());
        }

        // Distribute current info to any listeners who are waiting
        if (mListeners != null) {
            for (SurveyUrlCallback callback : mListeners) {
                callback.onSurveyInfoRetrieved(mReadOnlyMap);
            }
            mListeners.clear();
            mListeners = null;
        }
        mSurveyRetrievalInProgress = false;
    }

}
