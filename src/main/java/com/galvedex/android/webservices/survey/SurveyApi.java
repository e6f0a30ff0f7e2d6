package com.galvedex.android.webservices.survey;

import com.galvedex.android.data.ValidSurveyInfo;
import com.galvedex.android.webservices.api.IApiCallback;

/**
 * Fetches the surveys the server currently offers this app, each as a survey type and the URL of
 * its form.
 */
public interface SurveyApi {
    interface ISurveyApiCallback extends IApiCallback<SurveyApiInput, ValidSurveyInfo, SurveyApiError> {
    }

    /**
     * The request carries no arguments of its own: the server decides which surveys are valid for
     * the app and version that ask.
     */
    class SurveyApiInput {
        /** Version of the survey service's reply format. */
        public final int version;

        public SurveyApiInput() {
            this(1);
        }

        public SurveyApiInput(int version) {
            this.version = version;
        }

        @Override
        public String toString() {
            return "SurveyApiInput(version=" + version + ")";
        }
    }

    void retrieveSurveys(SurveyApiInput input, SurveyAdapter adapter, ISurveyApiCallback callback);
}
