/*
 * Reads the ad configuration XML response and turns it into one settings update. The stream is
 * parsed into a DOM by parseResponse. Each setting is then read from a child of the root element
 * found by getSingletonChild, with a fallback value passed for it: the priority string is mapped
 * onto an AdConfiguration.AdPriority value, four zoom bounds and a share percentage are read as
 * integers, and an optional keyword list is collected. All values go to the shared AdConfiguration
 * instance in one setConfiguration call, and writeConfigurationToFile then persists them. Any
 * exception is logged and not rethrown.
 */
package com.galvedex.android.zillowmap.webservice.parser;

import com.galvedex.android.zillowmap.ad.AdConfiguration;
import com.galvedex.android.zillowmap.util.ZLog;

import java.io.InputStream;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parses responses from getAdConfigurationResponse
 */
public class AdConfigurationParser extends ZillowResponseParser {
    private static final String ALERT_TAG = "alert";

    /**
     * Priority strings accepted from the priority element; parseAdConfiguration compares them
     * ignoring case.
     */
    private static final String PRIORITY_TAG = "priority";
    private static final String PRIORITY_NONE = "none";
    private static final String PRIORITY_ZILLOW = "zillow";
    private static final String PRIORITY_ADSENSE = "adsense";
    private static final String PRIORITY_ZILLOW_ONLY = "zillow-only";
    private static final String PRIORITY_ADSENSE_ONLY = "adsense-only";
    private static final String PRIORITY_PERCENT = "percent";

    /**
     * Names of the integer elements; each one gets its own fallback value in parseAdConfiguration.
     */
    private static final String MIN_ZOOM_ZILLOW_TAG = "minZoomZillow";
    private static final String MAX_ZOOM_ZILLOW_TAG = "maxZoomZillow";
    private static final String MIN_ZOOM_ADSENSE_TAG = "minZoomAdSense";
    private static final String MAX_ZOOM_ADSENSE_TAG = "maxZoomAdSense";
    private static final String PCT_ZILLOW_TAG = "percentZillow";

    /**
     * keywordList is the optional container element, and each keywords child inside it contributes
     * one string.
     */
    private static final String KEYWORD_LIST_TAG = "keywordList";
    private static final String KEYWORDS_TAG = "keywords";

    /**
     * Parse the web service response, and save the values to {@link AdConfiguration}. Upon success
     * the new values are written to the disk cache.
     */
    public static void parseAdConfiguration(InputStream inputStream) {
        try {
            // A null stream is only logged, so setConfiguration and the file write never run and
            // the stored configuration is left unchanged.
            if (inputStream == null) {
                ZLog.error("No stream passed to parseAdConfiguration()");
                return;
            }

            Document document = parseResponse(inputStream);

            // A null document is likewise only logged, and nothing is set or written to disk.
            if (document == null) {
                ZLog.error("Error parsing AdConfiguration response!");
            } else {
                Element rootElement = document.getDocumentElement();

                Element alertElement = getSingletonChild(rootElement, ALERT_TAG);
                String alertText = getElementValueAsString(alertElement, "").trim();
                if (alertText.length() > 0) {
                    // Not currently handled
                }

                // The fallback string is the "-only" constant matched by the fourth branch below,
                // and the variable starts at that branch's result, so a missing element and an
                // unrecognized string (which is only logged) end with the same priority.
                String priorityStr = getElementValueAsString(getSingletonChild(rootElement, PRIORITY_TAG), PRIORITY_ZILLOW_ONLY);
                AdConfiguration.AdPriority priority = AdConfiguration.AdPriority.ZillowAdsOnly; // Default
                // Matching ignores case, so "None" and "NONE" both select NoAds.
                if (priorityStr.equalsIgnoreCase(PRIORITY_NONE)) {
                    priority = AdConfiguration.AdPriority.NoAds;
                } else if (priorityStr.equalsIgnoreCase(PRIORITY_ZILLOW)) {
                    priority = AdConfiguration.AdPriority.ZillowAdsGetPriority;
                } else if (priorityStr.equalsIgnoreCase(PRIORITY_ADSENSE)) {
                    priority = AdConfiguration.AdPriority.AdSenseAdsGetPriority;
                } else if (priorityStr.equalsIgnoreCase(PRIORITY_ZILLOW_ONLY)) {
                    priority = AdConfiguration.AdPriority.ZillowAdsOnly;
                } else if (priorityStr.equalsIgnoreCase(PRIORITY_ADSENSE_ONLY)) {
                    priority = AdConfiguration.AdPriority.AdSenseOnly;
                } else if (priorityStr.equalsIgnoreCase(PRIORITY_PERCENT)) {
                    priority = AdConfiguration.AdPriority.PercentSharePriority;
                } else {
                    ZLog.error("Unknown priority: " + priorityStr);
                }

                Element minZoomZillowElement = getSingletonChild(rootElement, MIN_ZOOM_ZILLOW_TAG);
                // Fallbacks passed in: the minimum comes from an AdConfiguration constant, both
                // maxima are 999, and the other minimum is 1.
                int minZoomZillow = getElementValueAsInteger(minZoomZillowElement, AdConfiguration.DEFAULT_MIN_ZOOM_LEVEL_FOR_MAP_AD);

                int maxZoomZillow = getElementValueAsInteger(getSingletonChild(rootElement, MAX_ZOOM_ZILLOW_TAG), 999);
                int minZoomAdSense = getElementValueAsInteger(getSingletonChild(rootElement, MIN_ZOOM_ADSENSE_TAG), 1);
                int maxZoomAdSense = getElementValueAsInteger(getSingletonChild(rootElement, MAX_ZOOM_ADSENSE_TAG), 999);

                // The fallback is 100, and the value is clamped to 0..100, so 150 becomes 100 and
                // -5 becomes 0.
                int percentZillow = getElementValueAsInteger(getSingletonChild(rootElement, PCT_ZILLOW_TAG), 100);
                if (percentZillow < 0) {
                    percentZillow = 0;
                }
                if (percentZillow > 100) {
                    percentZillow = 100;
                }

                // Stays null when there is no keyword list element, so setConfiguration then
                // receives null, while a list with no keywords children gives an empty array.
                String[] keywordListArray = null;

                // There will be 0 or 1 keyword list items
                Element listElement = getSingletonChild(rootElement, KEYWORD_LIST_TAG);
                if (listElement != null) {
                    NodeList nodeList = listElement.getChildNodes();
                    int numResults = nodeList.getLength();

                    ArrayList<String> keywordList = new ArrayList<String>();

                    for (int i = 0; i < numResults; ++i) {
                        Node resultNode = nodeList.item(i);
                        // The child list also holds non-element nodes such as whitespace text,
                        // which are skipped; i counts every node, so the position in the log
                        // message includes them.
                        if (resultNode.getNodeType() == Node.ELEMENT_NODE) {
                            Element resultElement = (Element)resultNode;

                            String elemName = resultElement.getTagName();
                            // An unexpected element is logged and skipped instead of aborting the
                            // whole configuration.
                            if (!elemName.equalsIgnoreCase(KEYWORDS_TAG)) {
                                ZLog.error("Error parsing AdConfiguration response: Unexpected result tag '" + resultElement.getTagName() + "' at result #" + i);
                                continue;
                            }

                            // At this point we know we have a keywords result
                            String keywords = getElementValueAsString(resultElement, "");
                            // Keywords keep document order, with "" as the fallback for each
                            // element.
                            keywordList.add(keywords);
                        }
                    }

                    keywordListArray = keywordList.toArray(new String[0]);
                }

                // Every setting is applied to the shared instance in a single call before the disk
                // write, so the file holds exactly what was just set.
                AdConfiguration adConfiguration = AdConfiguration.getAdConfiguration();
                adConfiguration.setConfiguration(priority, minZoomZillow, maxZoomZillow, minZoomAdSense,
                        maxZoomAdSense, percentZillow, keywordListArray);
                AdConfiguration.writeConfigurationToFile();
            }
        } catch (Exception e) {
            // Every exception ends here, so callers are never told of a failure; it shows up only
            // in the log.
            ZLog.error("Exception parsing ad config " + e.toString());
        }
    }
}
