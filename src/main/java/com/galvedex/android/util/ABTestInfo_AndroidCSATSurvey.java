/*
 * An AndroidCSATSurvey trial with three treatments. CONTROL_SURVEY_OFF is the default, and
 * SURVEY_APP_STARTUP and SURVEY_FIRST_HDP_CLOSE are chosen only by a matching name.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidCSATSurvey extends ABTestInfo
{
    public ABTestInfo_AndroidCSATSurvey() {
        super(ABTestManager.ABTestTrial.AndroidCSATSurvey,
                ABTestManager.ABTestTreatment.CONTROL_SURVEY_OFF,
                ABTestManager.ABTestTreatment.SURVEY_APP_STARTUP,
                ABTestManager.ABTestTreatment.SURVEY_FIRST_HDP_CLOSE);
    }
}
