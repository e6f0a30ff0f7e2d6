/*
 * Gathers device, app, permission and notification state and sends it in a single addOrUpdate call
 * to MobileDeviceApi. sendMobileDeviceInfo stops early unless both the channel id and the push id
 * exist. It then reads the device model, OS release, package version and last update time, overall
 * and per-channel notification state, location permission, locale, time zone, preference-driven
 * push status and the two ids from adjustInterface. The outcome is only logged through the
 * callback, and nothing is returned or retried. The notification manager and adjustInterface are
 * Providers, resolved when a send happens rather than at construction.
 */
package com.galvedex.android.re.ui.mds;

import android.Manifest;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.notifications.NotificationManagerInterface;
import com.galvedex.android.notifications.NotificationPreferences;
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface;
import com.galvedex.android.util.MobileDeviceUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.push.MobileDeviceApi;
import com.galvedex.android.webservices.push.MobileDeviceApi.MobileDeviceInput;
import com.galvedex.android.webservices.push.MobileDeviceApi.PermissionStatus;
import com.galvedex.android.webservices.push.MobileDeviceApi.TourLocationServicesSetting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Response;

public class MobileDeviceServiceImpl implements MobileDeviceServiceInterface {

    /**
     * Held as Providers and resolved with get() inside sendMobileDeviceInfo, so no instance is
     * looked up until a send runs.
     */
    private final Provider<NotificationManagerInterface> notificationManagerInterface;
    private final Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterface;
    private final Application application;
    private final InstallationIdProvider installationIdProvider;
    private final MobileDeviceApi mobileDeviceApi;

    public MobileDeviceServiceImpl (
            Application application,
            Provider<NotificationManagerInterface> notificationManagerInterface,
            Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterface,
            InstallationIdProvider installationIdProvider,
            MobileDeviceApi mobileDeviceApi
    ) {
        this.application = application;
        this.notificationManagerInterface = notificationManagerInterface;
        this.adjustInterface = adjustInterface;
        this.installationIdProvider = installationIdProvider;
        this.mobileDeviceApi = mobileDeviceApi;
    }

    @Override
    public void sendMobileDeviceInfo() {
        String uaChannelId = notificationManagerInterface.get().getUAChannelId();
        String pushNotificationId = notificationManagerInterface.get().getPushId();
        // We don't do MDS API call if channelId is null or there's no push id
        if (uaChannelId == null || pushNotificationId == null) {
            ZLog.warn("We don't do MDS API call if channelId is null or if push id is null");
            return;
        }
        // The model is trimmed and an empty result is sent as null. Anything longer than 100
        // characters is cut to its first 100, so a 130-character model keeps characters 0 to 99.
        String deviceTypeOriginal = MobileDeviceUtil.getDeviceModel();
        String trimmedTypeString = deviceTypeOriginal.trim();
        String deviceType = trimmedTypeString.isEmpty() ? null : (
                trimmedTypeString.length() > 100 ? trimmedTypeString.substring(0, 100)
                        : trimmedTypeString
        );
        String osVersion = Build.VERSION.RELEASE;

        // The package name is both the key for the PackageInfo lookup and the application info
        // field of the request.
        String applicationInfo = this.application.getPackageName();;
        // These defaults stay in place if the lookup fails, so an empty version and a last update
        // time of 0 are sent rather than aborting the call.
        String appVersion = "";
        long appLastModifiedTime = 0;
        PackageManager pm = application.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(applicationInfo, 0);
            appVersion = packageInfo.versionName;
            appLastModifiedTime = packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            ZLog.error(e.toString());
        }

        NotificationManagerCompat notificationManagerCompat =
                NotificationManagerCompat.from(this.application);
        // Reflects the app-wide notification switch, while per-channel states are collected
        // separately below.
        boolean isPushNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();

        PermissionStatus isPushNotificationsEnabledMapped = isPushNotificationsEnabled
                ? PermissionStatus.on
                : PermissionStatus.off;

        // handle the notification channels permissions
        HashMap<String, String> channelPermissions = null;
        // channelPermissions is created only once a channel is seen. With no channels, the request
        // carries null rather than an empty map.
        NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

        List<NotificationChannel> channels = notificationManager.getNotificationChannels();
        for (NotificationChannel channel : channels) {
            // Any importance other than IMPORTANCE_NONE counts as on, including low or minimal
            // levels. The map stores the enum name keyed by channel id.
            PermissionStatus channelStatus = (channel.getImportance() == NotificationManager.IMPORTANCE_NONE)
                    ? PermissionStatus.off
                    : PermissionStatus.on;

            if (channelPermissions == null) {
                channelPermissions = new HashMap<>();
            }
            channelPermissions.put(channel.getId(), channelStatus.name());
        }

        // Location starts as on and turns off only when neither coarse nor fine permission is
        // granted, so either one alone keeps it on.
        PermissionStatus locationForegroundPermissions = PermissionStatus.on;
        boolean hasCoarseLocationPermission = ContextCompat.checkSelfPermission(this.application,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasFineLocationPermission = ContextCompat.checkSelfPermission(this.application,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (!hasCoarseLocationPermission && !hasFineLocationPermission) {
            locationForegroundPermissions = PermissionStatus.off;
        }

        // Background fetch is always reported as on, and nothing here checks it.
        PermissionStatus backgroundFetchPermissions = PermissionStatus.on;
        String locale = MobileDeviceUtil.getLocal(this.application);
        String timezone = MobileDeviceUtil.getTimeZone();

        // Push status defaults to on when no preferences object is available. Otherwise it follows
        // whether app features and notifications are turned on.
        PermissionStatus pushPermissions = PermissionStatus.on;
        NotificationPreferences notificationPreferences = notificationManagerInterface.get().
                notificationPreferences();
        if (notificationPreferences != null) {
            pushPermissions = notificationPreferences.isAppFeaturesAndNotificationsTurnedOn()
                    ? PermissionStatus.on : PermissionStatus.off;
        }

        String idfa = adjustInterface.get().advertisementId();
        String adjustId = adjustInterface.get().adjustId();
        // The argument order follows the MobileDeviceInput constructor, and the tour location
        // setting is always sent as UNPROMPTED.
        MobileDeviceInput mobileDeviceInput = new MobileDeviceInput(installationIdProvider.getInstallationId(),
                pushNotificationId, uaChannelId, deviceType, osVersion, appVersion,
                appLastModifiedTime, applicationInfo, locale, timezone,
                locationForegroundPermissions, backgroundFetchPermissions, pushPermissions,
                isPushNotificationsEnabledMapped, channelPermissions, idfa, adjustId,
                TourLocationServicesSetting.UNPROMPTED);
        this.mobileDeviceApi.addOrUpdate(
                mobileDeviceInput,
                new MobileDeviceApi.IMobileDeviceApiCallback<MobileDeviceInput, Response<Object>>() {
                    @Override
                    public void onApiCallStart(MobileDeviceInput item) {
                    }

                    @Override
                    public void onApiCallEnd(MobileDeviceInput request, ApiResponse<Response<Object>, MobileDeviceApi.MobileDeviceApiError> response) {
                        if (response.getResponse() != null) {
                            ZLog.debug("MDS Response code: " + (response.getResponse()).code());
                        } else {
                            String errorData = "";
                            if (response.getError() != null && response.getError().mOptionalErrorData != null) {
                                errorData = response.getError().mOptionalErrorData.toString();
                            }
                            ZLog.warn("MDS Error code: " + response.getError().getHttpErrorCode() + " message: " + errorData);
                        }
                    }
                }
        );
    }
}
