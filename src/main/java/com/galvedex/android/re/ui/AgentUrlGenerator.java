/*
 * Builds web page addresses for an agent's contacts, contact details, profile, reviews, listings,
 * past sales and bids. Each method fills a format template with the secure web host domain from
 * the web service client singleton. The contact details page also takes a client id, and the
 * reviews and listings pages take the signed-in professional's screen name. Every template ends
 * with the query flags fromapp=android and forcemod=true.
 */
package com.galvedex.android.re.ui;

import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.webservices.ZillowWebServiceClient;

public class AgentUrlGenerator {

    private static String CONTACT_URL_FORMAT = "%s/contacts/?fromapp=android&forcemod=true";

    /**
     * The second placeholder takes the client id as the cuid query value.
     */
    private static String CONTACT_DETAILS_URL_FORMAT = "%s/contacts/ContactDetails.htm?fromapp=android&forcemod=true&cuid=%s";

    private static String PROFILE_URL_FORMAT = "%s/myzillow/Profile.htm?fromapp=android&forcemod=true";

    /**
     * The screen name fills the path segment after profile, so domain D and screen name S yield
     * D/profile/S/Reviews/?my=y&fromapp=android&forcemod=true.
     */
    private static String REVIEWS_URL_FORMAT = "%s/profile/%s/Reviews/?my=y&fromapp=android&forcemod=true";

    private static String LISTINGS_URL_FORMAT = "%s/profile/%s/For-Sale-Listings/?my=y&fromapp=android&forcemod=true";

    private static String PAST_SALES_URL_FORMAT = "%s/saleshistory/SalesHistory.htm?fromapp=android&forcemod=true";

    private static String AUCTION_BIDS_URL_FORMAT = "%s/showcase/MyAdsOverview.htm?fromapp=android&forcemod=true";

    public static String getContactsUrl(){
        String domain = ZillowWebServiceClient.getInstance().getSecureWebHostDomain();
        return String.format(CONTACT_URL_FORMAT, domain);
    }

    public static String getContactDetailsUrl(String clientId) {
        String domain = ZillowWebServiceClient.getInstance().getSecureWebHostDomain();
        // The client id is inserted without encoding, and String.format writes a null id as the
        // text "null".
        return String.format(CONTACT_DETAILS_URL_FORMAT, domain, clientId);
    }

    public static String getProfileUrl(){
        String domain = ZillowWebServiceClient.getInstance().getSecureWebHostDomain();
        String agentScreenName = LoginManager.getInstance().getProfessionalUserInfo().getScreenName();
        return String.format(PROFILE_URL_FORMAT, domain, agentScreenName);
    }

    public static String getReviewsUrl(){
        String domain = ZillowWebServiceClient.getInstance().getSecureWebHostDomain();
        // The screen name is read from the login manager at each call, so the address follows
        // whoever is signed in at that moment.
        String agentScreenName = LoginManager.getInstance().getProfessionalUserInfo().getScreenName();
        return String.format(REVIEWS_URL_FORMAT, domain, agentScreenName);
    }

    public static String getListingsUrl(){
        String domain = ZillowWebServiceClient.getInstance().getSecureWebHostDomain();
        String agentScreenName = LoginManager.getInstance().getProfessionalUserInfo().getScreenName();
        return String.format(LISTINGS_URL_FORMAT, domain, agentScreenName);
    }

    public static String getPastSalesUrl(){
        String domain = ZillowWebServiceClient.getInstance().getSecureWebHostDomain();
        return String.format(PAST_SALES_URL_FORMAT, domain);
    }

    public static String getAuctionBidsUrl(){
        String domain = ZillowWebServiceClient.getInstance().getSecureWebHostDomain();
        return String.format(AUCTION_BIDS_URL_FORMAT, domain);
    }

}
