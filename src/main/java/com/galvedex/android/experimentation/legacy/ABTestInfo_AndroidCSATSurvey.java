/*
 * Binds AndroidCSATSurvey to three treatments. SURVEY_APP_STARTUP, listed first, is the default
 * and the fallback, and reads never lock the treatment.
 */
package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

class ABTestInfo_AndroidCSATSurvey extends ABTestInfo {
    public ABTestInfo_AndroidCSATSurvey() {
        super(ABTestTrial.AndroidCSATSurvey,
                new ABTestTreatment[]{
                        ABTestTreatment.SURVEY_APP_STARTUP,
                        ABTestTreatment.CONTROL_SURVEY_OFF,
                        ABTestTreatment.SURVEY_FIRST_HDP_CLOSE});
    }
}
