package com.galvedex.android.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The surveys the server currently offers, in the order it sent them.
 */
public class ValidSurveyInfo {

    private final List<SurveyInfo> mSurveyInfoList;

    public ValidSurveyInfo(List<SurveyInfo> surveyInfoList) {
        mSurveyInfoList = Collections.unmodifiableList(new ArrayList<>(surveyInfoList));
    }

    /** Never null; empty when no survey is offered. */
    public List<SurveyInfo> getSurveyInfoList() {
        return mSurveyInfoList;
    }

    @Override
    public String toString() {
        return "ValidSurveyInfo(surveyInfoList=" + mSurveyInfoList + ")";
    }

    /**
     * One survey: its type (see SurveyManager.SurveyName) and the URL of its form.
     */
    public static class SurveyInfo {
        public final String surveyType;
        public final String surveyUrl;

        public SurveyInfo(String surveyType, String surveyUrl) {
            this.surveyType = surveyType;
            this.surveyUrl = surveyUrl;
        }

        @Override
        public String toString() {
            return "SurveyInfo(surveyType=" + surveyType + ", surveyUrl=" + surveyUrl + ")";
        }
    }
}
