/*
 * Installs itself as the process-wide default uncaught exception handler when constructed, keeping
 * the handler it replaces. On a crash it builds a text report (package and version, device build
 * fields and storage sizes, and stack traces of the exception and each cause), writes it to a
 * private file in the app's files directory, and then hands the crash on to the handler it
 * replaced. On a later run, callers can check hasCrashLogsToSend and then call
 * askUserToSendCrashLogs. If the user agrees, every log is joined into one email body before all
 * log files are deleted; if the user declines, the files are only deleted.
 */
package com.galvedex.android.zillowmap.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.galvedex.android.zillowmap.R;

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
	 * String.format puts the CRASH_DATE_FORMAT timestamp in place of %s, so each name is "crash",
	 * then the timestamp, then ".log"; the ending is what getCrashLogFileNames filters on.
	 */
	public static final String CRASH_FILE_FORMAT		= "crash%s.log";
	public static final String CRASH_FILE_EXTENSION		= ".log";
	public static final String CRASH_DATE_FORMAT		= "yyyy-MM-dd_HHmmss";
	public static final String CRASH_INFO_SEPARATOR		= "\n==============================\n";
	/**
	 * Goes in front of each file's content when several logs are joined into one email body.
	 */
	public static final String CRASH_FILE_SEPARATOR		= "\n******************************\n******************************\n";

	private Context mContext;

	/**
	 * Captured before this object takes its place, so every crash can still be passed on.
	 */
	private Thread.UncaughtExceptionHandler mDefaultExceptionHandler;

	public CrashReporter(Context context) {
		mDefaultExceptionHandler =
			Thread.getDefaultUncaughtExceptionHandler();
		// Constructing a second instance would capture the first one as its default, chaining
		// both.
		Thread.setDefaultUncaughtExceptionHandler(this);
		mContext = context;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		StringBuilder crashLog = new StringBuilder();
		Date date = new Date();
		crashLog.append("Acme Error Report\n");
		crashLog.append(date + "\n\n");
		crashLog.append(CRASH_INFO_SEPARATOR);
		crashLog.append(getApplicationInfo());
		crashLog.append(CRASH_INFO_SEPARATOR);
		crashLog.append(getSystemInfo());
		crashLog.append(CRASH_INFO_SEPARATOR);
		// printStackTrace output already begins with ex.toString() and includes "Caused by"
		// sections; the loop below adds each cause's trace again as its own block.
		crashLog.append(getStackTrace(ex));
		crashLog.append(ex.toString());

		// append the chain of causes
		Throwable cause = ex.getCause();
		while (cause != null) {
			crashLog.append(CRASH_INFO_SEPARATOR);
			crashLog.append(getStackTrace(cause));
			cause = cause.getCause();
		}

		// Written synchronously before delegating, since the handler called next may end the
		// process.
		writeLogToFile(crashLog.toString());

		// ensure default handler gets called to cleanly terminate
		mDefaultExceptionHandler.uncaughtException(thread, ex);
	}

	protected String getApplicationInfo() {
		StringBuilder appInfo = new StringBuilder();
		String packageName = mContext.getPackageName();
		PackageManager packageMgr = mContext.getPackageManager();
		try {
			appInfo.append("Package name = " + packageName + "\n");
			// Flag 0 requests no optional package fields. Version name and code are still
			// returned. If the name is not found, the report keeps only the package-name line.
			PackageInfo packageInfo =
				packageMgr.getPackageInfo(packageName, 0);
			appInfo.append("\nVersion name = " +
					packageInfo.versionName + "\n");
			appInfo.append("\nVersion code = " +
					packageInfo.versionCode + "\n");
		} catch (PackageManager.NameNotFoundException e) {
			ZLog.error(e.toString());
		}
		return appInfo.toString();
	}

	protected String getSystemInfo() {
		String androidVersion = "\nAndroid version = " +
				Build.VERSION.RELEASE + "\n";
		String board = "\nBoard = " + Build.BOARD + "\n";
		String brand = "\nBrand = " + Build.BRAND + "\n";
		String device = "\nDevice = " + Build.DEVICE + "\n";
		String fingerprint = "\nFingerprint = " + Build.FINGERPRINT;
		String host = "\nHost = " + Build.HOST;
		String id = "\nID = " + Build.ID;
		String model = "\nModel = " + Build.MODEL;
		String product = "\nProduct = " + Build.PRODUCT;
		String tags = "\nTags = " + Build.TAGS;
		String time = "\nTime = " + Build.TIME;
		String type = "\nType = " + Build.TYPE;
		String user = "\nUser = " + Build.USER;
		File path = Environment.getDataDirectory();
		// Byte counts are block counts times block size in long arithmetic. For example, 1000 free
		// blocks of 4096 bytes give 4096000.
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		long totalBlocks = stat.getBlockCount();
		String availableMemory = "\nAvailable memory = " +
				(availableBlocks * blockSize);
		String totalMemory = "\nTotal memory = " +
				(totalBlocks * blockSize);
		return androidVersion + board + brand + device +
				fingerprint + host + id + model + product + tags + time +
				type + user + availableMemory + totalMemory;
	}

	protected String getStackTrace(Throwable throwable) {
		Writer stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		// Sends the trace into the string writer instead of standard error.
		throwable.printStackTrace(printWriter);
		return stringWriter.toString();
	}

	public void askUserToSendCrashLogs() {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mContext);
		alertBuilder.setTitle(R.string.crash_alert_title);
		alertBuilder.setMessage(R.string.crash_alert_message);
		alertBuilder.setPositiveButton(R.string.crash_alert_yes_button,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int which) {
						sendCrashLogsByEmail();
						// The log text is already copied into the intent extras, so deleting the
						// files right away does not empty the email.
						deleteCrashLogs();
					}
		        });
		alertBuilder.setNegativeButton(R.string.crash_alert_no_button,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int which) {
						deleteCrashLogs();
					}
			    });
		alertBuilder.show();
	}

	public boolean hasCrashLogsToSend() {
		String[] crashFileList = getCrashLogFileNames();
		// File.list returns null when the directory cannot be listed, so null and an empty array
		// both mean nothing to send.
		return (crashFileList != null) && (crashFileList.length > 0);
	}

	public void deleteCrashLogs() {
		String[] crashFileList = getCrashLogFileNames();
		if (crashFileList != null) {
			for (String crashFile : crashFileList) {
				// deleteFile takes a bare name relative to the files directory, which matches the
				// names that list returns.
				mContext.deleteFile(crashFile);
			}
		}
	}

	public void sendCrashLogsByEmail() {
		String[] crashFileList = getCrashLogFileNames();
		if ((crashFileList != null) && (crashFileList.length > 0)) {
			StringBuilder crashReport = new StringBuilder();
			for (String crashFile : crashFileList) {
		 	 	crashReport.append(CRASH_FILE_SEPARATOR);
		 	 	// A file that fails to read adds partial or empty text instead of stopping the
		 	 	// loop.
		 	 	crashReport.append(readLogFromFile(crashFile));
		 	}
			sendLogByEmail(crashReport.toString());
		}
	}

	protected String[] getCrashLogFileNames() {
		File crashDir = mContext.getFilesDir();
		FilenameFilter crashFilter = new FilenameFilter() {
			@Override
			public boolean accept(File dir, String filename) {
				// Any file ending in .log in the files directory counts, not only ones this class
				// wrote.
				return filename.endsWith(CRASH_FILE_EXTENSION);
			}
		};
		return crashDir.list(crashFilter);
	}

	protected String readLogFromFile(String crashFileName) {
		StringBuilder content = new StringBuilder(1024);
		FileInputStream crashInput = null;
		try {
			crashInput = mContext.openFileInput(crashFileName);
			BufferedReader reader =
				new BufferedReader(new InputStreamReader(crashInput));
			char buffer[] = new char[1024];
			int numRead;
			// The buffer may be only partly filled, so only numRead characters are appended; -1
			// marks end of stream.
			while ((numRead = reader.read(buffer)) != -1) {
				content.append(buffer, 0, numRead);
			}
		} catch (Exception e) {
			ZLog.error(e.toString());
		} finally {
			if (crashInput != null) {
				try {
					crashInput.close();
				} catch (IOException e) {
					ZLog.error(e.toString());
				}
			}
		}
		return content.toString();
	}

	protected void writeLogToFile(String crashLog) {
		FileOutputStream crashOutput = null;
		try  {
			Date date = new Date();
			SimpleDateFormat dateFormatter = new SimpleDateFormat(CRASH_DATE_FORMAT);
			String crashFileDate = dateFormatter.format(date);
			String crashFileName =
				String.format(CRASH_FILE_FORMAT, crashFileDate);
			crashOutput =
				mContext.openFileOutput(crashFileName, Context.MODE_PRIVATE);
			// getBytes uses the platform default charset, the same one InputStreamReader decodes
			// with in readLogFromFile.
			crashOutput.write(crashLog.getBytes());
		} catch (Exception e) {
			ZLog.error(e.toString());
		} finally {
			if (crashOutput != null) {
				try {
					crashOutput.close();
				} catch (IOException e) {
					ZLog.error(e.toString());
				}
			}
		}
	}

	protected void sendLogByEmail(String crashLog) {
		// Address, subject and body prefix come from string resources; the joined logs follow the
		// body prefix.
		String address = mContext.getResources().getString(R.string.crash_email_address);
		String subject = mContext.getResources().getString(R.string.crash_email_subject);
		String body = mContext.getResources().getString(R.string.crash_email_body) +
				crashLog;

		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(Intent.EXTRA_TEXT, body);
		emailIntent.setType("message/rfc822");

		// The chooser lets the user pick which app sends the message; startActivity returns
		// without waiting for the send.
		mContext.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
	}

	protected void sendLogByHttp(String crashLog) {

	}
}
