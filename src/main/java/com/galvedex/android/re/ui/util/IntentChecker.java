/*
 * Classifies an incoming Android Intent as an IntentType by looking at its action and, for view
 * actions, at the scheme, host, path and full text of its data URI. identifyIntentType reads those
 * URI parts once and then runs an ordered chain of static substring tests. Several tests can match
 * the same URI, so the order of the chain decides the result. The class holds no state, and any
 * case that no branch handles ends as UNDETERMINED.
 */
package com.galvedex.android.re.ui.util;

import android.content.Intent;
import android.net.Uri;

import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.Locale;

/**
 * This is a convenience class to check the intent that was used to opened Zillow. It helps
 * determine what action to take.
 */
public class IntentChecker {
  /**
   * Intent types supported by Zillow App.
   */
  public enum IntentType {
    VIEW_HOMES_BY_ATTENDANCE, MORE_SCHOOLS, AGENT_PROFILE, GEO, CHANGE_PASSWORD, ZMA, ZILLOW_HDP, ZILLOW_CDP,  CONTACT, HOME_SEARCH,
    BDP_WITH_ZILLOW_SCHEME, BDP_WITH_HTTP_SCHEME, ZILLOW_SCHEME, SEARCH, GOOGLE_NOW, PLAIN_ACTION_VIEW,
    GPS_LOCATION, OPEN_SAVED_SEARCH, OPEN_SAVED_HOMES, OPEN_CLAIMED_HOMES, NOTIFICATION_SETTINGS_ZILLOW_SCHEME, MAIN_MAP, SELLER_DASHBOARD, UNDETERMINED
  }

  /**
   * Determines what kind of intent is in the passed in intent object so the appropriate action can
   * be taken.
   *
   * @param intent the incoming intent to Zillow.
   * @return the IntentType found in the intent that was used to open Zillow.
   */
  public static IntentType identifyIntentType(Intent intent) {
    // First, determine the scheme, path and full URI string
    String scheme = null, path = null, uriString = null;
    // With no data URI, scheme, path and uriString all stay null, and every predicate below checks
    // for null before testing substrings.
    Uri uri = intent.getData();
    if (uri != null) {
      scheme = uri.getScheme();
      path = uri.getPath();
      uriString = uri.toString();
    }

    String action = intent.getAction();
    // An intent with a null or empty action returns UNDETERMINED at once, even when it carries a
    // data URI.
    if (StringUtil.isEmpty(action)) {
      return IntentType.UNDETERMINED;
    }

    if ("com.galvedex.android.zillowmap.ACTION_VIEW_HOMES_BY_ATTENDANCE_ZONE".equals(action)) {
      return IntentType.VIEW_HOMES_BY_ATTENDANCE;
    } else if (Intent.ACTION_VIEW.equals(action)) { // VIEW actions
      // The geo scheme is tested first, so a URI such as "geo:1,2" returns GEO before any other
      // test runs.
      if ((uri != null) && isGeoIntent(scheme)) {
        return IntentType.GEO;
      }
      // For the custom scheme, order decides the result: a string that contains both
      // "agent-profile" and "bdp/eid" returns AGENT_PROFILE. A custom-scheme URI that matches none
      // of these tests still returns ZILLOW_SCHEME and does not fall through to the host checks.
      if ((uri != null) && isZillowIntent(scheme)) {
        if (isZillowAgentProfile(uriString)) {
          return IntentType.AGENT_PROFILE;
        } else if (isZillowBDPIntentWithZillowScheme(uriString)) {
          return IntentType.BDP_WITH_ZILLOW_SCHEME;
        }else if (isNotificationSettingsWithZillowScheme(uriString)) {
          return IntentType.NOTIFICATION_SETTINGS_ZILLOW_SCHEME;
        } else if (isHomeSearchIntent(uriString)) {
          return IntentType.HOME_SEARCH;
        } else if (isMoreSchoolsIntent(uriString)) {
          return IntentType.MORE_SCHOOLS;
        }
        return IntentType.ZILLOW_SCHEME;
      } else if ((uri != null) && isZillowHost(uri)) {
        if (isMobileLaunchIntent(path)) {
          return IntentType.MAIN_MAP;
        } else if (isZmaIntent(uriString)) {
          return IntentType.ZMA;
        } else if (isChangePasswordIntent(path)) {
          return IntentType.CHANGE_PASSWORD;
        } else if (isZillowHDPIntent(path)) {
          return IntentType.ZILLOW_HDP;
        } else if(isZillowCDPIntent(path)) {
           return IntentType.ZILLOW_CDP;
        } else if (isZillowSavedSearchIntent(path, uriString)) {
          return IntentType.OPEN_SAVED_SEARCH;
        } else if (isHomeSearchIntent(uriString)) {
          return IntentType.HOME_SEARCH;
        } else if (isZillowBDPIntentWithHttpScheme(path)) {
          return IntentType.BDP_WITH_HTTP_SCHEME;
        } else if (isZillowSavedHomesIntent(path)) {
          return IntentType.OPEN_SAVED_HOMES;
        } else if (isZillowClaimedHomesIntent(path)) {
          return IntentType.OPEN_CLAIMED_HOMES;
        } else if (isSellerDashboardIntent(path)) {
          return IntentType.SELLER_DASHBOARD;
        }
      } else {
        // Reached when a view intent has no URI, or has a URI that is neither geo, the custom
        // scheme, nor an accepted host.
        return IntentType.PLAIN_ACTION_VIEW;
      }
    } else if (action.contains("com.facebook.application") && (uri != null)) {
      if (isZillowHost(uri) && isZillowHDPIntent(path)) {
        return IntentType.ZILLOW_HDP;
      }
    } else { // Action was not VIEW
      // The platform search action and the Play services search action both map to SEARCH.
      if (Intent.ACTION_SEARCH.equals(action) || "com.google.android.gms.actions.SEARCH_ACTION".equals(action)) { // SEARCH
        return IntentType.SEARCH;
      } else if ("com.galvedex.android.zillowmap.ACTION_GOOGLE_NOW".equals(action)) {
        return IntentType.GOOGLE_NOW;
      } else if ("com.galvedex.android.zillowmap.ACTION_GPS_LOCATION".equals(action)) { // GPS Location Services
        return IntentType.GPS_LOCATION;
      } else if ("com.galvedex.android.zillowmap.ACTION_OPEN_SAVED_SEARCH".equals(action)) {
        return IntentType.OPEN_SAVED_SEARCH;
      }
    }

    return IntentType.UNDETERMINED;
  }

  /**
   * Both conditions must hold: the path has to look like a search, and the full string, query
   * included, has to carry the enrollment id.
   */
  private static boolean isZillowSavedSearchIntent(String path, String uriString) {
    return isHomeSearchIntent(path) && uriString != null && uriString.contains("savedSearchEnrollmentId");
  }

  // We rely on the host name (and user info, if present) to decide if it is a Zillow related URI
  private static boolean isZillowHost(Uri uri) {
    // A relative URI such as "/homes/" has no scheme, so it is logged and rejected before the host
    // is read.
    if (uri == null || !uri.isAbsolute()) {
      ZLog.error("Invalid URI!");
      return false;
    }
    String host = uri.getHost();
    if (StringUtil.isEmpty(host) || !isZillowDomain(host)) {
      ZLog.error("Invalid Zillow hosted URI: " + uri);
      return false;
    }
    ZLog.debug("URI: " + uri.getUserInfo());
    // Once the host passes, a URI with no user-info part is accepted. A URI that has user info is
    // accepted only if that part contains one of the two dotted substrings.
    return uri.getUserInfo() == null || uri.getUserInfo().contains(".zillow.") || uri.getUserInfo().contains(".zillowhomeloans.");
  }

  // The domain label directly before the top-level label must be a Zillow domain, with a subdomain in front
  private static boolean isZillowDomain(final String host) {
    // Lowercasing with Locale.US avoids locale-specific case rules. For example, "a.b.c" splits
    // into three labels and labels[1], which is "b", is compared. A two-label host such as
    // "name.com" is rejected by the length check.
    String[] labels = host.toLowerCase(Locale.US).split("\\.");
    if (labels.length < 3) {
      return false;
    }
    String domain = labels[labels.length - 2];
    return "zillow".equals(domain) || "zillowhomeloans".equals(domain);
  }

  private static boolean isGeoIntent(final String scheme) {
    return "geo".equals(scheme);
  }

  private static boolean isMobileLaunchIntent(final String uriPath) {
    return uriPath != null && uriPath.contains("/mobile");
  }

  private static boolean isChangePasswordIntent (final String uriPath) {
    return uriPath != null && uriPath.contains("UpdatePassword");
  }

  private static boolean isZmaIntent(final String uriPath) {
    return uriPath != null && uriPath.contains("context=zma");
  }

  private static boolean isZillowHDPIntent(final String uriPath) {
    // A path matches if it holds "homedetails" or "_zpid", unless it also holds the zma marker.
    return uriPath != null && !isZmaIntent(uriPath) && (uriPath.contains("homedetails") || uriPath.contains("_zpid"));
  }

  private static boolean isZillowCDPIntent(final String uriPath) {
      // Both "community" and "_plid" must appear in the path.
      return uriPath != null && !isZmaIntent(uriPath) && uriPath.contains("community") && uriPath.contains("_plid");
  }

  private static boolean isZillowIntent(final String scheme) {
      return scheme != null && "zillow".equals(scheme);
  }

  private static boolean isHomeSearchIntent(final String uriPath) {
      // The substring can appear anywhere in the value. The caller passes the path in some places
      // and the full URI string in others.
      return uriPath != null && (uriPath.contains("/homes/")  // /homes/location_rb/ | /homes/location_line1-location-line2_rb/
          || uriPath.contains("/?searchQueryState")); // /?searchQueryState
  }

  private static boolean isMoreSchoolsIntent(final String uriPath) {
     return uriPath != null && uriPath.contains("/moreSchools");
  }

  private static boolean isZillowBDPIntentWithHttpScheme(final String uriPath) {
      // Either "/b/" or "/apartments/" anywhere in the path is enough to match.
      return uriPath != null && (uriPath.contains("/b/") ||  uriPath.contains("/apartments/"));
  }

  private static boolean isZillowSavedHomesIntent(final String uriPath) {
      return uriPath != null && (uriPath.contains("/savedhomes") || uriPath.contains("/myzillow/favorites"));
  }

  private static boolean isZillowClaimedHomesIntent(final String uriPath) {
      return uriPath != null && (uriPath.contains("/claimyourhome"));
  }

  private static boolean isZillowAgentProfile(final String uriString) {
    // Uses isEmpty, so an empty string is rejected as well as null.
    return !StringUtil.isEmpty(uriString) && uriString.contains("agent-profile");
  }

  private static boolean isZillowBDPIntentWithZillowScheme(final String uriString) {
      // Any one of the three prefixes, found anywhere in the string, is enough to match.
      return uriString != null && (uriString.contains("bdp/eid")
          || uriString.contains("bdp/ll") || uriString.contains("bdp/lotId"));
    // bdp/eid/<encoded_id>
    // bdp/ll/<longitude>,<latitude>,
    // bdp/lotId/<lot_id>
  }

  private static boolean isNotificationSettingsWithZillowScheme(final String uriString) {
    // zillow://notification-settings
    return uriString != null && uriString.contains("notification-settings");
  }

  private static boolean isSellerDashboardIntent(final String uriPath) {
    // Tested last in the web-host chain, so any earlier match takes priority over it.
    return uriPath != null && uriPath.contains("/offers/request");
  }
}
