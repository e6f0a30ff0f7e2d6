package com.galvedex.android.webservices.survey;

import java.util.List;

/**
 * The reply of the survey service: a response code (0 on success), its message and the list of
 * valid surveys. Moshi fills it reflectively by field name.
 */
public final class SurveyResultJson {
    private int responseCode;
    private String responseMessage;
    private List<SurveyJson> surveys;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<SurveyJson> getSurveys() {
        return surveys;
    }

    @Override
    public String toString() {
        return "SurveyResultJson(responseCode=" + responseCode + ", responseMessage=" + responseMessage
                + ", surveys=" + surveys + ")";
    }

    /**
     * One valid survey: its type (for example "AGENT_CSAT") and the URL of its form.
     */
    public static final class SurveyJson {
        private String surveyType;
        private String surveyUrl;

        public String getSurveyType() {
            return surveyType;
        }

        public String getSurveyUrl() {
            return surveyUrl;
        }

        @Override
        public String toString() {
            return "SurveyJson(surveyType=" + surveyType + ", surveyUrl=" + surveyUrl + ")";
        }
    }
}
