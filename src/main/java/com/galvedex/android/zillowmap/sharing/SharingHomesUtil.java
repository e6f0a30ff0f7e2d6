/*
 * Builds and launches share intents for homes: an email listing each home's details and link, or a
 * text message with a short description. The has* checks build the same intents with empty content
 * and ask PackageUtil whether any activity can handle them, letting callers hide options before
 * launching. Both launchers catch ActivityNotFoundException and show a toast instead. Email
 * launches also log an analytics event per home, looked up by zpid from the application.
 */
package com.galvedex.android.zillowmap.sharing;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.Analytics;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.ZillowAnalytics;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.util.PackageUtil;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

public class SharingHomesUtil
{
    public static boolean hasEmailActivity(final Context context)
    {
        // Empty subject and body are enough, since intent matching uses the action and type, not
        // extras.
        final Intent emailIntent = getEmailIntent("", "");
        return PackageUtil.activityExistsForIntent(context, emailIntent);
    }

    public static boolean hasTextMessageActivity(final Context context)
    {
        final Intent smsIntent = getTextMessageIntent("");
        return PackageUtil.activityExistsForIntent(context, smsIntent);
    }

    public static void launchEmailActivity(final Context context, final HomeFormat home)
    {
        if (context == null || home == null)
        {
            return;
        }

        // Wraps the single home so the array version builds the message.
        HomeFormat[] homeArray = {home};
        launchEmailActivity(context, homeArray);
    }

    public static void launchEmailActivity(final Context context, final HomeFormat[] homes)
    {
        if (context == null || homes == null)
        {
            return;
        }

        final StringBuilder subject = new StringBuilder();
        final StringBuilder body = new StringBuilder();

        // More than one home uses the plural subject and body. A single home uses the singular
        // subject followed by its street address.
        if (homes.length > 1)
        {
            subject.append(context.getString(R.string.email_homes_subject));
            body.append(context.getString(R.string.email_homes_body));
        }
        else
        {
            subject.append(context.getString(R.string.email_home_subject));
            subject.append(homes[0].getHomeInfo().getStreetAddress());
            body.append(context.getString(R.string.email_home_body));
         }
        
        for (int i = 0; i < homes.length; i++)
        {
            // A null entry ends the method without opening email, even though earlier homes were
            // already appended and tracked.
            if (homes[i] == null)
            {
                return;
            }

            ZLog.info("Launching email activity for zpid=" + homes[i].getZpid());
            // Tracking happens before the intent is started, so the event is recorded even when no
            // email app is found.
            trackEvent(Analytics.TrackingVar.EVENT_EMAIL_OPEN, homes[i].getZpid());

            String homeUrl = ZillowWebServiceClient.getViewOnZillowUrl(homes[i].getZpid());

            // Each home adds one block: blank line, address, status and price, then "beds, baths,
            // sq ft" on one line, home type, and the listing URL.
            body.append("\n\n"); // Blank line
            body.append(homes[i].getAddress());
            body.append("\n");
            body.append(homes[i].getStatusPrice());
            body.append("\n");
            body.append(homes[i].getBedroomsWithPrefix());
            body.append(", ");
            body.append(homes[i].getBathroomsWithPrefix());
            body.append(", ");
            body.append(homes[i].getFinishedSqFtWithPrefix());
            body.append("\n");
            body.append(homes[i].getHomeType());
            body.append("\n");
            body.append(homeUrl);
        }

        
        // promote Zillow app
        body.append("\n\n\n");
        // The app promotion goes once after every home block, separated by two blank lines.
        body.append(context.getString(R.string.email_home_download_app_prompt));
        body.append("\n");
        body.append(context.getString(R.string.email_home_download_app_url));
        
        try
        {
            // Building and starting share one try, so a missing email app ends in the toast rather
            // than an uncaught exception.
            final Intent emailIntent = getEmailIntent(subject.toString(), body.toString());
            context.startActivity(emailIntent);
        }
        catch (final ActivityNotFoundException e)
        {
            ZLog.error(e.toString());
            ZillowApplication.displayToast(context, R.string.email_app_not_found);
        }
    }

    public static void launchTextMessageActivity(final Context context, final HomeFormat home)
    {
        if (context == null || home == null)
        {
            return;
        }

        ZLog.info("Launching text message activity for zpid=" + home.getZpid());
        // The text body is only the home's short description, with no tracking call, unlike email.
        final String body = home.getShortDescription();

        try
        {
            final Intent smsIntent = getTextMessageIntent(body);
            context.startActivity(smsIntent);
        }
        catch (final ActivityNotFoundException e)
        {
            ZLog.error(e.toString());
            ZillowApplication.displayToast(context, R.string.messaging_app_not_found);
        }
    }

    protected static Intent getEmailIntent(String subject, String body)
    {
        // ACTION_SEND with the message/rfc822 type asks for apps that handle email messages;
        // subject and body go in the standard extras.
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        emailIntent.setType("message/rfc822");
        return emailIntent;
    }

    protected static Intent getTextMessageIntent(String body)
    {
        // ACTION_VIEW with the mms-sms type opens a messaging app, and the "sms_body" extra
        // pre-fills the text.
        final Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.putExtra("sms_body", body);
        smsIntent.setType("vnd.android-dir/mms-sms");
        return smsIntent;
    }

    protected static void trackEvent(Analytics.TrackingVar event, int zpid)
    {
        // Fetches the home from the application by zpid rather than using the caller's object; the
        // page name and event are derived from that lookup.
        final HomeFormat home = ZillowApplication.getInstance().getHome(zpid);
        String pageName = ZillowAnalytics.getHomeDetailsPageName(home).getName();
        ZillowAnalytics.getInstance().trackEventForHome(event, pageName, "HomeDetails", home);	
    }
}
