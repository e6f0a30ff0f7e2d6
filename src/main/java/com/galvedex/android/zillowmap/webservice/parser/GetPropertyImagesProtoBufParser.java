/*
 * Decodes the property-images protocol buffer reply into an array of image URL strings, kept in
 * reply order. A nonzero response code, or an IOException while decoding, is logged and gives
 * null. Otherwise the array length equals the reply's image count, so a reply with no images gives
 * an empty array.
 */
package com.galvedex.android.zillowmap.webservice.parser;

import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.mobile.webservices.PropertyImageResults;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Provide static method to parse responses from getPropertyImages as protocol buffers.
 */
public class GetPropertyImagesProtoBufParser {

    public static String[] parsePropertyImages(InputStream inputStream) {

        try {
	        PropertyImageResults.PropertyImageResult propertyImagesResult = PropertyImageResults.PropertyImageResult.parseFrom(inputStream);
        	
			if (propertyImagesResult.getResponseCode() != 0) {			
				ZLog.error("Error parsing GetPropertyImages response: " + propertyImagesResult.getResponseMessage());
				return null;
			}		

			ZLog.info("GetPropertyImages() apiVer=" + propertyImagesResult.getApiVersion() + ", imagesCount=" + propertyImagesResult.getImagesCount());

	        // The array and the loop both use getImagesCount, so each slot is filled from the
	        // image at the same index in getImagesList.
	        String[] array = new String[propertyImagesResult.getImagesCount()];
			
	        List<PropertyImageResults.Image> gridItems = propertyImagesResult.getImagesList();
	        for (int i = 0; i < propertyImagesResult.getImagesCount(); i++) {

	        	PropertyImageResults.Image nextImage = gridItems.get(i);
	        	
	        	array[i] = nextImage.getUrl();
			}
			
			return array;

		} catch (IOException e) {
			ZLog.error("Error parsing GetPropertyImages response: " + e.toString());
			return null;
		}
			
    }

}
