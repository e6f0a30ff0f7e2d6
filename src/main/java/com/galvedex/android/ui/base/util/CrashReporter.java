/*
 * Records an uncaught exception and the app and device state to a timestamped .log file in the
 * app's private files directory, and later offers to e-mail and delete those files.
 * uncaughtException builds one report and hands it to writeLogToFile. The report holds application
 * info, device info, details of the com.google.android.gms package and every stack trace in the
 * cause chain. It does nothing unless buildInfo reports a debuggable build. On a later run,
 * askUserToSendCrashLogs reads every stored log into one string through getCrashString, shows a
 * dialog, and deletes the files when either button is pressed. The files directory is the only
 * state the writing and reading paths share.
 */
package com.galvedex.android.ui.base.util;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import androidx.appcompat.app.AlertDialog;

import com.galvedex.android.experimentation.legacy.ABTestInfo;
import com.galvedex.android.experimentation.legacy.ABTestManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.UiUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.App;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * CrashReporter is an exception handler that grabs exception information and application status and writes
 * it to a file. In debuggable builds, askUserToSendCrashLogs() offers to send the stored log files by e-mail.
 */

public class CrashReporter implements Thread.UncaughtExceptionHandler {
    /**
     * Timestamp pattern for log file names; it resolves to the second, so the name changes at most
     * once per second.
     */
    public static final String CRASH_DATE_FORMAT = "yyyy-MM-dd_HHmmss";
    public static final String CRASH_FILE_EXTENSION = ".log";
    /**
     * The %s receives the formatted CRASH_DATE_FORMAT timestamp, giving names of the form
     * crash<timestamp>.log.
     */
    public static final String CRASH_FILE_FORMAT = "crash%s" + CRASH_FILE_EXTENSION;
    /**
     * Placed before each stored file's text when getCrashString joins several logs, so file
     * boundaries stay visible in the e-mail.
     */
    public static final String CRASH_FILE_SEPARATOR = "\n******************************\n******************************\n";
    /**
     * Divides the sections of one report, and also follows the joined logs in sendLogByEmail.
     */
    public static final String CRASH_INFO_SEPARATOR = "\n==============================\n";

    private final Application mApp;
    private final ResourceManager resourceManager;
    /**
     * Its isDebuggable flag gates both recording crashes and prompting the user to send them.
     */
    private final BuildInfo buildInfo;

    public CrashReporter(Application app,
            ResourceManager resourceManager,
            BuildInfo buildInfo) {
        mApp = app;
        this.resourceManager = resourceManager;
        this.buildInfo = buildInfo;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // Non-debuggable builds record nothing: the method returns before any report is built or
        // file is written.
        if (!buildInfo.isDebuggable()) {
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        Date date = new Date();

        stringBuilder.append("Acme Error Report\n");
        stringBuilder.append(date + "\n\n");
        stringBuilder.append(CRASH_INFO_SEPARATOR);
        // Sections follow a fixed order, each opened by CRASH_INFO_SEPARATOR: application, system,
        // the com.google.android.gms package, then stack traces.
        stringBuilder.append(getApplicationInfo());
        stringBuilder.append(CRASH_INFO_SEPARATOR);
        stringBuilder.append(getSystemInfo());
        stringBuilder.append(CRASH_INFO_SEPARATOR);
        stringBuilder.append(getGooglePlayServicesInfo(mApp));

        stringBuilder.append(CRASH_INFO_SEPARATOR);
        stringBuilder.append(getStackTrace(e));
        stringBuilder.append(e.toString());
        // Walks getCause until it returns null, giving each cause its own separated section after
        // the top-level trace and its toString.
        Throwable cause = e.getCause();
        while (cause != null) {
            stringBuilder.append(CRASH_INFO_SEPARATOR);
            stringBuilder.append(getStackTrace(cause));
            cause = cause.getCause();
        }

        // Writing happens on the crashing thread before the handler returns; a failure to write is
        // only logged.
        writeLogToFile(stringBuilder.toString());
    }

    /**
     * Builds the package name, version name and code, every A/B trial with its treatment name, and
     * the HDP resource version. If getPackageInfo throws NameNotFoundException, the error is
     * logged and only the package name line is returned.
     */
    protected String getApplicationInfo() {
        StringBuilder builder = new StringBuilder();

        String appPackageName = mApp.getPackageName();
        PackageManager packageManager = mApp.getPackageManager();

        try {
            builder.append("Package name = " + appPackageName + "\n");

            PackageInfo packageInfo = packageManager.getPackageInfo(appPackageName, 0);
            builder.append("\nVersion name = " + packageInfo.versionName + "\n");
            builder.append("\nVersion code = " + packageInfo.versionCode + "\n");

            ABTestManager abTestManager = ABTestManager.getInstance();
            // When getInstance returns null, the trial lines are left out rather than failing the
            // report.
            if (abTestManager != null) {
                for (ABTestInfo abTestInfo : abTestManager.getTrialCollection()) {
                    builder.append(String.format(" \nA/B trial %s treatment=%s\n", abTestInfo.getTrialName(), abTestInfo
                            .getTreatment().name()));
                }
            }
            ResourceManager.Resource hdpResource = resourceManager
                    .getResource(ResourceManager.ResourceEnum.RE_HDP);
            // A missing HDP resource yields placeholder text instead of an exception.
            String hdpVersionName = hdpResource == null ? "<No template available>" : hdpResource.mVersion;
            builder.append(String.format(" \n HDP template version: %s\n", hdpVersionName));
        }
        catch (PackageManager.NameNotFoundException e) {
            ZLog.error(e.toString());
        }

        return builder.toString();
    }

    /**
     * The checks run in order and the first match wins, so a device passing isLargeTablet is
     * labelled "Large Tablet" even if isTablet would also be true.
     */
    public static String getFormFactor() {
        return UiUtil.isLargeTablet(App.application) ? "Large Tablet" :
                UiUtil.isTablet(App.application) ? "Small Tablet" : "Phone";
    }

    /**
     * Uses the static App.application, so it needs no CrashReporter instance.
     */
    public static String getSystemInfo() {
        return getSystemInfoString(getFormFactor(), App.application);
    }

    /**
     * Same report as getSystemInfo, but with the form factor fixed to "Wear" and the caller's
     * Application used for the display size.
     */
    public static String getWearSystemInfo(Application app) {
        return getSystemInfoString("Wear", app);
    }

    /**
     * Concatenates Build fields, the form factor, the screen width x height and storage figures
     * into one string; each entry starts with a newline, and only the first four also end with
     * one.
     */
    private static String getSystemInfoString(String deviceFormFactor, Application app) {
        String android_version, board, brand, device, fingerprint, host;
        String id, model, product, tags, time, type, user, display, formFactor;
        android_version = "\nAndroid version = " + Build.VERSION.RELEASE + "\n";
        board = "\nBoard = " + Build.BOARD + "\n";
        brand = "\nBrand = " + Build.BRAND + "\n";
        device = "\nDevice = " + Build.DEVICE + "\n";
        fingerprint = "\nFingerprint = " + Build.FINGERPRINT;
        host = "\nHost = " + Build.HOST;
        id = "\nID = " + Build.ID;
        model = "\nModel = " + Build.MODEL;
        product = "\nProduct = " + Build.PRODUCT;
        tags = "\nTags = " + Build.TAGS;
        time = "\nTime = " + Build.TIME;
        type = "\nType = " + Build.TYPE;
        user = "\nUser = " + Build.USER;
        formFactor = "\nForm Factor = " + deviceFormFactor;
        display = "\nDisplay = " + DisplayUtilities.getScreenWidth(app) + "x" + DisplayUtilities.getScreenHeight(app);
        File file = Environment.getDataDirectory();
        // Storage is measured on the file system that holds Environment.getDataDirectory().
        StatFs stat = new StatFs(file.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        long totalBlocks = stat.getBlockCount();

        // These are byte counts multiplied as long: 1,000,000 available blocks of 4096 bytes gives
        // 4096000000, which would overflow an int.
        String memoryAvail = ("\nAvailable memory = " + availableBlocks * blockSize);
        String memoryTotal = ("\nTotal memory = " + totalBlocks * blockSize);

        return android_version + board + brand + device + fingerprint + host + id + model + product + tags + time +
                type + user + formFactor + display + memoryAvail + memoryTotal;
    }

    /**
     * Captures the same text printStackTrace prints, including the Caused by lines for nested
     * causes.
     */
    protected String getStackTrace(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));

        return sw.toString();
    }

    /**
     * Looks up the com.google.android.gms package; if it is not installed, NameNotFoundException
     * is logged and an empty string is returned, leaving that report section blank.
     */
    public static String getGooglePlayServicesInfo(Application app) {
        StringBuilder builder = new StringBuilder();
        PackageManager packageManager = app.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo("com.google.android.gms", 0);
            String versionName = packageInfo.versionName;
            // lastUpdateTime is milliseconds since the epoch, shown through Date.toString in the
            // default time zone.
            Date lastUpdateTime = new Date(packageInfo.lastUpdateTime);
            builder.append("\n\nGoogle Play Services version name = " + versionName);
            builder.append("\nLast update time = " + lastUpdateTime.toString() + "\n");
        }
        catch (PackageManager.NameNotFoundException e) {
            ZLog.error(e.toString());
        }

        return builder.toString();
    }

    /**
     * Reads all stored logs once, before the dialog, so the e-mail carries that snapshot. Each
     * button deletes the files, but cancelling the dialog without a button runs neither listener,
     * so the files stay.
     */
    public void askUserToSendCrashLogs(Activity activity) {
        final String crashString = getCrashString();
        if (crashString == null) {
            // There aren't any crash logs.
            return;
        }

        // Any occurrence of the simple name "ZAssert" anywhere in the joined logs selects the
        // assertion wording.
        int messageId = crashString.contains(ZAssert.class.getSimpleName()) ?
        // ZAssert gets a different message
                R.string.crash_alert_message_zassert : R.string.crash_alert_message;

        final Activity parent = activity;
        AlertDialog.Builder builder = DialogUtil.getAlertDialogBuilder(activity);

        // Ask whether to send the logs left by previous crashes
        builder.setTitle(R.string.crash_alert_title);
        builder.setMessage(messageId);

        builder.setPositiveButton(R.string.crash_alert_yes_button,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // crashString is already in memory, so deleting the files right after
                        // starting the send does not change the e-mail text.
                        sendLogByEmail(crashString, parent);
                        deleteCrashLogs();
                    }
                });

        builder.setNegativeButton(R.string.crash_alert_no_button,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteCrashLogs();
                    }
                });

        builder.show();
    }

    /**
     * True only in debuggable builds with at least one .log file; a null listing counts as no
     * files.
     */
    public boolean shouldAskUserToSendCrashLogs() {
        String[] logFiles = getCrashLogFileNames();
        return buildInfo.isDebuggable() && logFiles != null && logFiles.length > 0;
    }

    /**
     * Deletes every file ending in .log in the files directory, whatever its prefix, because it
     * uses the same filter as getCrashLogFileNames.
     */
    public void deleteCrashLogs() {
        String[] fileNames = getCrashLogFileNames();
        if (fileNames == null) {
            // There aren't any crash logs.
            return;
        }

        for (String name : fileNames) {
            FileUtil.deleteFile(name, mApp);
        }
    }

    /**
     * Returns null when there are no logs; otherwise returns each file's text preceded by
     * CRASH_FILE_SEPARATOR, in the order File.list yields names, which is not guaranteed to be
     * sorted.
     */
    private String getCrashString() {
        String[] fileNames = getCrashLogFileNames();
        if (fileNames == null || fileNames.length <= 0) {
            // There aren't any crash logs.
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (String fileName : fileNames) {
            stringBuilder.append(CRASH_FILE_SEPARATOR);
            stringBuilder.append(readLogFromFile(fileName));
        }

        return stringBuilder.toString();
    }

    /**
     * File.list returns null when the directory cannot be listed, so callers check for null as
     * well as for an empty array.
     */
    protected String[] getCrashLogFileNames() {
        return mApp.getFilesDir().list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return filename.endsWith(CRASH_FILE_EXTENSION);
            }
        });
    }

    /**
     * Reads in 1024-char chunks using the platform default charset, which matches getBytes in
     * writeLogToFile. On any failure the error is logged and whatever text was read so far,
     * possibly empty, is returned.
     */
    protected String readLogFromFile(String filename) {
        StringBuilder stringBuilder = new StringBuilder(1024);
        FileInputStream fis = null;
        try {
            fis = mApp.openFileInput(filename);
            Reader r = new BufferedReader(new InputStreamReader(fis));

            char[] buffer = new char[1024];
            int n;
            while ((n = r.read(buffer)) != -1) {
                stringBuilder.append(buffer, 0, n);
            }
        }
        catch (Exception e) {
            ZLog.error(e.toString());
        }
        finally {
            if (fis != null) {
                try {
                    fis.close();
                }
                catch (IOException e) {
                    ZLog.error(e.toString());
                }
            }
        }

        return stringBuilder.toString();
    }

    protected void writeLogToFile(String log) {
        FileOutputStream os = null;
        try {
            // The timestamp uses the default locale and time zone.
            String crashTime = new SimpleDateFormat(CRASH_DATE_FORMAT).format(new Date());
            String filename = String.format(CRASH_FILE_FORMAT, crashTime);

            // MODE_PRIVATE without append replaces an existing file, so two crashes within the
            // same second keep only the later report.
            os = mApp.openFileOutput(filename, mApp.MODE_PRIVATE);
            os.write(log.getBytes());
        }
        catch (Exception e) {
            ZLog.error(e.toString());
        }
        finally {
            if (os != null) {
                try {
                    os.close();
                }
                catch (IOException e) {
                    ZLog.error(e.toString());
                }
            }
        }
    }

    /**
     * Sends an ACTION_SEND intent with type message/rfc822 through a chooser; the recipient and
     * subject come from string resources. The body is the crash_email_body text, the joined logs,
     * a separator, a blank line and the body text once more.
     */
    protected void sendLogByEmail(String crashString, Activity activity) {
        String emails[] = { activity.getResources().getString(R.string.crash_email_address) };
        String subject = activity.getResources().getString(R.string.crash_email_subject);
        StringBuilder stringBuilder = new StringBuilder(crashString.length() + 1024);

        stringBuilder.append(activity.getResources().getString(R.string.crash_email_body));
        stringBuilder.append(crashString);
        stringBuilder.append(CRASH_INFO_SEPARATOR);

        stringBuilder.append("\n\n");
        stringBuilder.append(activity.getResources().getString(R.string.crash_email_body));

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, emails);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
        intent.setType("message/rfc822");
        activity.startActivity(Intent.createChooser(intent, "Send mail..."));
    }
}
