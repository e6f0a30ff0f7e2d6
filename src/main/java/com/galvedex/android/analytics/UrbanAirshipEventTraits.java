/*
 * Holds the string keys for conversion-tracking event traits as public compile-time constants, one
 * per event, with no behavior of its own. Callers pass a constant's string value wherever an event
 * trait is expected. Because each field is a static final String with a literal initializer, Java
 * inlines its value into every class that reads it, so a changed value only takes effect in code
 * that is recompiled.
 */
package com.galvedex.android.analytics;

/**
 * A class for containing all the event traits for Urban Airship conversion tracking.
 * The actual value of each event trait on Urban Airship is the same as its name here.
 * For example, the value of {@value SIGN_IN_TO_APP} is sign_in.
 */
public class UrbanAirshipEventTraits {

    /**
     * Constants are ordered alphabetically by identifier, not by value; keep that order when
     * adding a trait so duplicates are easy to spot.
     */
    public static final String AGENT_SESSION = "agent_session";
    public static final String BUBBLE_OPENED = "bubble_opened";
    /**
     * The identifier and the string do not always match word for word: this one is sent as
     * "claimed_home", with no status part like its two siblings below.
     */
    public static final String CLAIMED_ANY_HOME = "claimed_home";
    public static final String CLAIMED_FOR_SALE_HOME = "claimed_fs_home";
    public static final String CLAIMED_NOT_FOR_SALE_HOME = "claimed_nfs_home";
    /**
     * Another case where the identifier and the value differ: search call sites by the string
     * "used_pricing_tool", not only by this name.
     */
    public static final String CLICKED_CHOOSE_COMPS_HDP = "used_pricing_tool";
    public static final String CLICKED_YOUR_HOME_DRAWER = "viewed_your_home";
    public static final String CLOSE_BDP = "closed_bdp";
    public static final String CLOSE_HDP = "closed_hdp";
    public static final String CONTACTED_LENDER_PREAPPROVAL = "contacted_lender_preapproval";
    public static final String CREATED_ACCOUNT = "created_account";
    public static final String EDITED_HOME_FACTS = "edited_home_facts";
    //From Agent Profile Page
    public static final String EMAIL_SUBMIT_AGENT_PROFILE = "email_submit_agent_profile";
    /**
     * Email-submit traits share one prefix and vary only in the suffix, which repeats the suffix
     * of the constant name.
     */
    public static final String EMAIL_SUBMIT_FR_BDP = "email_submit_fr_bdp";
    public static final String EMAIL_SUBMIT_FR_HDP = "email_submit_fr_hdp";
    public static final String EMAIL_SUBMIT_FS_HDP = "email_submit_fs_hdp";
    public static final String EMAIL_SUBMIT_NFS_HDP = "email_submit_nfs_hdp";
    public static final String FILTER_CHANGED = "filter_changed";
    /**
     * The generic for-sale search key sits beside three variants that each add a word before
     * "_search".
     */
    public static final String FOR_SALE_GPS_SEARCH = "for_sale_gps_search";
    public static final String FOR_SALE_MANUAL_SEARCH = "for_sale_manual_search";
    public static final String FOR_SALE_PICASSO_SEARCH = "for_sale_picasso_search";
    public static final String FOR_SALE_SEARCH = "for_sale_search";
    /**
     * Opt-in and opt-out keys come in matching pairs per topic; the saved-search opt-in identifier
     * ends in SAVESEARCH, but its value ends in "savedsearch", the same ending as its opt-out
     * partner.
     */
    public static final String NOTIFICATION_OPT_IN_APPFEATURES = "notification_opt_in_appfeatures";
    public static final String NOTIFICATION_OPT_IN_SAVEDHOME = "notification_opt_in_savedhome";
    public static final String NOTIFICATION_OPT_IN_SAVESEARCH = "notification_opt_in_savedsearch";
    public static final String NOTIFICATION_OPT_OUT_APPFEATURES = "notification_opt_out_appfeatures";
    public static final String NOTIFICATION_OPT_OUT_SAVEDHOME = "notification_opt_out_savedhome";
    public static final String NOTIFICATION_OPT_OUT_SAVEDSEARCH = "notification_opt_out_savedsearch";
    //From Agent Profile Page
    public static final String PHONE_CONTACT_AGENT_PROFILE = "phone_contact_agent_profile";
    /**
     * Phone-contact keys use the same suffixes as the email-submit keys above, so each email key
     * has a phone counterpart.
     */
    public static final String PHONE_CONTACT_FR_BDP = "phone_contact_fr_bdp";
    public static final String PHONE_CONTACT_FR_HDP = "phone_contact_fr_hdp";
    public static final String PHONE_CONTACT_FS_HDP = "phone_contact_fs_hdp";
    public static final String PHONE_CONTACT_NFS_HDP = "phone_contact_nfs_hdp";
    /**
     * Sent with a plural prefix, "rentals_search", unlike the identifier.
     */
    public static final String RENTAL_SEARCH = "rentals_search";
    public static final String SAVED_HOME = "saved_home";
    public static final String SAVED_SEARCH = "saved_search";
    public static final String SHARED_HOME = "shared_home";
    /**
     * Identifier and value differ here too: the key sent is "sign_in".
     */
    public static final String SIGN_IN_TO_APP = "sign_in";
    public static final String VIEWED_BDP = "viewed_bdp";
    public static final String VIEWED_FSBO_HDP = "viewed_hdp_fsbo";
    /**
     * The plain viewed key has no suffix; the variants below append a status word after
     * "viewed_hdp_".
     */
    public static final String VIEWED_HDP = "viewed_hdp";
    public static final String VIEWED_HDP_VIEWED_FOR_RENT = "viewed_hdp_forrent";
    public static final String VIEWED_HDP_VIEWED_FOR_SALE = "viewed_hdp_forsale";
    public static final String VIEWED_HDP_VIEWED_HDP_NFS = "viewed_hdp_nfs";
    public static final String VIEWED_MORTGAGE_RATES = "viewed_mortgage_rates";
    public static final String VIEWED_RECENTLY_SOLD_HDP = "viewed_hdp_recentlysold";

}
