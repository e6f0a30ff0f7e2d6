package com.galvedex.android.webservices.survey;

import com.galvedex.android.data.ValidSurveyInfo;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the survey service's reply into an ApiResponse: a response code of 0 gives the valid
 * surveys, anything else a typed error.
 */
public class SurveyAdapter implements IResponseAdapter<SurveyResultJson, ValidSurveyInfo, SurveyApiError> {
    @Override
    public ApiResponse<ValidSurveyInfo, SurveyApiError> adapt(SurveyResultJson result) {
        if (result == null) {
            // An empty body: neither a response nor an error.
            return new ApiResponse<>();
        }

        if (result.getResponseCode() != 0) {
            // The transport itself succeeded, so HTTP status 200 is reported with the service's
            // error code and message.
            ApiResponse.Error<SurveyApiError> error = new ApiResponse.Error<>(
                    SurveyApiError.getErrorByCode(result.getResponseCode()),
                    200,
                    result.getResponseMessage(),
                    null);
            return new ApiResponse<>(error);
        }

        List<ValidSurveyInfo.SurveyInfo> surveys = new ArrayList<>();
        if (result.getSurveys() != null) {
            for (SurveyResultJson.SurveyJson survey : result.getSurveys()) {
                // A survey without a type or a URL can't be offered, so it is skipped.
                if (survey == null || isEmpty(survey.getSurveyType()) || isEmpty(survey.getSurveyUrl())) {
                    ZLog.warn("Survey: skipping incomplete survey " + survey);
                    continue;
                }
                surveys.add(new ValidSurveyInfo.SurveyInfo(survey.getSurveyType(), survey.getSurveyUrl()));
            }
        }
        return new ApiResponse<>(new ValidSurveyInfo(surveys));
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
