/*
 * Builds an ordered chain of screen intents for a back stack, one intent per add call, appended to
 * the inherited mBuilder using the inherited mContext. Only the map, home details, home-details
 * contact, saved search list, saved homes and saved searches screens are supported; every other
 * override throws UnsupportedOperationException. Add methods that take an id check it first: an
 * invalid id logs an error and adds nothing. Every add method still returns this, so a chain keeps
 * going with one screen fewer. The static factory starts a chain with the map as its first entry.
 */
package com.galvedex.android.re.ui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.galvedex.android.re.ui.externallinkparam.UriAction;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.re.ui.savedhomes.SavedHomesActivity;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchListActivity;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesActivity;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

public class DrawerAppBackstackBuilder extends BackStackBuilder {

    /**
     * Adds the map first, so any screens added by later calls on the returned builder come after
     * it in the chain.
     */
    public static BackStackBuilder getMapBackStackBuilder(Context context) {
        BackStackBuilder builder = new DrawerAppBackstackBuilder(context);
        builder.addRealEstateMap();
        return builder;
    }

    public DrawerAppBackstackBuilder(Context context) {
        super(context);
    }

    @Override
    public BackStackBuilder addRealEstateMap() {
        Intent intent = new Intent(mContext, RealEstateMapActivity.class);
        mBuilder.addNextIntent(intent);
        return this;
    }

    @Override
    public BackStackBuilder addHomeDetailsPage(int zpid) {
        // Only a positive zpid adds a screen: 0 or -5 logs an error and returns this unchanged, so
        // a chained call adds its screen directly after the previous one.
        if (zpid > 0) {
            Intent intent = new Intent(mContext, HomeDetailsActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            // The cast selects the Parcelable overload of putExtra for the item id; the contact
            // variant below sends the id under the same key.
            intent.putExtra("com.galvedex.android.zillowmap.MappableItemId", (Parcelable) new HomeMapItemId(zpid));
            // This extra marks the plain details page; the contact variant sends ShowBal and a
            // notification id instead.
            intent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true);
            mBuilder.addNextIntent(intent);
        } else {
            ZLog.error("Zpid for BackStackBuilder is not valid " + zpid);
        }
        return this;
    }

    @Override
    public BackStackBuilder addHomeDetailsContact(int zpid) {
        // Passes -1 as the notification id when the caller has none.
        return addHomeDetailsContact(zpid, -1);
    }

    @Override
    public BackStackBuilder addHomeDetailsContact(int zpid, int notificationId) {
        if (zpid > 0) {
            Intent intent = new Intent(mContext, HomeDetailsActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtra("com.galvedex.android.zillowmap.MappableItemId", (Parcelable) new HomeMapItemId(zpid));
            // Differs from addHomeDetailsPage only in its extras: ShowBal and the notification id
            // replace the external-launch flag, with the same positive-zpid rule.
            intent.putExtra("com.galvedex.android.zillowmap.ShowBal", true);
            intent.putExtra("com.galvedex.android.zillowmap.NotificationId", notificationId);
            mBuilder.addNextIntent(intent);
        } else {
            ZLog.error("Zpid for BackStackBuilder is not valid " + zpid);
        }
        return this;
    }

    @Override
    public BackStackBuilder addSavedSearchList(String savedSearchId) {
        return addSavedSearchList(savedSearchId, -1);
    }

    @Override
    public BackStackBuilder addSavedSearchList(String savedSearchId, int notificationId) {
        // An id that StringUtil.isEmpty reports as empty logs an error and adds no screen, but
        // still returns this for chaining.
        if (!StringUtil.isEmpty(savedSearchId)) {
            Intent intent = new Intent(mContext, SavedSearchListActivity.class);
            // The key is used exactly as written, so the screen reading the id must use this same
            // literal.
            intent.putExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSeachId", savedSearchId);
            intent.putExtra("com.galvedex.android.re.ui.savedsearchesscreen.NotificationId", notificationId);
            mBuilder.addNextIntent(intent);
        } else {
            ZLog.error("SavedSearchId for BackStackBuilder is not valid " + savedSearchId);
        }
        return this;
    }

    @Override
    public BackStackBuilder addSavedHomeList() {
        Intent savedHomesIntent = new Intent(mContext, SavedHomesActivity.class);
        savedHomesIntent.putExtra(SavedHomesActivity.INTENT_EXTRA_REFRESH_HOMES, true); // refresh to get latest home details
        mBuilder.addNextIntent(savedHomesIntent);
        return this;
    }

    @Override
    public BackStackBuilder addSavedSearchesList() {
        Intent intent = new Intent(mContext, SavedSearchesActivity.class);
        mBuilder.addNextIntent(intent);
        return this;
    }

    /**
     * These overrides throw instead of adding a screen, so calling any of them on this builder
     * ends the chain with an exception.
     */
    @Override
    public BackStackBuilder addRealEstateMap(UriAction uriAction) {
        throw new UnsupportedOperationException("Adding real estate map with map location uri params is not supported");
    }

    @Override
    public BackStackBuilder addRealEstateList() {
        throw new UnsupportedOperationException("Adding real estate list is not supported");
    }

    @Override
    public BackStackBuilder addBuildingDetails(String zuid) {
        throw new UnsupportedOperationException("Adding building details is not supported");
    }

    @Override
    public BackStackBuilder addBuildingDetails(double latitude, double longitude) {
        throw new UnsupportedOperationException("Adding building details is not supported");
    }

    @Override
    public BackStackBuilder addLeaderboard() {
        throw new UnsupportedOperationException("Adding leader boards is not supported");
    }

    @Override
    public BackStackBuilder addWebView(String url, String title, String key, boolean isTopLevel) {
        throw new UnsupportedOperationException("Adding web views is not supported");
    }

    @Override
    public BackStackBuilder addNotificationSettings() {
        throw new UnsupportedOperationException("Adding notification settings is not supported");
    }

    @Override
    public BackStackBuilder addChangePasswordPage(String emailAddress) {
        throw new UnsupportedOperationException("Adding change password screen is not supported");
    }

    @Override
    public BackStackBuilder addRealEstateMap(Intent intent) {
        throw new UnsupportedOperationException("Adding real estate map with the intent is not supported");
    }

    @Override
    public BackStackBuilder addHomeDetailsWithUrl(String url) {
        throw new UnsupportedOperationException("Adding home details with url is not supported");
    }

    @Override
    public BackStackBuilder addHomeDetailsPageFromDeeplink(int zpid, Uri uri) {
        throw new UnsupportedOperationException("Adding home details with deep link uri is not supported");
    }

    @Override
    public BackStackBuilder addYourHomesList() {
        throw new UnsupportedOperationException("Adding your homes is not supported");
    }
}
