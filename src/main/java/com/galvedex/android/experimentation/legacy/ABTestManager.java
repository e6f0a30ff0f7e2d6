/*
 * Keeps the app's A/B test state: a static block builds a fixed table that maps each trial, both
 * by enum and by name string, to one shared ABTestInfo holding its treatment and override flag. A
 * singleton built with a Context reads saved state from a private file while it is being
 * constructed. Server assignments and change requests then update those shared entries, and the
 * whole file is rewritten only when something actually differs. The file holds one Java-serialized
 * String containing a JSON array of per-trial objects keyed "n", "t" and "o". getInstance(Context)
 * must run before the no-argument getInstance, which otherwise returns null.
 */
package com.galvedex.android.experimentation.legacy;

import android.content.Context;

import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ABTestManager {

    /**
     * Immutable record of one server assignment. processServerABInfo uses only the trial and
     * treatment names from it.
     */
    public static class ServerABTestInfo implements Serializable {
        public final String mTrialName;
        public final String mTreatmentName;
        /**
         * Read from key "s"; fromJSONObject stores -1 when the key is absent or not a number.
         */
        public final int    mSlot;

        public ServerABTestInfo(final String trialName, final String treatmentName, final int slot) {
            mTrialName = trialName;
            mTreatmentName = treatmentName;
            mSlot = slot;
        }

        /**
         * optString turns a missing "n" or "t" into an empty string, which no registered trial
         * uses as its name, so such a record is skipped by processServerABInfo's lookup.
         */
        public static ServerABTestInfo fromJSONObject(final JSONObject serverTrial) {
            final String trialName = serverTrial.optString("n");
            final String treatmentName = serverTrial.optString("t");
            final int slot = serverTrial.optInt("s", -1);
            return new ServerABTestInfo(trialName, treatmentName, slot);
        }
    }

    /**
     * A caller-built request that sets a trial's override flag and assigned treatment in one step.
     * processChangeRequests compares and applies the two fields separately, so a request may
     * change one field, both or neither.
     */
    public static class ChangeRequest {
        public String mTrialName;
        public String mSelectedTreatmentName;
        public boolean mOverride;

        public ChangeRequest(final String trialName, final String selectedTreatmentName, final boolean override) {
            mTrialName = trialName;
            mSelectedTreatmentName = selectedTreatmentName;
            mOverride = override;
        }
    }


    /**
     * processServerABInfo and processChangeRequests compare incoming strings with these constants'
     * name(), so renaming a constant changes which saved or server-sent strings match it.
     */
    public enum ABTestTreatment {
        CONTROL_TREATMENT_ONE,
        TREATMENT_TWO,
        CONTROL_NATIVE,
        TEMPLATED,
        ON_V2,
        CONTROL,
        CONTROL_OFF,
        CONTROL_ON,
        CONTROL_INSTOFFER_OFFMARKET_OFF,
        INSTOFFER_OFFMARKET_BOTTOM_STICKY,
        INSTOFFER_OFFMARKET_SOCIAL_STICKY,
        INSTOFFER_OFFMARKET_PHOTO_GALLERY,
        INSTOFFER_OFFMARKET_TAKEOVER_BLUE,
        INSTOFFER_OFFMARKET_CASH_OFFER,
        COVID,
        CONTROL_EXPANDED_OWNER_VIEW_OFF,
        EXPANDED_OWNER_VIEW_ON,
        ON,
        CONTROL_NOTIFICATIONS_OLD,
        NOTIFICATIONS_UPGRADE,
        CONTROL_SURVEY_OFF,
        SURVEY_APP_STARTUP,
        SURVEY_FIRST_HDP_CLOSE,
        HOME_RECS_REG_ON,
        ON_THUMBNAIL,
        ON_LIST,
        ONBOARDING_ON_NO_SS,
        ONBOARDING_ON_SS,
        ZG_ANALYTICS_RENTALS_ON,
        ZG_ANALYTICS_REAL_ESTATE_ON,
        ON_MODAL_BAL,
        ON_SS_TOGGLE_ONLY,
        ON_SS_INLINE_ONLY,
        ON_SS_INLINE_PLUS_MODAL,
        ON_SS_ALL_ON,
        ON_DISCOVERY,
        ON_MAP_UPSELL,
        ON_TOGGLE,
        ON_GEOFENCING,
        CONTROL_3DHOMES_TAG_OFF,
        ON_3DHOMES_TAG,
        CONTROL_3DHOMES_SAVED_LIST_OFF,
        ON_3DHOMES_SAVED_LIST,
        CONTROL_FORGOT_PASSWORD_API_V2_OFF,
        ON_WHATS_NEW_3D,
        CONTROL_HOME_TRACKER_V2_API_OFF,
        ON_HOME_TRACKER_V2_API,
        ON_SHOW_MESSAGING,
        AA_CONTROL_OFF,
        AA_OFF,
        ON_PAGEVIEW_ZPIDS,
        CONTROL_BOTTOM,
        TOP_RIGHT,
        GONE,
        CONTROL_SHOW_NATIVE_BDP_OFF,
        ON_SHOW_NATIVE_BDP,
        CONTROL_OFF_RUM_DD,
        ON_DD_RUM,
        ON_ZMA_NEW_LEGAL_TERMS,
        ON_COLLECTIONS,
        TOUR_BUTTON_LEFT,
        TAKE_TOUR_NO_CALL,
        REQUEST_TOUR_NO_CALL,
        ON_CDP_CARDS,
        CONTROL_CDP_CARDS,
        ON_CDP_CARDS_NEW_DOTS,
        ON_A,
        ON_B,
        CONTROL_PHOTO_CAROUSEL,
        ZBO_ELIGIBLE,
        CONTROL_NATIVE_APPLICATIONS_V1_OFF,
        ON_NATIVE_APPLICATIONS_V1,
        VERSION_2,
        VERSION_3,
        VERSION_4,
        FS_SP_RECS_ON,
        YOUR_TEAM,
        ON_BDP_CTA_UPDATE,
        ON_BDP_CTA_UPDATE_NO_PHONE,
        CONTROL_BDP_CTA_UPDATE_OFF,
        RENTALS_MORE_MENU_MIGRATION_ON,
        CONTROL_RENTALS_MORE_MENU_MIGRATION_OFF,
        VARIANT_A,
        VARIANT_B,
        CONTROL_ZGGRAPH_QUERY_UNDERSTANDING,
        ON_ZGGRAPH_QUERY_UNDERSTANDING
    }

    /**
     * Constant names double as the keys of sTrialStringMappings. The static block registers every
     * constant except the last four, so those four get null from getTreatment,
     * getOverriddenTreatment and getAssignedTreatment.
     */
    public enum ABTestTrial {
        AndroidCSATSurvey,
        AndroidRegLoginStrongPass,
        ANDROID_ONBOARDING,
        AndroidProfileV0,
        AndroidSavedHomesPushUpsell,
        Android3DHomesTagOnMap,
        Android3DHomesTagOnSavedList,
        AndroidInAppCovidVT,
        ANDROID_NAME_PERSONALIZATION_ONBOARDING,
        AndroidOnboardingAddRentFilters,
        AndroidStrongerPassword,
        AndroidHarrietOnboarding,
        AndroidClickstreamSearchImpressions,
        ANDROID_ONBOARDING_SKIP_PLACEMENT,
        AndroidZMANewLegalTerms,
        ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING,
        android_constellation_ss_update_1,
        ANDROID_PUBLIC_VIEW_TOGGLE,
        ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3,
        ANDROID_ILLUMINATE_JOURNEY_V0,
        ANDROID_CTAP_FSHDP,
        ANDROID_YOUR_ZILLOW_HOME_LOANS,
        ANDROID_BDP_CTA_UPDATE,
        ANDROID_ZGGRAPH_AUTOCOMPLETE,
        ANDROID_ZGGRAPH_QUERY_UNDERSTANDING,
        ANDROID_NATIVE_STANDARD_TOUR_FORM_SLICE_B_FOLLOWUP,
        ANDROID_NATIVE_IB_TOUR_FORM_SLICE_B_FOLLOWUP
    }


    // Mappings are populated only once in the static initializer, then only read.
    // Both maps share the same ABTestInfo instance for each trial.
    private static HashMap<ABTestTrial, ABTestInfo> sTrialMappings = new HashMap<>();
    /**
     * Keys are enum name() strings, so lookups by server, file or change-request names must match
     * exactly, case included.
     */
    private static HashMap<String, ABTestInfo> sTrialStringMappings = new HashMap<>();

    static {
        // Each registration creates one ABTestInfo and puts that same object into both maps. A
        // change made through a string lookup is therefore seen by the enum lookups. A new trial
        // needs both puts, or it can be reached only one way.
        ABTestInfo csatSurvey = new ABTestInfo_AndroidCSATSurvey();
        sTrialMappings.put(ABTestTrial.AndroidCSATSurvey, csatSurvey);
        sTrialStringMappings.put(ABTestTrial.AndroidCSATSurvey.name(), csatSurvey);

        ABTestInfo regLoginStrongPass = new ABTestInfo_AndroidRegLoginStrongPass();
        sTrialMappings.put(ABTestTrial.AndroidRegLoginStrongPass, regLoginStrongPass);
        sTrialStringMappings.put(ABTestTrial.AndroidRegLoginStrongPass.name(), regLoginStrongPass);

        ABTestInfo onboarding = new ABTestInfo_AndroidOnboarding();
        sTrialMappings.put(ABTestTrial.ANDROID_ONBOARDING, onboarding);
        sTrialStringMappings.put(ABTestTrial.ANDROID_ONBOARDING.name(), onboarding);

        ABTestInfo profileV0 = new ABTestInfo_AndroidProfileV0();
        sTrialMappings.put(ABTestTrial.AndroidProfileV0, profileV0);
        sTrialStringMappings.put(ABTestTrial.AndroidProfileV0.name(), profileV0);

        ABTestInfo savedHomesPushUpsell = new ABTestInfo_AndroidSavedHomesPushUpsell();
        sTrialMappings.put(ABTestTrial.AndroidSavedHomesPushUpsell, savedHomesPushUpsell);
        sTrialStringMappings.put(ABTestTrial.AndroidSavedHomesPushUpsell.name(), savedHomesPushUpsell);

        ABTestInfo homesTagOnMap = new ABTestInfo_Android3DHomesTagOnMap();
        sTrialMappings.put(ABTestTrial.Android3DHomesTagOnMap, homesTagOnMap);
        sTrialStringMappings.put(ABTestTrial.Android3DHomesTagOnMap.name(), homesTagOnMap);

        ABTestInfo homesTagOnSavedList = new ABTestInfo_Android3DHomesTagOnSavedList();
        sTrialMappings.put(ABTestTrial.Android3DHomesTagOnSavedList, homesTagOnSavedList);
        sTrialStringMappings.put(ABTestTrial.Android3DHomesTagOnSavedList.name(), homesTagOnSavedList);

        ABTestInfo inAppCovidVT = new ABTestInfo_AndroidInAppCovidVT();
        sTrialMappings.put(ABTestTrial.AndroidInAppCovidVT, inAppCovidVT);
        sTrialStringMappings.put(ABTestTrial.AndroidInAppCovidVT.name(), inAppCovidVT);

        ABTestInfo namePersonalizationOnboarding = new ABTestInfo_AndroidNamePersonalizationOnboarding();
        sTrialMappings.put(ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING, namePersonalizationOnboarding);
        sTrialStringMappings.put(ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING.name(), namePersonalizationOnboarding);

        ABTestInfo onboardingAddRentFilters = new ABTestInfo_AndroidOnboardingAddRentFilters();
        sTrialMappings.put(ABTestTrial.AndroidOnboardingAddRentFilters, onboardingAddRentFilters);
        sTrialStringMappings.put(ABTestTrial.AndroidOnboardingAddRentFilters.name(), onboardingAddRentFilters);

        ABTestInfo harrietOnboarding = new ABTestInfo_AndroidHarrietOnboarding();
        sTrialMappings.put(ABTestTrial.AndroidHarrietOnboarding, harrietOnboarding);
        sTrialStringMappings.put(ABTestTrial.AndroidHarrietOnboarding.name(), harrietOnboarding);

        ABTestInfo strongerPassword = new ABTestInfo_AndroidStrongerPassword();
        sTrialMappings.put(ABTestTrial.AndroidStrongerPassword, strongerPassword);
        sTrialStringMappings.put(ABTestTrial.AndroidStrongerPassword.name(), strongerPassword);

        ABTestInfo clickstreamSearchImpressions = new ABTestInfo_AndroidClickstreamSearchImpressions();
        sTrialMappings.put(ABTestTrial.AndroidClickstreamSearchImpressions, clickstreamSearchImpressions);
        sTrialStringMappings.put(ABTestTrial.AndroidClickstreamSearchImpressions.name(), clickstreamSearchImpressions);

        ABTestInfo onboardingSkipPlacement = new ABTestInfo_ANDROID_ONBOARDING_SKIP_PLACEMENT();
        sTrialMappings.put(ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT, onboardingSkipPlacement);
        sTrialStringMappings.put(ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT.name(), onboardingSkipPlacement);

        ABTestInfo zmaNewLegalTerms = new ABTestInfo_AndroidZMANewLegalTerms();
        sTrialMappings.put(ABTestTrial.AndroidZMANewLegalTerms, zmaNewLegalTerms);
        sTrialStringMappings.put(ABTestTrial.AndroidZMANewLegalTerms.name(), zmaNewLegalTerms);

        ABTestInfo deeplinkPriorityOverOnboarding = new ABTestInfo_AndroidDeeplinkPriorityOverOnboarding();
        sTrialMappings.put(ABTestTrial.ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING, deeplinkPriorityOverOnboarding);
        sTrialStringMappings.put(ABTestTrial.ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING.name(), deeplinkPriorityOverOnboarding);

        ABTestInfo constellationPostSavedSearch = new ABTestInfo_AndroidConstellationPostSavedSearch();
        // The lower-case constant name is the string key here, so server and file entries must use
        // exactly that spelling.
        sTrialMappings.put(ABTestTrial.android_constellation_ss_update_1, constellationPostSavedSearch);
        sTrialStringMappings.put(ABTestTrial.android_constellation_ss_update_1.name(), constellationPostSavedSearch);

        ABTestInfo publicViewToggle = new ABTestInfo_AndroidPublicViewToggle();
        sTrialMappings.put(ABTestTrial.ANDROID_PUBLIC_VIEW_TOGGLE, publicViewToggle);
        sTrialStringMappings.put(ABTestTrial.ANDROID_PUBLIC_VIEW_TOGGLE.name(), publicViewToggle);

        ABTestInfo claimHomeManagerRefactorPhase3 = new ABTestInfo_AndroidClaimHomeManagerRefactorPhase3();
        sTrialMappings.put(ABTestTrial.ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3, claimHomeManagerRefactorPhase3);
        sTrialStringMappings.put(ABTestTrial.ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3.name(), claimHomeManagerRefactorPhase3);

        ABTestInfo illuminateJourneyV0 = new ABTestInfo_AndroidIlluminateJourneyV0();
        sTrialMappings.put(ABTestTrial.ANDROID_ILLUMINATE_JOURNEY_V0, illuminateJourneyV0);
        sTrialStringMappings.put(ABTestTrial.ANDROID_ILLUMINATE_JOURNEY_V0.name(), illuminateJourneyV0);

        ABTestInfo ctapFshdp = new ABTestInfo_AndroidCtapFshdp();
        sTrialMappings.put(ABTestTrial.ANDROID_CTAP_FSHDP, ctapFshdp);
        sTrialStringMappings.put(ABTestTrial.ANDROID_CTAP_FSHDP.name(), ctapFshdp);

        ABTestInfo yourZillowHomeLoans = new ABTestInfo_AndroidYourZillowHomeLoans();
        sTrialMappings.put(ABTestTrial.ANDROID_YOUR_ZILLOW_HOME_LOANS, yourZillowHomeLoans);
        sTrialStringMappings.put(ABTestTrial.ANDROID_YOUR_ZILLOW_HOME_LOANS.name(), yourZillowHomeLoans);

        ABTestInfo bdpCtaUpdate = new ABTestInfo_AndroidBdpCtaUpdate();
        sTrialMappings.put(ABTestTrial.ANDROID_BDP_CTA_UPDATE, bdpCtaUpdate);
        sTrialStringMappings.put(ABTestTrial.ANDROID_BDP_CTA_UPDATE.name(), bdpCtaUpdate);
    }

    // Defensive code, don't send values that have been suppressed
    private static HashSet<String> sSuppressedTrialNames = new HashSet<>();

    /**
     * Stays null until getInstance(Context) runs for the first time.
     */
    private static ABTestManager sSingletonInstance;

    // Calling with no arg means don't open a file, just return existing instance
    public static ABTestManager getInstance() {
        // Only logs and still returns null when no instance exists, so callers must either handle
        // null or make sure getInstance(Context) has already run.
        if (sSingletonInstance == null) {
            ZLog.error("ABTestManager.getInstance() came up empty");
        }
        return sSingletonInstance;
    }

    public static ABTestManager getInstance(final Context context) {
        // Only the first call's Context is kept. Later calls ignore their argument and return the
        // existing instance. Construction reads the state file on the calling thread.
        if (sSingletonInstance == null) {
            sSingletonInstance = new ABTestManager(context);
        }

        return sSingletonInstance;
    }

    /**
     * Kept so every later write can open the private state file again.
     */
    private final Context mContext;
    /**
     * Output path that writeStateToDisk uses only when mContext is null; the constructor shown
     * sets it to null.
     */
    private final String mTestFilePath;

    private ABTestManager(final Context context) {
        mContext = context;
        mTestFilePath = null;
        // Reading during construction means persisted treatments are in place before getInstance
        // returns. A missing file gives a null stream, which readStateFromFile logs and skips,
        // leaving the entries as the static block created them.
        initialize(createFileInputStream(context, FILENAME));
    }

    private void initialize(final FileInputStream inputStream) {
        readStateFromFile(inputStream);
    }

    /**
     * Get the treatment for the given trial.
     * @return treatment for this trial, or null if the trial is unknown.
     */
    public ABTestTreatment getTreatment(final ABTestTrial trialClass) {
        // Delegates to the shared entry's getTreatment. A trial with no entry in sTrialMappings
        // gives null.
        ABTestInfo info = sTrialMappings.get(trialClass);
        if (info != null) {
            return info.getTreatment();
        }

        return null;
    }

    /**
     * Get the treatment if the trial is overridden AND the flag is active.
     * If the flag is inactive, or there is no override on the trial, return null
     */
    public ABTestTreatment getOverriddenTreatment(final ABTestTrial trialClass, final Boolean allowOverrideFlag) {
        ABTestInfo      info = sTrialMappings.get(trialClass);

        // Both conditions must hold. For example, if the trial is overriding but allowOverrideFlag
        // is false, the result is null even though a treatment exists.
        if ((info != null) && (info.getIsOverriding() && allowOverrideFlag)) {
            return info.getTreatment();
        }

        return null;
    }

    public ABTestTreatment getAssignedTreatment(final String trialName) {
        // Returns getAssignedTreatment rather than getTreatment, looked up by exact name. Unknown
        // names give null.
        ABTestInfo info = sTrialStringMappings.get(trialName);

        if (info != null) {
            return info.getAssignedTreatment();
        }

        return null;
    }

    /**
     * API to update the assigned treatment for each trial to the value sent by the server
     */
    public void processServerABInfo(final ServerABTestInfo[] trialInfo) {

        // A null array is a no-op: no trial changes and nothing is written.
        if (trialInfo == null) {

            return;
        }

        // Records whether any trial changed, so the file is written at most once per call, after
        // the loop.
        boolean pendingChanges = false;

        for (ServerABTestInfo serverABTestInfo : trialInfo) {

            // Defensive code, don't send values that have been suppressed
            if (sSuppressedTrialNames.contains(serverABTestInfo.mTrialName)) {
                ZLog.verbose("Suppressing server value for trial name " + serverABTestInfo.mTrialName);
                continue;
            }

            ABTestInfo  info = sTrialStringMappings.get(serverABTestInfo.mTrialName);

            // Server values never replace a trial that is overriding locally; that only changes
            // once its override is cleared, for example by a ChangeRequest with mOverride false.
            // Unknown trial names are skipped without logging.
            if ((info != null) && !info.getIsOverriding()) {
                // Comparing by name() avoids a needless write. If the entry holds TREATMENT_TWO
                // and the server sends "TREATMENT_TWO", nothing changes and pendingChanges stays
                // false.
                if (!info.getAssignedTreatment().name().equals(serverABTestInfo.mTreatmentName)) {
                    ZLog.info("ServerABTestInfo: setting treatment " + serverABTestInfo.mTreatmentName + " for trial " + serverABTestInfo.mTrialName);
                    info.setAssignedTreatment(serverABTestInfo.mTreatmentName);
                    pendingChanges = true;
                }
            }
        }

        // Writes the whole table, not just the trials that changed.
        if (pendingChanges) {
            writeStateToDisk();
        }
    }

    /**
     * Set the override flag and assigned treatment for each trial based on input
     */
    public void processChangeRequests(final Collection<ChangeRequest> changeRequests) {

        // Same single-write rule as processServerABInfo, but overriding trials are not skipped
        // here.
        boolean pendingChanges = false;

        // The collection must be non-null. Requests for unknown trial names are ignored. If two
        // requests name the same trial, they are applied in iteration order, so the later one
        // wins.
        for (final ChangeRequest changeRequest: changeRequests) {
            ABTestInfo info = sTrialStringMappings.get(changeRequest.mTrialName);

            if (info != null) {
                // The override flag and the treatment are compared on their own, so a request that
                // only flips the flag still causes a rewrite.
                if (info.getIsOverriding() != changeRequest.mOverride) {
                    info.setOverride(changeRequest.mOverride);
                    pendingChanges = true;
                }

                // The selected treatment is applied whether override is true or false. For
                // example, with override already true and CONTROL assigned, the request (trial,
                // "CONTROL", true) changes neither field and triggers no write.
                if (!info.getAssignedTreatment().name().equals(changeRequest.mSelectedTreatmentName)) {
                    info.setAssignedTreatment(changeRequest.mSelectedTreatmentName);
                    pendingChanges = true;
                }
            }
        }

        if (pendingChanges) {
            writeStateToDisk();
        }
    }

    /**
     * Returns HashMap's live values view, not a copy. Each registered trial appears once, since
     * each one is stored under a single enum key.
     */
    public Collection<ABTestInfo> getTrialCollection() {
        return sTrialMappings.values();
    }

    /**
     * Live key-set view of the name map. Removing from it would also remove trials from name
     * lookups.
     */
    public Collection<String> getTrialStringCollection() {
        return sTrialStringMappings.keySet();
    }

    // name of the file holding the persisted trial state
    private static final String FILENAME = "ABTestState";

    /**
     * Checks existence first, which gives two distinct warnings: one when the file is absent and
     * one when opening an existing file fails. Both paths return null instead of throwing, and
     * readStateFromFile treats null as "no saved state". readStateFromFile closes any stream
     * returned here.
     */
    private static FileInputStream createFileInputStream(final Context context, final String fileName) {
        FileInputStream inputStream;

        if (context.getFileStreamPath(fileName).exists()) {
            try {
                inputStream = context.openFileInput(fileName);
                return inputStream;

            } catch (FileNotFoundException e) {
                String message = "createFileInputStream(Context): File not found(2): " + fileName;
                ZLog.warn(message);
            }
        }
        else {
            String message = "createFileInputStream(Context): File not found: " + fileName;
            ZLog.warn(message);
        }

        return null;
    }

    private void readStateFromFile(final FileInputStream inputStream) {
        if (inputStream == null) {
            // Logs a telemetry event and returns, leaving every trial as constructed.
            ZGTelemetry.INSTANCE.logEvent("inputStream null in readStateFromFile()", true);
            return;
        }
        String jsonString = null;
        ObjectInputStream objectInputStream = null;
        try {
            // The expected format is one Java-serialized String, matching writeStateToDisk. Any
            // failure here, including a corrupt file or an object that is not a String, is caught,
            // logged and reported, and jsonString stays null.
            objectInputStream = new ObjectInputStream(inputStream);
            jsonString = (String) objectInputStream.readObject();
        } catch (Exception e) {
            ZLog.error(e);
            logSplunkEvent(e, "Exception reading ab test file");
        } finally {
            // Closing the object stream also closes the underlying file stream; if the object
            // stream could not be made, the file stream is closed directly.
            if (objectInputStream!= null){
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    ZLog.error(e);
                    logSplunkEvent(e, "IOException reading ab test file");
                }
            } else {
                StreamUtil.closeQuietly(inputStream);
            }
        }

        // Trials are only touched once the read has produced a string. A failed read falls to the
        // else branch, which reports the null string.
        if (jsonString != null) {
            try {
                // A malformed string fails in this constructor before any trial is changed, and
                // the catch below reports it.
                JSONArray trialArray = new JSONArray(jsonString);
                for (int i = 0; i < trialArray.length(); i++) {
                    // optJSONObject returns null for elements that are not objects, so they are
                    // skipped instead of stopping the loop.
                    JSONObject trialObj = trialArray.optJSONObject(i);
                    if (trialObj == null) {
                        continue;
                    }

                    String trialString = trialObj.optString("n");
                    if (trialString == null) {
                        continue;
                    }

                    // A name with no entry is reported but does not stop the loop, so the rest of
                    // the file still loads.
                    ABTestInfo info = sTrialStringMappings.get(trialString);
                    if (info != null) {
                        String strTreatment = trialObj.optString("t");
                        // Saved values are applied without comparison, so file state replaces what
                        // the static block built. A missing "o" key gives override false.
                        info.setAssignedTreatment(strTreatment);

                        boolean override = trialObj.optBoolean("o", false);
                        info.setOverride(override);

                        ZLog.info("Read ABTestInfo trial=" + trialString + ",treatment=" + strTreatment
                                  + ",override=" + override);
                    }
                    else {
                        logSplunkEvent(null, "info null for trial: " + trialString);
                    }
                }
            } catch (JSONException e) {
                ZLog.warn("ABTestManager setup: error recovering persistent state: " + e);
                logSplunkEvent(e, "json error occured");
            }
        } else {
            logSplunkEvent(null, "null json string in readStateFromFile()");
        }
    }

    private void writeStateToDisk() {
        // Serializes the whole table first, then opens the output.
        String jsonString = stateToJSONString();

        FileOutputStream fos = null;
        try {
            // The Context is preferred whenever it is present. openFileOutput in private mode
            // replaces the previous contents instead of appending.
            if (mContext != null) {
                fos = mContext.openFileOutput(FILENAME, Context.MODE_PRIVATE);
            } else if (mTestFilePath != null) {
                fos = new FileOutputStream(mTestFilePath);
            } else {
                ZLog.error("Expected either a context for a file path, found neither");
                return;
            }
        } catch (FileNotFoundException e) {
            // After an open failure fos stays null, so the error is only logged, nothing is
            // written, and the caller is not told.
            String filePath = (mContext == null) ? mTestFilePath : FILENAME;
            ZLog.error("FAILED to open output file" + filePath);
        }

        if (fos != null) {
            writeStateToDisk(fos, jsonString);
        }
    }

    /**
     * Wraps the string in Java object serialization so readStateFromFile can read it back with
     * readObject; both sides must keep this format.
     */
    private void writeStateToDisk(final FileOutputStream fos, final String jsonString) {
        ObjectOutputStream os = null;
        try {
            os = new ObjectOutputStream(fos);
            os.writeObject(jsonString);
        } catch (IOException e) {
            ZLog.error("writeStateToDisk(fos,json) exception: " + e);
        } finally {
            // Closing the object stream also closes fos. If the wrapper could not be created, fos
            // is closed directly so the file handle is released.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    ZLog.error(e);
                }
            } else {
                StreamUtil.closeQuietly(fos);
            }
        }
    }

    private String stateToJSONString() {
        // Builds the JSON array text by hand from each entry's own JSON. The firstTime flag puts
        // commas only between entries, so three entries give "[a,b,c]" with two commas.
        StringBuffer sb = new StringBuffer();
        sb.append("[");

        boolean firstTime = true;

        // HashMap order is unspecified, but readStateFromFile finds each element by its "n" name,
        // so order does not matter.
        for (ABTestInfo info : sTrialMappings.values()) {
            if (firstTime) {
                firstTime = false;
            } else {
                sb.append(",");
            }

            sb.append(info.toJSONString());
        }

        sb.append("]");

        return sb.toString();
    }

    /**
     * Sends one telemetry event name for every report. The exception and the message are each
     * optional and are left out of the details map when null.
     */
    private void logSplunkEvent(Exception err, String message) {
        HashMap<String, Object> details = new HashMap<>();

        if (err != null){
            details.put("exception", err);
        }

        if (message != null){
            details.put("message", message);
        }

        ZGTelemetry.INSTANCE.logEvent("ABTestFlip", details, true);
    }
}
