/*
 * Defines the tags that can be set on a push-messaging channel, each pairing a literal tag string
 * with a note on its meaning. The four entries ending in _On, and TOUR_LOCATION, are described as
 * enabling a kind of notification. The others are described as marking something the user did,
 * viewed or is, so that the console can segment users by these tags.
 */
package com.galvedex.android.notifications

/**
 * tag holds the literal string and description a readable note. Several constants differ from
 * their strings, for example TOUR_LOCATION holds geofence, so search the code by constant name and
 * console data by string.
 */
enum class UrbanAirshipTags(val tag: String, val description: String) {
    /**
     * The four _On strings use capitalized words joined by underscores, unlike the lowercase snake
     * case of the later entries.
     */
    SAVED_SEARCH_ON(
        "SavedSearch_On",
        "Tag for enabling 'saved search' notifications sent through segmentation in the Urban Airship console"
    ),
    SAVED_HOME_ON(
        "SavedHome_On",
        "Tag for enabling 'saved home' notifications sent through segmentation in the Urban Airship console"
    ),
    HOME_RECOMMENDAION_ON(
        "HomeRecommendation_On",
        "Tag for enabling 'home recommendation' notifications sent through segmentation in the Urban Airship console"
    ),
    FEATURE_UPDATES_ON(
        "FeatureUpdates_On",
        "Tag for enabling 'app features and updates' notifications sent through segmentation in the Urban Airship console"
    ),
    /**
     * SAVED_SEARCH and SAVED_HOME mark a completed save, separate from the SAVED_SEARCH_ON and
     * SAVED_HOME_ON opt-in tags above.
     */
    SAVED_SEARCH("saved_search", "Tag for identifying a channel where a user has successfully saved a search"),
    SAVED_HOME("saved_home", "Tag for identifying a channel when a user has successfully favorited a home."),
    /**
     * Its string is geofence, which does not derive from the constant's name.
     */
    TOUR_LOCATION(
        "geofence",
        "Tag for enabling 'tour location' notifications sent through segmentation in the Urban Airship console"
    ),
    /**
     * The three rental entries mark notification types the user has enabled, not a completed
     * action.
     */
    RENTAL_MESSAGES("rental_messages", "Tag for identifying a channel when a user has enabled rental messages notifications"),
    RENTER_INSURANCE("renter_insurance", "Tag for identifying a channel when a user has enabled renter insurance notifications"),
    RENTAL_APPLICATIONS("rental_applications", "Tag for identifying a channel when a user has enabled rental applications notifications"),
    CREATED_ACCOUNT("created_account", "Tag for identifying a channel when a user has successfully created an account"),
    ABANDONED_REGISTRATION("abandon_registration", "Tag for identifying a channel when a user failed to sign in or register."),
    SHARED_HOME("shared_home", "Tag for identifying a channel when a user has successfully shared a home"),
    SEARCH_ZERO_RESULTS("search_zero_results", "Tag for identifying a channel when a user is presented with no homes."),
    RENTALS_SEARCH("rentals_search", "Tag for identifying a channel when a user is searching for rentals."),
    FIRST_OPEN("first_open", "Tag for identifying the first app open by a user so that we can message to them."),
    AGENT_SIGNED_IN("agent_signedin", "Tag for identifying when an agent has/is signed in."),
    /**
     * The EMAIL_SUBMIT and PHONE_CONTACT groups use the same suffixes: FS for sale, FR for rent
     * and NFS not for sale, then the page type HDP or BDP, plus agent profile.
     */
    EMAIL_SUBMIT_FS_HDP("email_submit_fs_hdp", "Tag for identifying if the user has submitted a for sale email contact."),
    EMAIL_SUBMIT_FR_HDP("email_submit_fr_hdp", "Tag for identifying if the user has submitted a for rent hdp email contact."),
    EMAIL_SUBMIT_FR_BDP("email_submit_fr_bdp", "Tag for identifying if the user has submitted a for rent bdp email contact."),
    EMAIL_SUBMIT_NFS_HDP("email_submit_nfs_hdp", "Tag for identifying if the user has submitted a not for sale email contact."),
    EMAIL_SUBMIT_AGENT_PROFILE("email_submit_agent_profile", "Tag for identifying if the user has submitted an agent profile email contact."),
    PHONE_CONTACT_FS_HDP("phone_contact_fs_hdp", "Tag for identifying if the user has clicked a for sale phone contact."),
    PHONE_CONTACT_FR_HDP("phone_contact_fr_hdp", "Tag for identifying if the user has clicked a for rent hdp phone contact."),
    PHONE_CONTACT_FR_BDP("phone_contact_fr_bdp", "Tag for identifying if the user has clicked a for rent bdp phone contact."),
    PHONE_CONTACT_NFS_HDP("phone_contact_nfs_hdp", "Tag for identifying if the user has clicked a not for sale phone contact."),
    PHONE_CONTACT_AGENT_PROFILE("phone_contact_agent_profile", "Tag for identifying if the user has clicked an agent profile phone contact."),
    /**
     * VIEWED strings put viewed_hdp first and the listing type last, for example viewed_hdp_nfs
     * for VIEWED_NOT_FOR_SALE_HDP.
     */
    VIEWED_NOT_FOR_SALE_HDP("viewed_hdp_nfs", "Tag for identifying if the user has viewed a not for sale HDP."),
    VIEWED_FOR_SALE_HDP("viewed_hdp_forsale", "Tag for identifying if the user has viewed a for sale HDP."),
    VIEWED_FOR_RENT_HDP("viewed_hdp_forrent", "Tag for identifying if the user has viewed a for rent HDP."),
    VIEWED_RECENTLY_SOLD_HDP("viewed_hdp_recentlysold", "Tag for identifying if the user has viewed a recently sold HDP."),
    VIEWED_FSBO_HDP("viewed_hdp_fsbo", "Tag for identifying if the user has viewed a for sale by owner HDP."),
    /**
     * Its string used_pricing_tool does not follow the constant's name.
     */
    CLICKED_CHOOSE_COMPS_HDP("used_pricing_tool", "Tag for identifying if the user has clicked on comps button in Price this Home HDP."),
    EDITED_HOME_FACTS("edited_home_facts", "Tag for identifying if the user has changed home facts and saved changes."),
    CLAIMED_FOR_SALE_HOME("claimed_fs_home", "Tag for identifying if the user has claimed a for sale home."),
    CLAIMED_NOT_FOR_SALE_HOME("claimed_nfs_home", "Tag for identifying if the user has claimed a not for sale home."),
    /**
     * CLAIMED_ANY_HOME is its own constant, and nothing in this enum ties it to the two specific
     * claim tags above.
     */
    CLAIMED_ANY_HOME("claimed_home", "Tag for identifying if the user has claimed a home."),
    /**
     * SIGN_IN marks any signed in user and is a different tag from AGENT_SIGNED_IN.
     */
    SIGN_IN("sign_in", "Tag to identify a signed in user.")

}
