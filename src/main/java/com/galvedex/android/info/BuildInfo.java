package com.galvedex.android.info;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import javax.inject.Inject;

/**
 * Facts about the running build, read once from the installed package: its package name,
 * version name, whether it is debuggable, and which {@link App} it is.
 */
public class BuildInfo {
    private final String packageName;
    private final String versionName;
    private final boolean debuggable;
    private final App app;

    @Inject
    public BuildInfo(Application application) {
        packageName = application.getPackageName();
        debuggable = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        versionName = readVersionName(application.getPackageManager(), packageName);
        // The rentals app is the one whose package is named for rentals; every other build is
        // the real-estate app.
        app = packageName.contains("rentals") ? App.RENTALS : App.REAL_ESTATE;
    }

    public String getPackageName() {
        return packageName;
    }

    /** The manifest's versionName, or "" when the package declares none. */
    public String getVersionName() {
        return versionName;
    }

    /** Whether the manifest marks the app debuggable (FLAG_DEBUGGABLE). */
    public boolean isDebuggable() {
        return debuggable;
    }

    public App getApp() {
        return app;
    }

    private static String readVersionName(PackageManager packageManager, String packageName) {
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The running app's own package is always installed.
            return "";
        }
    }
}
