/*
 * Records uncaught exceptions as text reports in the app's private files directory and later
 * offers them to the user by email. Constructing it installs it as the process-wide default
 * handler while keeping the previous one, so each crash is first written by writeLogToFile and
 * then passed on. On a later run, a caller checks hasCrashLogsToSend and calls
 * askUserToSendCrashLogs; either answer ends in deleteCrashLogs, and a yes first reads every .log
 * file into one email body. The public static info builders read the application through its
 * static getInstance.
 */
package com.galvedex.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.galvedex.android.util.ABTestInfo;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.ZLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashReporter implements Thread.UncaughtExceptionHandler {

	/**
	 * Handler that was the default before this one; every crash is forwarded to it after the
	 * report is saved.
	 */
	private Thread.UncaughtExceptionHandler mDefaultExceptionHandler;
	private Application mApp;

	public CrashReporter(Application app) {
		// The old default is read before this object replaces it; in the other order the saved
		// handler would be this object, and the forward at the end of uncaughtException would call
		// itself.
		mDefaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
		mApp = app;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// The report's sections are separated by a line of equals signs: application, system, Play
		// Services, then the stack trace followed by the exception's toString, then one more
		// section per cause, walking getCause until it returns null.
		StringBuilder crashLog = new StringBuilder();
		Date date = new Date();
		crashLog.append("Zillow Error Report\n");
		crashLog.append(date + "\n\n");
		crashLog.append("\n==============================\n");
		crashLog.append(getApplicationInfo());
		crashLog.append("\n==============================\n");
		crashLog.append(getSystemInfo());
		crashLog.append("\n==============================\n");
		crashLog.append(getGooglePlayServicesInfo(ZillowBaseApplication.getInstance()));
		crashLog.append("\n==============================\n");
		crashLog.append(getStackTrace(ex));
		crashLog.append(ex.toString());
		Throwable cause = ex.getCause();
		while (cause != null) {
			crashLog.append("\n==============================\n");
			crashLog.append(getStackTrace(cause));
			cause = cause.getCause();
		}

		// The report is saved before forwarding because the default handler normally ends the
		// process, after which nothing more here would run.
		writeLogToFile(crashLog.toString());

		// Allow your application to stop and return to Android as normal 
		mDefaultExceptionHandler.uncaughtException(thread, ex);
	}

	/**
	 * Builds the application section from the package manager plus A/B trial and HDP template
	 * data. If the package lookup throws NameNotFoundException, the error is logged and only the
	 * package name line is returned, since every later append sits inside the same try.
	 */
	protected String getApplicationInfo() {
		StringBuilder appInfo = new StringBuilder();
		String packageName = mApp.getPackageName();
		PackageManager packageMgr = mApp.getPackageManager();
		try {
			appInfo.append("Package name = " + packageName + "\n");
			PackageInfo packageInfo = packageMgr.getPackageInfo(packageName, 0);
			appInfo.append("\nVersion name = " + packageInfo.versionName + "\n");
			appInfo.append("\nVersion code = " + packageInfo.versionCode + "\n");

			// Emits one line per trial with the name of its assigned treatment; nothing is added
			// when the manager instance is null.
			ABTestManager abTestManager = ABTestManager.getInstance();
			if (abTestManager != null) {
				for (ABTestInfo abTestInfo : abTestManager.getTrialCollection()) {
					String line = String.format(" \nA/B trial %s treatment=%s\n", abTestInfo.getTrialName(), abTestManager.getAssignedTreatment(abTestInfo.getTrialName()).name());
					appInfo.append(line);
				}
			}

			// The placeholder stays when there is no resource manager or it has no RE_HDP
			// resource.
			String hdpTemplateVersion = "<No template available>";
			ResourceManager resourceManager = ZillowBaseApplication.getInstance().mResourceManager;
			ResourceManager.Resource hdpResource = resourceManager == null ? null : resourceManager.getResource(ResourceManager.ResourceEnum.RE_HDP);
			if (hdpResource != null) {
				hdpTemplateVersion = hdpResource.mVersion;
			}
			appInfo.append(String.format(" \n HDP template version: %s\n", hdpTemplateVersion));
		} catch (PackageManager.NameNotFoundException e) {
			ZLog.error(e.toString());
		}

		return appInfo.toString();
	}

	/**
	 * Large Tablet is tested before the plain tablet check, so a device for which both report true
	 * is labelled Large Tablet; Phone is the fallback.
	 */
	public static String getFormFactor() {
		ZillowBaseApplication application = ZillowBaseApplication.getInstance();
		String formFactor = "Phone";
		if (application.isLargeTablet()) {
			formFactor = "Large Tablet";
		} else if (application.isTablet()) {
			formFactor = "Small Tablet";
		}

		return formFactor;
	}

	public static String getSystemInfo() {
		String formFactor = getFormFactor();
		return getSystemInfoString(formFactor, ZillowBaseApplication.getInstance());
	}

	/**
	 * Concatenates Build fields, the given form factor and the width x height reported by
	 * DisplayUtilities into newline-prefixed lines.
	 */
	private static String getSystemInfoString(String formFactor, Application app) {
		String info = "";
		info += "\nAndroid version = " + Build.VERSION.RELEASE + "\n";
		info += "\nBoard = " + Build.BOARD + "\n";
		info += "\nBrand = " + Build.BRAND + "\n";
		info += "\nDevice = " + Build.DEVICE + "\n";
		info += "\nFingerprint = " + Build.FINGERPRINT;
		info += "\nHost = " + Build.HOST;
		info += "\nID = " + Build.ID;
		info += "\nModel = " + Build.MODEL;
		info += "\nProduct = " + Build.PRODUCT;
		info += "\nTags = " + Build.TAGS;
		info += "\nTime = " + Build.TIME;
		info += "\nType = " + Build.TYPE;
		info += "\nUser = " + Build.USER;
		info += "\nForm Factor = " + formFactor;
		info += "\nDisplay = " + DisplayUtilities.getScreenWidth(app) + "x" + DisplayUtilities.getScreenHeight(app);

		// Byte figures are block counts times block size for the filesystem holding the data
		// directory, e.g. 1,000,000 free blocks of 4096 bytes print as 4096000000; both factors
		// are longs, so the product does not wrap.
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		long totalBlocks = stat.getBlockCount();

		info += "\nAvailable memory = " + availableBlocks * blockSize;
		info += "\nTotal memory = " + totalBlocks * blockSize;

		return info;
	}

	/**
	 * Captures printStackTrace output, which holds the exception header and its Caused by chain,
	 * as a String.
	 */
	protected String getStackTrace(Throwable throwable) {
		Writer stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		throwable.printStackTrace(printWriter);
		return stringWriter.toString();
	}


	/**
	 * Reports the version name and last update time of the com.google.android.gms package;
	 * lastUpdateTime is milliseconds since the epoch and is turned into a Date. Returns an empty
	 * string after logging if that package is not installed.
	 */
	public static String getGooglePlayServicesInfo(Application app) {
		StringBuilder appInfo = new StringBuilder();
		String googlePlayPackage = "com.google.android.gms";
		PackageManager packageManager = app.getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(googlePlayPackage, 0);
			String version = packageInfo.versionName;
			Date lastUpdateTime = new Date(packageInfo.lastUpdateTime);
			appInfo.append("\n\nGoogle Play Services version name = " + version);
			appInfo.append("\nLast update time = " + lastUpdateTime.toString() + "\n");
		} catch (PackageManager.NameNotFoundException e) {
			ZLog.error(e.toString());
		}
		return appInfo.toString();
	}

	/**
	 * Shows a two-button dialog; both choices delete the stored logs, and the positive one sends
	 * them first.
	 */
	public void askUserToSendCrashLogs(final Activity activity) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
		alertBuilder.setTitle(R.string.crash_alert_title);
		alertBuilder.setMessage(R.string.crash_alert_message);
		alertBuilder.setPositiveButton(R.string.crash_alert_yes_button, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Deleting right afterwards does not lose the report, because sendCrashLogsByEmail
				// has already copied the file contents into the intent's text before it returns.
				sendCrashLogsByEmail(activity);
				deleteCrashLogs();
			}			
		});
		alertBuilder.setNegativeButton(R.string.crash_alert_no_button, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				deleteCrashLogs();
			}
		});
		alertBuilder.show();
	}

	/**
	 * True only when the listing is non-null and has at least one name; a null listing counts as
	 * no logs.
	 */
	public boolean hasCrashLogsToSend() {
		boolean hasLogs = false;
		final String[] crashFileList = getCrashLogFileNames();
		if (crashFileList != null && crashFileList.length > 0) {
			hasLogs = true;
		}
		return hasLogs;
	}

	public void deleteCrashLogs() {
		final String[] crashFileList = getCrashLogFileNames();
		if (crashFileList != null) {
			for (final String crashFile : crashFileList) {
				FileUtil.deleteFile(crashFile, mApp);
			}
		}
	}

	/**
	 * Joins every log, each preceded by two lines of asterisks, into one body and sends it; when
	 * there are no logs, no email is started.
	 */
	public void sendCrashLogsByEmail(final Activity activity) {
		final String[] crashFileList = getCrashLogFileNames();
		if (crashFileList != null && crashFileList.length > 0) {
			StringBuilder crashReport = new StringBuilder();
			for (final String crashFile : crashFileList) {
				crashReport.append("\n******************************\n******************************\n");
				crashReport.append(readLogFromFile(crashFile));
			}
			sendLogByEmail(crashReport.toString(), activity);
		}
	}

	/**
	 * Matches any file in getFilesDir whose name ends in .log, not only the crash-prefixed names
	 * writeLogToFile creates, so any such file is also sent and deleted. File.list returns null
	 * when the directory cannot be listed, which callers check for.
	 */
	protected String[] getCrashLogFileNames() {
		File crashDir = mApp.getFilesDir();
		FilenameFilter crashFilter = new FilenameFilter() {
			@Override
			public boolean accept(File dir, String filename) {
				return filename.endsWith(".log");
			}
		};

		return crashDir.list(crashFilter);
	}

	/**
	 * Reads the named private file in 1024-char chunks with the default charset, matching the
	 * default-charset getBytes used when writing. On any exception it logs and returns what was
	 * read so far, possibly an empty string.
	 */
	protected String readLogFromFile(final String crashFileName) {
		FileInputStream crashInput = null;
		StringBuilder crashLog = new StringBuilder(1024);
		try {
			crashInput = mApp.openFileInput(crashFileName);
			BufferedReader crashReader = new BufferedReader(new InputStreamReader(crashInput));
			char[] cbuff = new char[1024];
			int numRead;
			while ((numRead = crashReader.read(cbuff)) != -1) {
				crashLog.append(cbuff, 0, numRead);
			}
		} catch (final Exception ex) {
			ZLog.error(ex.toString());
		} finally {
			if (crashInput != null) {
				try {
					crashInput.close();
				} catch (final IOException e) {
					ZLog.error(e.toString());
				}
			}
		}

		return crashLog.toString();
	}
	
	/**
	 * Names the file crash, then a yyyy-MM-dd_HHmmss timestamp, then .log, so it matches
	 * getCrashLogFileNames; MODE_PRIVATE replaces an existing file of the same name, as when two
	 * reports land in the same second. Failures are logged and not thrown, so the crash path still
	 * reaches the default handler.
	 */
	protected void writeLogToFile(final String crashLog) {
		FileOutputStream crashOutput = null;
		try {
			final Date date = new Date();
			final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd_HHmmss");
			final String crashFileDate = format.format(date);
			final String crashFileName = String.format("crash%s.log", crashFileDate);
			crashOutput = mApp.openFileOutput(crashFileName, Context.MODE_PRIVATE);
			crashOutput.write(crashLog.getBytes());
		} catch (final Exception ex) {
			ZLog.error(ex.toString());
		} finally {
			if (crashOutput != null) {
				try {
					crashOutput.close();
				} catch (final IOException e) {
					ZLog.error(e.toString());
				}
			}
		}
	}
	
	/**
	 * Wraps the log between the crash_email_body text and a separator, addresses it to
	 * crash_email_address, and opens a chooser among apps that handle message/rfc822.
	 */
	protected void sendLogByEmail(String crashLog, Activity activity) {
		String address = activity.getResources().getString(R.string.crash_email_address);
		String subject = activity.getResources().getString(R.string.crash_email_subject);
		String emailBodyStart = activity.getResources().getString(R.string.crash_email_body);
		String emailBodyEnd = activity.getResources().getString(R.string.crash_email_body);

		String emailBody = emailBodyStart+crashLog+"\n==============================\n\n\n"+emailBodyEnd;
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {address});
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailBody);
		emailIntent.setType("message/rfc822");
		activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
	}
}
