/*
 * Static facade that forwards breadcrumbs, exceptions, key-value pairs, events and transaction
 * timings to one SplunkInterface set by initialize. Every call does nothing until initialize has
 * run. Breadcrumb, exception and key-value calls need only initialization. Events and transactions
 * also require the AndroidNormalPerfReporting trial to be REPORTING_ON, except events flagged to
 * be preserved.
 */
package com.galvedex.android.util;

import java.util.HashMap;

public class MintUtil {

    static private Boolean sInitialized = false;
    static private SplunkInterface sSplunkInterface = null;

    /**
     * The interface is stored before its initialize runs, and the initialized flag is set only
     * after that call returns; a null argument throws NullPointerException on that call.
     */
    public static void initialize(SplunkInterface splunkInterface) {
        sSplunkInterface = splunkInterface;
        sSplunkInterface.initialize();
        sInitialized = true;
    }

    public static void logBreadcrumb(String nextBreadcrumb) {
        if (sInitialized && sSplunkInterface != null) {
            sSplunkInterface.logBreadcrumb(nextBreadcrumb);
        }
    }

    public static void logException(Exception tit) {
        if (sInitialized && sSplunkInterface != null) {
            sSplunkInterface.logException(tit);
        }
    }

    public static void logCrashKVP(String key, String value) {
        if (sInitialized && sSplunkInterface != null) {
            sSplunkInterface.logKeyValue(key, value);
        }
    }

    public static void logEvent(String aID, boolean shouldPreserve) {
        MintUtil.logEvent(aID, null, shouldPreserve);
    }

    public static void logEvent(String aID, HashMap<String, Object> valueMap,
                                boolean shouldPreserve) {
        if (sSplunkInterface == null) {
            return;
        }
        // A preserved event skips the perf-reporting trial check but still needs initialization;
        // for example, shouldPreserve true with the trial off still logs, while false with the
        // trial off drops the event.
        if (shouldReportTransactions() || (shouldPreserve && sInitialized)) {
            sSplunkInterface.logEvent(aID, valueMap, shouldPreserve);
        }
    }

    public static void transactionStart(String name) {
        if (sSplunkInterface == null) {
            return;
        }
        if (shouldReportTransactions()) {
            sSplunkInterface.transactionStart(name);
        }
    }

    public static void transactionStop(String name) {
        MintUtil.transactionStop(name, null);
    }

    public static void transactionStop(String name, HashMap<String, Object> valueMap) {
        if (sSplunkInterface == null) {
            return;
        }
        if (shouldReportTransactions()) {
            sSplunkInterface.transactionStop(name, valueMap);
        }
    }

    public static void transactionCancel(String name, String comment) {
        if (sSplunkInterface == null) {
            return;
        }
        if (shouldReportTransactions()) {
            sSplunkInterface.transactionCancel(name, comment);
        }
    }

    /**
     * Returns false when MintUtil is uninitialized or ABTestManager has no instance. This silences
     * every non-preserved event and all transaction start, stop and cancel calls.
     */
    private static boolean shouldReportTransactions() {
        return sInitialized && ABTestManager.getInstance() != null && ABTestManager.getInstance()
                .getTreatment(ABTestManager.ABTestTrial.AndroidNormalPerfReporting)
                == ABTestManager.ABTestTreatment.REPORTING_ON;
    }
}
