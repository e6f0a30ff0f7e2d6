/*
 * Builds a plain-text email that shares one or more homes and passes it to an email app through
 * the activity result mechanism. The single-home overload wraps its argument in a one-element
 * array and reuses the array path. For each home, the array path records an analytics event, then
 * appends a block with the address, the status price under the current search filter, beds, baths
 * and finished square feet, the home type, and the link from getSharingUrl. If no app can handle
 * the intent, the error is logged and a toast is shown instead.
 */
package com.galvedex.android.re.ui.homes;

import android.app.Activity;
import android.content.ActivityNotFoundException;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.sharing.SharingUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.App;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.core.ZillowUrlUtil;
import com.galvedex.android.webservices.di.ZillowWebHostInjector;

import java.util.ArrayList;
import java.util.List;

public class SharingHomesUtil {

    public static void launchEmailActivity(Activity ctx, HomeInfo homeInfo) {
        if(ctx == null || homeInfo == null) {
            return;
        }
        launchEmailActivity(ctx, new HomeInfo[]{homeInfo});
    }
    public static void launchEmailActivity(Activity ctx, HomeInfo[] homes) {
        if(ctx == null || homes == null || homes.length == 0) {
            return;
        }

        List<String> addresses = new ArrayList<>();
        for(HomeInfo home : homes) {
            addresses.add(home.getStreetAddress());
        }
        StringBuilder subject = SharingUtil.getSubject(ctx, addresses);
        // SharingUtil.getSubject can return null, and an empty builder keeps the later
        // subject.toString() call from throwing.
        if(subject == null) {
            subject = new StringBuilder();
        }
        StringBuilder body = new StringBuilder();
        // The plural intro string is chosen for two or more homes and the singular one for exactly
        // one.
        if (homes.length > 1) {
            body.append(ctx.getString(R.string.email_homes_body));
        } else {
            body.append(ctx.getString(R.string.email_home_body));
        }

        for(HomeInfo h : homes) {
            if(h == null) {
                return;
            }
            ZLog.info("Launching email activity for zpid=" + h.getZpid());
            HomeMapItem homeMapItem = HomeMapItem.getNewHomeMapItem(h);
            UIRealEstateInjectors.get(App.application)
                    .getReuiAnalyticsInterface()
                    .trackEmailAgentEventOnHome(
                            homeMapItem.getAnalyticsPageName(),
                            homeMapItem.getAnalyticsCustomDimensions(false)
                    );

            // Each home block begins after a blank line, so with two homes the body reads intro,
            // blank line, home one, blank line, home two.
            body.append("\n\n");
            body.append(HomeFormat.getAddress(ctx, h));
            body.append("\n");
            body.append(HomeFormat.getStatusPrice(ctx, h, SearchFilterManager.getInstance().getFilter()));
            body.append("\n");
            body.append(HomeFormat.getBedroomsWithPrefix(ctx, h));
            body.append(", ");
            body.append(HomeFormat.getBathroomsWithPrefix(ctx, h));
            body.append(", ");
            body.append(HomeFormat.getFinishedSqFtWithPrefix(ctx, h));
            body.append("\n");
            body.append(HomeFormat.getHomeType(ctx, h.getHomeType()));
            body.append("\n");
            body.append(getSharingUrl(h));
        }
        // The app download prompt and its URL close the body once, after every home block.
        body.append("\n\n\n")
                .append(ctx.getString(R.string.email_home_download_app_prompt))
                .append("\n")
                .append(ctx.getString(R.string.email_home_download_app_url));

        try {
            // 163 is the request code for the email activity result
            ctx.startActivityForResult(
                    SharingUtil.getEmailIntent(subject.toString(), body.toString(), false),
                    163);
        } catch(ActivityNotFoundException anf) {
            ZLog.error(anf.toString());
            DialogUtil.displayToast(ctx, com.galvedex.android.ui.base.R.string.email_app_not_found);
        }

    }

    /**
     * Combines the web host URI from the injector with the home to form the link that ends each
     * home block in the email.
     */
    public static String getSharingUrl(HomeInfo homeInfo) {
        return ZillowUrlUtil.getViewOnZillowUrl(ZillowWebHostInjector.get().webHost().getUri(), homeInfo);
    }

}
