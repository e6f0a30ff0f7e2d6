/*
 * Fetches a map from survey type to survey URL, keeps it as an unmodifiable view and hands it to
 * callbacks. getSurveyInfoAsync answers at once from that view, or else queues the callback and
 * starts a retrieval when none is marked in progress. A retrieval either calls SurveyApi with this
 * object as its callback or, when the AndroidCSATSurvey treatment is CONTROL_SURVEY_OFF, calls
 * onApiCallEnd directly with nulls. onApiCallEnd builds the map, notifies and drops the queued
 * callbacks, and clears the in-progress flag.
 */
package com.galvedex.android.ui.base.util;

import com.galvedex.android.data.ValidSurveyInfo;
import com.galvedex.android.experimentation.legacy.ABTestManager;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.survey.SurveyAdapter;
import com.galvedex.android.webservices.survey.SurveyApi;
import com.galvedex.android.webservices.survey.SurveyApiError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Caches the valid survey URLs by survey type and hands them to callbacks.
 */
public class SurveyManager implements SurveyApi.ISurveyApiCallback {

    public interface SurveyUrlCallback {
        /**
         * The map is read-only; a put through it throws UnsupportedOperationException.
         */
        void onSurveyInfoRetrieved(Map<String, String> readOnlyBelongedToMap);
    }

    public enum SurveyName {
        EXAMPLE("example"),
        AGENT_CSAT("AGENT_CSAT");


        SurveyName(String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }

        private String mName;
    }

    /**
     * Set true only in onApiCallStart and cleared at the end of onApiCallEnd; getSurveyInfoAsync
     * starts a retrieval only while it is false.
     */
    private boolean mSurveyRetrievalInProgress = false;
    private Map<String, String> mValidSurveys;
    /**
     * Non-null once any retrieval has ended; from then on, getSurveyInfoAsync answers from it
     * without queuing.
     */
    private Map<String, String> mReadOnlyMap;
    private ArrayList<SurveyUrlCallback> mListeners = null;

    private final SurveyApi mSurveyApi;
    private static SurveyManager sInstance;

    public SurveyManager(SurveyApi surveyApi) {
        mSurveyApi = surveyApi;
    }

    /**
     * Synchronized with onApiCallEnd, so a callback is either queued before the listener list is
     * drained or receives the finished map.
     */
    public synchronized void getSurveyInfoAsync(SurveyUrlCallback callback) {
        if (mReadOnlyMap != null) {
            callback.onSurveyInfoRetrieved(mReadOnlyMap);
        } else {
            if (mListeners == null) {
                mListeners = new ArrayList<>();
            }
            mListeners.add(callback);
            if (!mSurveyRetrievalInProgress) {
                getSurveyInfo();
            }
        }
    }

    private void getSurveyInfo() {
        if (ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidCSATSurvey) != ABTestManager.ABTestTreatment.CONTROL_SURVEY_OFF) {
            mSurveyApi.retrieveSurveys(new SurveyApi.SurveyApiInput(), new SurveyAdapter(), this);
        } else {
            // Runs on the calling thread, which still holds the re-entrant monitor, so the queued
            // callback receives an empty map before getSurveyInfoAsync returns.
            onApiCallEnd(null, null);
        }
    }

    @Override
    public void onApiCallStart(SurveyApi.SurveyApiInput input) {
        mSurveyRetrievalInProgress = true;
    }

    @Override
    public synchronized void onApiCallEnd(SurveyApi.SurveyApiInput input, ApiResponse<ValidSurveyInfo, SurveyApiError> response) {
        mValidSurveys = new HashMap<>();
        // The view wraps mValidSurveys, so the puts below appear in it.
        mReadOnlyMap = Collections.unmodifiableMap(mValidSurveys);
        // A null response, or a response without a body, still leaves an empty map and notifies
        // every listener.
        if (response != null && response.getResponse() != null) {
            // put survey urls
            for (ValidSurveyInfo.SurveyInfo surveyInfo : response.getResponse().getSurveyInfoList()) {
                mValidSurveys.put(surveyInfo.surveyType, surveyInfo.surveyUrl);
                ZLog.verbose("Survey: got info for survey " + surveyInfo.surveyType);
            }
        } else if (response == null) {
            ZLog.warn("null response from Survey API call.");
        } else if (response.getError() != null) {
            ZLog.warn("Error from Survey API call: " + response.getError().toString());
        }

        if (mListeners != null) {
            // Listeners run while the lock is held, so a listener that calls getSurveyInfoAsync on
            // this thread gets the map at once.
            for (SurveyUrlCallback listener : mListeners) {
                listener.onSurveyInfoRetrieved(mReadOnlyMap);
            }

            mListeners.clear();
            mListeners = null;
        }
        mSurveyRetrievalInProgress = false;
    }
}
