/*
 * Adds the dex code of a system-installed platform package to the running app's own class loader,
 * so that its classes resolve as if they were bundled with the app. The class finds the package's
 * APK path. On an eng build with a stale dexopt, it first fires a service intent and waits two
 * seconds. It then reads the loader's dex element array through reflection and, unless the APK is
 * already listed, writes back a copy one slot longer with an element for the APK at the end. Each
 * caught failure is only logged and leaves the loader as it was, because the new array is stored
 * as the very last step.
 */
package com.amazon.platform.support;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.SystemProperties;
import android.util.Log;

import dalvik.system.DexFile;
import dalvik.system.PathClassLoader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class Initializer {

	/**
	 * The application calls this from onCreate before super.onCreate, so the extra path is in
	 * place before the rest of start-up runs.
	 */
	public static void initialize(Application currentApplication) {
		// append the platform APK's dex to this application's class loader
		updateICSClassLoader(currentApplication.getApplicationContext());
	}

	private static void updateICSClassLoader(Context applicationContext) {
		try {
			String libPath = getAppstorePath(applicationContext);
			if (libPath == null) {
				return;
			}
			// Even if the dex still needs optimizing after the wait, execution goes on; only the
			// log shows the difference.
			if (("eng".equals(SystemProperties.get("ro.build.type")))
					&& (DexFile.isDexOptNeeded(libPath))) {
				Log
						.d("Initializer",
								"We're in an eng build, on a fresh flash we need to force a dexopt. Firing Intent!");
				Intent serviceIntent = new Intent(
						"com.amazon.geo.platform.GeocodeProvider");
				applicationContext.startService(serviceIntent);

				Log.d("Initializer", "Sleeping for two seconds for dexopt");
				try {
					// The wait is a fixed length, and an interrupt only cuts it short and gets
					// logged.
					Thread.sleep(2000); // Wait for dexopt
				} catch (InterruptedException e) {
					Log.e("Initializer", "Interrupted Exception!", e);
				}
				if (!DexFile.isDexOptNeeded(libPath)) {
					Log
							.d("Initializer",
									"Dexopt completed, continuing execution");
				} else {
					Log
							.d("Initializer",
									"Dexopt still needed, continuing execution anyway ");
				}
			}

			PathClassLoader classLoader = getClassLoader(applicationContext);
			// getDeclaredField does not see inherited fields, so pathList must be looked up on the
			// superclass that declares it.
			Class<?> superClass = PathClassLoader.class.getSuperclass();
			Field pathListField = superClass.getDeclaredField("pathList");
			pathListField.setAccessible(true);
			Object pathList = pathListField.get(classLoader);
			Field dexElementField = pathList.getClass().getDeclaredField(
					"dexElements");
			dexElementField.setAccessible(true);
			Object[] elements = (Object[]) dexElementField.get(pathList);
			// Taking the class from an existing entry makes the new array's component type match
			// the loader's own, so Array.set at the last slot is type-valid.
			Class elementClass = elements[0].getClass();

			// Re-running in the same process appends nothing: a loader holding [app.apk] becomes
			// [app.apk, platform.apk] once, and a second call finds platform.apk and stops.
			if (!pathAlreadyInserted(elementClass, elements, libPath)) {
				// okay, we don't already have the code injected for this path
				Object[] newArray = (Object[]) Array.newInstance(elementClass,
						elements.length + 1);
				// Old entries keep their order and the new one goes last, so a class present in
				// both is still found in the app's own dex first.
				for (int i = 0; i < newArray.length - 1; i++)
					Array.set(newArray, i, elements[i]);

				File libFile = new File(libPath);
				ZipFile zipFile = new ZipFile(libFile);
				DexFile dexFile = null;
				boolean installed = false;
				// On success the zip and dex files stay open because the new element holds them;
				// the finally block closes them only when installing failed.
				try {
					dexFile = new DexFile(libFile);
					// If the element class has no (File, ZipFile, DexFile) constructor,
					// NoSuchMethodException is logged and the array stays unchanged.
					Constructor<?> constructor = elementClass.getConstructor(
							File.class, ZipFile.class, DexFile.class);
					Object element = constructor.newInstance(libFile, zipFile,
							dexFile);
					Array.set(newArray, newArray.length - 1, element);
					dexElementField.set(pathList, newArray);
					installed = true;
				} finally {
					if (!installed)
						closeQuietly(zipFile, dexFile);
				}
			}
		} catch (IllegalArgumentException e) {
			Log.e("Initializer", "error updating classloader", e);
		} catch (IllegalAccessException e) {
			Log.e("Initializer", "error updating classloader", e);
		} catch (NoSuchFieldException e) {
			Log.e("Initializer", "error updating classloader", e);
		} catch (ZipException e) {
			Log.e("Initializer", "error updating classloader", e);
		} catch (IOException e) {
			Log.e("Initializer", "error updating classloader", e);
		} catch (InstantiationException e) {
			Log.e("Initializer", "error updating classloader", e);
		} catch (NoSuchMethodException e) {
			Log.e("Initializer", "error updating classloader", e);
		} catch (InvocationTargetException e) {
			Log.e("Initializer", "error updating classloader", e);
		}
	}

	private static String getAppstorePath(Context applicationContext) {
		// Only the platform's own copy, installed with the system image, is loaded: without it
		// (no package, or one that another app installed under its name) the path is null.
		String appstorePath = null;
		try {
			ApplicationInfo appInfo = applicationContext
					.getPackageManager().getApplicationInfo(
							"com.amazon.platform",
							0);

			if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				appstorePath = appInfo.sourceDir;
			}
			Log.d("Initializer", "appstorePath:" + appstorePath);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("Initializer", "could not set appstorePath", e);
		}
		return appstorePath;
	}

	/**
	 * The zip file is always non-null here, while the dex file is null when its constructor threw.
	 */
	private static void closeQuietly(ZipFile zipFile, DexFile dexFile) {
		try {
			zipFile.close();
		} catch (IOException e) {
			Log.e("Initializer", "error closing zip file", e);
		}
		if (dexFile != null) {
			try {
				dexFile.close();
			} catch (IOException e) {
				Log.e("Initializer", "error closing dex file", e);
			}
		}
	}

	/**
	 * The cast means this code works only when the context's loader is a PathClassLoader.
	 */
	private static PathClassLoader getClassLoader(Context applicationContext) {
		PathClassLoader classLoader = (PathClassLoader) applicationContext
				.getClassLoader();
		return classLoader;
	}

	/**
	 * Canonical paths are compared, so relative or linked forms of the same APK count as one
	 * entry. Every early false tells the caller to insert.
	 */
	private static boolean pathAlreadyInserted(Class<?> elementClass, Object[] elements,
			String path) {
		if (elements == null)
			return false;
		String normalizedPath = "";
		try {
			normalizedPath = new File(path).getCanonicalPath();
		} catch (IOException e) {
			Log.e("Initializer", "Failed to normalized path: " + path, e);
			return false;
		}

		Field fileField;
		try {
			fileField = elementClass.getDeclaredField("file");
		} catch (SecurityException e) {
			Log.e("Initializer", "could not get file field of DexPathList$Element",
					e);
			return false;
		} catch (NoSuchFieldException e) {
			Log.e("Initializer", "could not get file field of DexPathList$Element",
					e);
			return false;
		}

		// Each element that cannot be read is logged and skipped, so a match in a later element is
		// still found.
		for (Object element : elements) {
			try {
				File pathFile = (File) fileField.get(element);
				if ((pathFile != null)
						&& (normalizedPath.equals(pathFile.getCanonicalPath())))
					return true;
			} catch (IllegalArgumentException e) {
				Log.e("Initializer",
						"could not get value of file field of DexPathList$Element", e);
			} catch (IllegalAccessException e) {
				Log.e("Initializer",
						"could not get value of file field of DexPathList$Element", e);
			} catch (ClassCastException e) {
				Log.e("Initializer",
						"could not get value of file field of DexPathList$Element", e);
			} catch (IOException e) {
				Log.e("Initializer",
						"could not get value of file field of DexPathList$Element", e);
			}
		}
		return false;
	}
}
