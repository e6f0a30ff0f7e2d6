package com.galvedex.android.mortgage.data;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lender record. Most optional fields stay null when they are not configured or not requested.
 */
public class Lender {
    /**
     * The unique lender identifier.
     */
    public String id;
    /**
     * The business name of the lender.
     */
    public String businessName;
    /**
     * The stylized business name of the lender, if configured and available. This name should be displayed to end users instead of the business name when present, however the business name should be used in other cases.
     */
    public String screenName;
    /**
     * The business phone number of the lender.
     */
    public PhoneNumber businessPhone;
    /**
     * Indicates whether or not the lender's website link should be shown on quotes.
     */
    public boolean showWebsiteLinkOnQuotes;
    /**
     * The name of the lender entity that is associated with this line of credit, if configured and available.
     */
    public String lenderName;
    /**
     * A URL for the display image of the lender, if configured and available.
     * Images should not be used in place of some text, for accessibility reasons.
     */
    public String imageURL;
    /**
     * The about me text of the lender, if configured and available.
     */
    public String aboutMe;
    /**
     * The NMLS number of the lender, if configured and available.
     */
    public String nmlsLicense;
    /**
     * The year in which the lender started serving the industry, if configured and available.
     */
    public Integer lendingSince;
    /**
     * The way that the lender would like to be contacted, if configured and available.
     * Note that this information should be displayed to end users in cases where the lender's direct contact information is displayed if possible.
     */
    public PhoneNumber contactPhone;
    /**
     * The overall ratings for the lender, or no object if no ratings exist for the lender.
     */
    public LenderRatings ratings;
    /**
     * The number of reviews currently marked as being visible.
     */
    public Integer reviewCount;
    /**
     * Collection of disclaimers seen at different places in the app.
     */
    public Map<LenderDisclaimerPlacement, String> disclaimers;
    
    /**
     * Only the required identity fields are set here. The contact phone, ratings and disclaimers
     * stay null until filled in.
     */
    public Lender (String id, String businessName, PhoneNumber businessPhone,
                   String screenName, boolean showWebsiteLinkOnQuotes) {
        this.id = id;
        this.businessName = businessName;
        this.businessPhone = businessPhone;
        this.screenName = screenName;
        this.showWebsiteLinkOnQuotes = showWebsiteLinkOnQuotes;
    }

    /**
     * Requires contactPhone to be non-null. Joins the parts with no separators, for example area
     * 206, prefix 555, number 0100 gives "2065550100".
     */
    public String contactPhoneString() {
        return String.format("%s%s%s", contactPhone.areaCode, contactPhone.prefix, contactPhone.number);
    }

    /**
     * Requires contactPhone to be non-null. The same parts give "(206) 555-0100".
     */
    public String contactPhoneFormatted() {
        return String.format("(%s) %s-%s", contactPhone.areaCode,
                contactPhone.prefix, contactPhone.number);
    }

    public static String formateDisclaimerToHTML(String unformattedDisclaimer) {
        //regExp for markdown links ((\[([^\]]*)\])?\((https?://[^)]*)\))
        // group 1: [description or pretty url] with brackets
        // group 2: description or pretty url without brackets
        // group 3: actual http url without parenthesis
        Pattern p = Pattern.compile("(\\[([^\\]]*)\\])?\\((https?://[^)]*)\\)");
        Matcher m = p.matcher(unformattedDisclaimer);
        while (m.find()) {
            String targetUrlInMarkdown = m.group(0);
            String targetUrlInHtml;
            if (m.group(1) == null) {
                //no pretty url or description
                targetUrlInHtml = " <a href=\"" + m.group(3) + "\">" + m.group(3) + "</a>";
            } else {
                //rule for removing bracket from pretty url group(1) -> group(2)
                targetUrlInHtml = " <a href=\"" + m.group(3) + "\">" + m.group(2) + "</a>";
            }
            // String.replace swaps every copy of the matched text, not just this match. The
            // matcher keeps scanning the original string, so the replacement does not shift its
            // position.
            unformattedDisclaimer = unformattedDisclaimer.replace(targetUrlInMarkdown, targetUrlInHtml);
        }
        // Adds the wrapping page after all links are converted, so the body style applies to the
        // whole disclaimer.
        return "<html><body style=\"font-family: opensans-regular\">" +
                unformattedDisclaimer + "</body></html>";
    }
}
