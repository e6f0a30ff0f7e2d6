package com.galvedex.android.zillowmap;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.c2dm.C2DMBaseReceiver;
import com.google.android.c2dm.C2DMessaging;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.ui.favoritesscreen.FavoritesActivity;
import com.galvedex.android.zillowmap.util.ZLog;

import java.io.IOException;

/**
 * Handles the C2DM messages from google so we can get content notifications
 * 
 */
public class C2DMReceiver extends C2DMBaseReceiver {
    
    /**
     * C2DM-related configuration
     */
    public class C2DMConfig {
        /**
         * Email address of the sender of this C2DM message.
         */
        public static final String C2DM_SENDER = "push-sender@mail.example";
        
        
        /**
         * C2DM message key for the number of new or changed search results.
         * Present when the message is a saved search notification.
         */
        public static final String C2DM_MESSAGE_SAVED_SEARCH_RESULTS = "saved_search_results";
        
        /**
         * C2DM message key for the value of the extra data.
         */
        public static final String C2DM_MESSAGE_EXTRA = "extra";        
    }
    
    
    /**
     * Construct the C2DM receiver
     */
    public C2DMReceiver() {
        // The sender given here must match the one used in registerForC2DM, or the messages sent
        // to this receiver will not be for this registration.
        super(C2DMConfig.C2DM_SENDER);
    }
    
    
    /**
     * All saved-search messages share this ID, so each new message replaces the previous
     * notification rather than adding another.
     */
    private static final int SAVED_SEARCH_NOTIFICATION_ID = 1;
    
    private NotificationManager mNotificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }
    
    @Override
    /**
     * Handles incoming messages from the Android Cloud-to-Device Messaging
     * service. Translates the incoming message into a notification that is
     * dispatched to the notification bar or tray.
     * 
     * @param context Pass-in context from C2DMReceiver when this is called
     * @param intent The message contain data, extras, and the message source
     */
    protected void onMessage(Context context, Intent intent)
    {
        // getExtras() is dereferenced directly, so a message without extras throws here; a missing
        // key gives a null string, which is then formatted into the texts.
        String results = intent.getExtras().getString(
                C2DMConfig.C2DM_MESSAGE_SAVED_SEARCH_RESULTS);
        String extra = intent.getExtras().getString(
                C2DMConfig.C2DM_MESSAGE_EXTRA);
        
        ZLog.info("C2DM message received: results=" + results + ", extra=" + extra);
        
        // Set up notification to display in notification tray/bar
        CharSequence tickerText = getString(R.string.search_notification_ticker_text, results);
        CharSequence contentTitle = getString(R.string.search_notification_content_title);
        CharSequence contentText = getString(R.string.search_notification_content_text, results);
        
        // Set up intent for when user clicks the notification: the saved
        // searches page
        Intent intentSavedSearches = FavoritesActivity.getIntent(this, 1, false, true);
        
        // Request code 0 and flags 0 mean an equal PendingIntent already held by the system is
        // reused with its original extras.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intentSavedSearches, 0);

        // Create the notification
        long when = System.currentTimeMillis();
        Notification notification = new Notification(R.drawable.statusicon, tickerText, when);
        notification.setLatestEventInfo(this, contentTitle, contentText, contentIntent);
        // Auto-cancel removes the notification from the tray once the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // Use preferences to drive notification alert options
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String soundKey = getString(R.string.pref_key_saved_search_notification_sound);
        String lightKey = getString(R.string.pref_key_saved_search_notification_light);
        String vibrateKey = getString(R.string.pref_key_saved_search_notification_vibrate);
        // Each alert option defaults to off when the user has never set its preference.
        if (prefs.getBoolean(soundKey, false)) {
            notification.defaults |= Notification.DEFAULT_SOUND;
        }
        if (prefs.getBoolean(lightKey, false)) {
            notification.defaults |= Notification.DEFAULT_LIGHTS;
        }
        if (prefs.getBoolean(vibrateKey, false)) {
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }
        
        // Notify notification manager of a new unread notification for the
        // user's saved searches
        mNotificationManager.notify(SAVED_SEARCH_NOTIFICATION_ID, notification);
    }

    @Override
    public void onError(Context context, String errorId) {
        ZLog.error("C2DM error: errorId=" + errorId);
    }
    
    @Override
    public void onRegistered(Context context, String registrationId) throws IOException {
        super.onRegistered(context, registrationId);
        
        ZLog.info("Registered for C2DM: registrationId=" + registrationId);
        
        // The new registration ID is stored in the application object so it can be sent to the
        // server that pushes the messages.
        ZillowApplication.getInstance().setC2DMRegistrationId(registrationId);
    }
    
    @Override
    public void onUnregistered(Context context) {
        super.onUnregistered(context);
        
        ZLog.info("Unregistered for C2DM.");
    }

    
    /**
     * Registers with the C2DM service so that incoming messages will be sent to
     * the BroadcastReceiver {@link C2DMReceiver}.
     * <p>
     * Upon successful registration, the C2DM service will store the
     * registration ID of the Android application within the ZillowApplication
     * object.
     * 
     * @param context The context (activity or application) calling this method
     */
    public static void registerForC2DM(Context context) {
        ZLog.info("Registering for C2DM...");
        
        // Registration is asynchronous; the result arrives later in onRegistered or onError.
        C2DMessaging.register(context, C2DMConfig.C2DM_SENDER);
    }
    
    /**
     * Unregisters with the C2DM service so that incoming messages will not be
     * sent to the BroadcastReceive {@link C2DMReceiver}.
     * <p>
     * The unregister method is asynchronous, and may complete after the app
     * exits. When C2DM succeeds in unregistering, {@link #onUnregistered} will
     * be called.
     * @see C2DMessaging#unregister(android.content.Context)
     * @param context The context (activity or application) calling this method
     *            
     */
    public static void unregisterForC2DM(Context context) {
        ZLog.info("Unregistering for C2DM...");
        
        C2DMessaging.unregister(context);
    }
    
}
