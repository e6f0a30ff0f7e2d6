/*
 * Decodes the protobuf response of a map-rectangle home search into a HomeInfoContainer, and
 * converts protobuf home enums into the app's own enums. parseGetZRectResults decodes the stream,
 * checks the response code, logs a summary, then builds each home through getHomeInfo, giving
 * every home the response's single county value. getHomeInfo is also how
 * HomeLookupListProtoBufParser builds its homes. getSaleStatus and getHomeType are standalone
 * lookups that nothing in this file calls.
 */
package com.galvedex.android.zillowmap.webservice.parser;

import com.galvedex.android.zillowmap.data.HomeInfoContainer;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.mobile.webservices.GetZRectResults;
import com.galvedex.mobile.webservices.HomeInfo;

import java.io.IOException;
import java.io.InputStream;

public class GetZRectResultsProtoBufParser {

  /**
   * Returns null, not an empty container, when the server reports a nonzero response code or the
   * stream cannot be decoded, so callers must check for null. A successful response with no homes
   * gives an empty container.
   */
  public static HomeInfoContainer parseGetZRectResults(InputStream responseStream) {
    HomeInfoContainer homeContainer = null;
    try {
      GetZRectResults.Results results = GetZRectResults.Results.parseFrom(responseStream);
      if (results.getResponseCode() != 0) {
        ZLog.error("Error parsing GetZRectResults response: " + results.getResponseMessage());
      }
      else {
        // Log the high-level summary of the parsed result
        ZLog.info("GetZRectResults() " +
            "apiVer=" + results.getApiVersion() +
            ", homesCount=" + results.getHomesCount() +
            ", totalHomes=" + results.getTotalHomes() +
            ", adCounty=" + results.getAdCounty());
        
        // Initialize the return container with the parsed data
        String county = results.getAdCounty();
        homeContainer = new HomeInfoContainer();
        // The total is stored as the server reports it, apart from how many homes are in this
        // response (the summary log shows both numbers).
        homeContainer.setTotalHomeCount(results.getTotalHomes());
        for (HomeInfo.Home home : results.getHomesList()) {
          // All homes in the response get the same county read above.
          com.galvedex.android.zillowmap.data.HomeInfo homeInfo = getHomeInfo(home, county);
          homeContainer.addHome(homeInfo);
        }
      }
    }
    catch (IOException e) {
      ZLog.error("Error parsing GetZRectResults response: " + e.toString());
    }
    return homeContainer;
  }
  
  /**
   * Single conversion point for protobuf homes, also used by the home lookup list parser.
   */
  public static com.galvedex.android.zillowmap.data.HomeInfo getHomeInfo(HomeInfo.Home home, String county) { 
    return new com.galvedex.android.zillowmap.data.HomeInfo(home, county);
  }
  
  /**
   * MMM becomes MAKE_ME_MOVE and FOR_RENT becomes RENTAL; the other listed statuses keep their
   * names, and any unlisted value gives UNKNOWN. A null status throws NullPointerException at the
   * switch.
   */
  public static com.galvedex.android.zillowmap.data.HomeInfo.SaleStatus getSaleStatus(HomeInfo.HomeStatus status) {
    com.galvedex.android.zillowmap.data.HomeInfo.SaleStatus saleStatus = com.galvedex.android.zillowmap.data.HomeInfo.SaleStatus.UNKNOWN;
    switch (status) {
      case FOR_RENT:
        saleStatus = com.galvedex.android.zillowmap.data.HomeInfo.SaleStatus.RENTAL;
        break;
      case FOR_SALE:
        saleStatus = com.galvedex.android.zillowmap.data.HomeInfo.SaleStatus.FOR_SALE;
        break;
      case MMM:
        saleStatus = com.galvedex.android.zillowmap.data.HomeInfo.SaleStatus.MAKE_ME_MOVE;
        break;
      case PENDING:
        saleStatus = com.galvedex.android.zillowmap.data.HomeInfo.SaleStatus.PENDING;
        break;
      case RECENTLY_SOLD:
        saleStatus = com.galvedex.android.zillowmap.data.HomeInfo.SaleStatus.RECENTLY_SOLD;
        break;
      case SOLD:
        saleStatus = com.galvedex.android.zillowmap.data.HomeInfo.SaleStatus.SOLD;
        break;
      default:
        saleStatus = com.galvedex.android.zillowmap.data.HomeInfo.SaleStatus.UNKNOWN;
      break;
    }
    return saleStatus;
  }
  
  /**
   * CONDO maps to CONDO_APT and LOT to LOT_LAND, the other listed types keep their names, and
   * anything unlisted becomes OTHER; a null type throws NullPointerException.
   */
  public static com.galvedex.android.zillowmap.data.HomeInfo.HomeType getHomeType(HomeInfo.HomeType type) {
    com.galvedex.android.zillowmap.data.HomeInfo.HomeType homeType = com.galvedex.android.zillowmap.data.HomeInfo.HomeType.OTHER;
    switch (type) {
      case SINGLE_FAMILY:
        homeType = com.galvedex.android.zillowmap.data.HomeInfo.HomeType.SINGLE_FAMILY;
        break;
      case MULTI_FAMILY:
        homeType = com.galvedex.android.zillowmap.data.HomeInfo.HomeType.MULTI_FAMILY;
        break;
      case CONDO:
        homeType = com.galvedex.android.zillowmap.data.HomeInfo.HomeType.CONDO_APT;
        break;
      case MANUFACTURED:
        homeType = com.galvedex.android.zillowmap.data.HomeInfo.HomeType.MANUFACTURED;
        break;
      case LOT:
        homeType = com.galvedex.android.zillowmap.data.HomeInfo.HomeType.LOT_LAND;
        break;
      default:
        homeType = com.galvedex.android.zillowmap.data.HomeInfo.HomeType.OTHER;
        break;
    }
    return homeType;
  }

}
