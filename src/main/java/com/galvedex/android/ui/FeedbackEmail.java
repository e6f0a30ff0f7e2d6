/*
 * Builds, but does not start, an email intent for user feedback whose body is resource text
 * followed by short application, device and user identifier blocks. The three condensed builders
 * are public, and each returns newline-terminated lines that getFeedbackEmailIntent simply
 * concatenates.
 */
package com.galvedex.android.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.galvedex.android.notifications.PushNotificationAdapter;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

public class FeedbackEmail {
    
    /**
     * The message/rfc822 type limits handlers to email apps; the caller has to start the returned
     * intent, for example through a chooser.
     */
    public static Intent getFeedbackEmailIntent(Context context) {
        String address = context.getString(R.string.feedback_email_address);
        String subject = context.getString(R.string.feedback_email_subject);
        String body = context.getString(R.string.feedback_email_body);
        body += context.getString(R.string.feedback_email_footer);
        body += getCondensedApplicationInfo(context);
        body += getCondensedSystemInfo();
        body += getCondensedUserInfo();
        
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {address});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        emailIntent.setType("message/rfc822");
        
        return emailIntent;
    }
    
    /**
     * If the package lookup throws, only the App Package line is returned, because the remaining
     * appends sit in the same try; the HDP template version falls back to a placeholder when there
     * is no resource manager or no RE_HDP resource.
     */
    public static String getCondensedApplicationInfo(Context context) {
        StringBuilder appInfo = new StringBuilder();
        String packageName = context.getPackageName();
        PackageManager packageMgr = context.getPackageManager();
        try {
            appInfo.append("\nApp Package = " + packageName + "\n");
            PackageInfo packageInfo = packageMgr.getPackageInfo(packageName, 0);
            appInfo.append("App Version = " + packageInfo.versionName + "\n");
            
            String hdpTemplateVersion = "<No template available>";
            ResourceManager resourceManager = ZillowBaseApplication.getInstance().mResourceManager;
            ResourceManager.Resource hdpResource = resourceManager == null ? null : resourceManager.getResource(ResourceManager.ResourceEnum.RE_HDP);
            if (hdpResource != null) {
                hdpTemplateVersion = hdpResource.mVersion;
            }
            appInfo.append("HDP Template Version: " + hdpTemplateVersion + "\n");
        }
        catch (PackageManager.NameNotFoundException e) {
            ZLog.error(e.toString());
        }
        
        return appInfo.toString();
    }
    
    /**
     * Only five Build fields, each on its own line, which is shorter than the crash report's
     * system section.
     */
    public static String getCondensedSystemInfo() {
        String info = "";
        info += "Android version = " + Build.VERSION.RELEASE + "\n";
        info += "Brand = " + Build.BRAND + "\n";
        info += "Model = " + Build.MODEL + "\n";
        info += "Product = " + Build.PRODUCT + "\n";
        info += "Fingerprint = " + Build.FINGERPRINT + "\n";
        
        return info;
    }
    
    /**
     * Push ID and Channel ID print as empty values when the application has no push notification
     * adapter; a new InstallationIdProvider is built on each call to read the install ID.
     */
    public static String getCondensedUserInfo() {
        StringBuilder builder = new StringBuilder();
        PushNotificationAdapter notificationAdapter = ZillowBaseApplication.getInstance().getPushNotificationAdapter();
        
        builder.append("Zillow ID = " + ZillowWebServiceClient.getZillowId() + "\n");
        builder.append("Install ID = " + new InstallationIdProvider(ZillowBaseApplication.getInstance()).getInstallationId() + "\n");
        builder.append("Push ID = " + (notificationAdapter != null ? notificationAdapter.getStoredNotificationRegistrationId() : "") + "\n");
        builder.append("Channel ID = " + (notificationAdapter != null ? notificationAdapter.getStoredUrbanAirshipChannelId() : "") + "\n");
        
        return builder.toString();
    }
}
