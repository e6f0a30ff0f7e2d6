/*
 * Counts how many times layout inflation loads each class while logging is switched on, and writes
 * the counts to ZLog on request. The filter from getInflationFilter feeds log(). The counts live
 * in one static map shared by all callers and stay until clearLog, so a typical sequence is
 * enableLogging(true), inflate, printLog(scope), clearLog.
 */
package com.galvedex.android.ui.base.perflogging;

import android.view.LayoutInflater;

import com.galvedex.android.util.ZLog;

import java.util.HashMap;

public class InflationLog
{
    private static boolean sEnableLogging = false;

    private static HashMap<Class, Integer> sMapInflation = new HashMap<>();

    private static InflationLog sInflationLog;

    public static void enableLogging(boolean bEnable) {
        sEnableLogging = bEnable;
    }

    public static boolean isLogging() {
        return sEnableLogging;
    }

    public static LayoutInflater.Filter getInflationFilter() {
        return new InflationFilter();
    }

    public static void log(Class clazz) {
        if (isLogging()) {
            Integer count = sMapInflation.get(clazz);
            // A class seen for the first time gets 1, and a class already counted at 3 becomes 4.
            int inc = (count == null) ? 1 : count + 1;
            sMapInflation.put(clazz, inc);
        }
    }

    public static void clearLog() {
        sMapInflation.clear();
    }

    public static void printLog(String scope) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\nStart Of Class Log inflation count " + scope);
        // Lines follow HashMap iteration order, so they are sorted neither by count nor by class
        // name.
        for (Class clazz : sMapInflation.keySet()) {
            sb.append("\n");
            sb.append(sMapInflation.get(clazz));
            sb.append(" ");
            sb.append(clazz);
        }
        ZLog.info(sb.toString());
    }
}
