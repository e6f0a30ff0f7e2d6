/*
 * Decodes protobuf save-search responses: one method turns a single saved search into a numeric
 * filter id, the other turns a list of saved searches into a SavedSearchList of HomeSearchFilter
 * objects. Both methods convert string search ids through convertSearchIdToFilterId. Error
 * handling follows the other parsers: a nonzero response code or decode failure is logged, giving
 * -1 or null.
 */
package com.galvedex.android.zillowmap.webservice.parser;

import com.galvedex.android.zillowmap.data.HomeSearchFilter;
import com.galvedex.android.zillowmap.data.SavedSearchList;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.mobile.webservices.SaveSearchNotification;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SaveSearchNotificationProtoBufParser {
  
  /**
   * Returns -1 both on a failed response and on a search id that is not an integer, so callers
   * cannot tell these cases apart.
   */
  public static int parseSaveSearchResults(InputStream responseStream) {
    int filterId = -1;
    try {
      SaveSearchNotification.SaveSearchNotificationResult results = SaveSearchNotification.SaveSearchNotificationResult.parseFrom(responseStream);
      if (results.getResponseCode() != 0) {
        ZLog.error("Error parsing SaveSearchNotification response: " + results.getResponseMessage());
      }
      else {
        // Log the high-level summary of the parsed result
        ZLog.info("SaveSearchNotification() " +
            "apiVer=" + results.getApiVersion());
        filterId = convertSearchIdToFilterId(results.getSearchId());
      }
    }
    catch (IOException e) {
      ZLog.error("Error parsing SaveSearchNotification response: " + e.toString());
    }
    return filterId;
  }

  public static SavedSearchList parseSaveSearchListResults(InputStream responseStream) {
    SavedSearchList searchList = null;
    try {
      SaveSearchNotification.SaveSearchNotificationResult results = SaveSearchNotification.SaveSearchNotificationResult.parseFrom(responseStream);
      if (results.getResponseCode() != 0) {
        ZLog.error("Error parsing SaveSearchNotification response: " + results.getResponseMessage());
      }
      else {
        // Log the high-level summary of the parsed result
        ZLog.info("SaveSearchNotification() " +
            "apiVer=" + results.getApiVersion());
        List<SaveSearchNotification.SavedSearch> rawSearchList = results.getSearchListList();

        // Initialize the saved search list with the parsed data
        searchList = new SavedSearchList();
        for (SaveSearchNotification.SavedSearch rawSearch : rawSearchList) {
            // An unparsable id gives -1, so several bad ids in one list all share filter id -1.
            int filterId = convertSearchIdToFilterId(rawSearch.getSearchId());
            HomeSearchFilter filter = new HomeSearchFilter();
            filter.setFilterId(filterId);
            filter.setDescription(rawSearch.getDescription());
            filter.setNewResultCount(rawSearch.getCount());
            if (searchList.isSaved(filter)) {
              ZLog.warn("Ignoring duplicate search from SaveSearchNotification, filterId = " + filterId);
            }
            searchList.addSearch(filter);
        }
      }
    }
    catch (IOException e) {
      ZLog.error("Error parsing SaveSearchNotification response: " + e.toString());
    }
    return searchList;
  }
  
  /**
   * Integer.parseInt accepts an optional sign and base-10 digits only: "42" gives 42, "007" gives
   * 7, while " 42", "abc" or null each throw NumberFormatException and give -1. A real id of "-1"
   * cannot be told apart from a failure.
   */
  protected static int convertSearchIdToFilterId(String inSearchId) {
    // We need to return the default filter ID of -1 if the search ID is malformed such that it cannot be converted to a base 10 integer
    int filterId = -1;
    String searchId = inSearchId;
    try {
        filterId = Integer.parseInt(searchId);
    }
    catch (NumberFormatException e) {
      ZLog.error("Error parsing searchId from SaveSearchNotification response: " + searchId);
    }
    return filterId;
  }
  
}
