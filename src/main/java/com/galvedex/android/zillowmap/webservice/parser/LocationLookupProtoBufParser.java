/*
 * Decodes a protobuf location lookup into a GeoRect bounding box. The result is null when the
 * response code is nonzero, the stream cannot be decoded, or any of the four coordinates fails
 * GeoRect's latitude or longitude check.
 */
package com.galvedex.android.zillowmap.webservice.parser;

import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.mobile.webservices.LocationLookup;

import java.io.IOException;
import java.io.InputStream;

public class LocationLookupProtoBufParser {

  public static GeoRect parseLocationLookupResults(InputStream responseStream) {
    GeoRect geoRect = null;
    try {
      LocationLookup.LocationResult results = LocationLookup.LocationResult.parseFrom(responseStream);
      if (results.getResponseCode() != 0) {
        ZLog.error("Error parsing LocationLookup response: " + results.getResponseMessage());
      }
      else {
        // Log the high-level summary of the parsed result
        ZLog.info("LocationLookup() " +
            "apiVer=" + results.getApiVersion());
        
        // Initialize the return bounding rectangle with validation
        double northLat = results.getNorthLatitude();
        double southLat = results.getSouthLatitude();
        double eastLon = results.getEastLongitude();
        double westLon = results.getWestLongitude();
        // Each edge is checked on its own; nothing here compares north with south or east with
        // west.
        if (!GeoRect.isValidLatitude(southLat) || !GeoRect.isValidLatitude(northLat) ||
            !GeoRect.isValidLongitude(westLon) || !GeoRect.isValidLongitude(eastLon)) {
          ZLog.error("Error parsing LocationLookup response: Invalid coordinates!");          
        }
        else {
          // The constructor takes the edges in the order north, east, south, west, which differs
          // from the order they were read in.
          geoRect = new GeoRect(northLat, eastLon, southLat, westLon);
        }
      }
    }
    catch (IOException e) {
      ZLog.error("Error parsing LocationLookup response: " + e.toString());
    }
    return geoRect;
  }

}
