/*
 * Wraps a building record from a web service result. At construction it copies the facts into
 * parallel label and value lists and the image URLs into standard and high-resolution lists, and
 * it keeps the record itself for the address, display and template getters. Homes are held in
 * three lists (matched on-market, unmatched on-market and off-market), which only
 * getReferenceImageUrl reads. The image descriptor list is built on first request and then cached.
 */
package com.galvedex.android.data;

import com.galvedex.android.util.ZLog;
import com.galvedex.mobile.webservices.BuildingResult;
import com.galvedex.mobile.webservices.HomeFacts;
import com.galvedex.mobile.webservices.PropertyImageResults;

import java.util.ArrayList;
import java.util.List;

public class BuildingDetails {
   private final BuildingResult.BuildingDetails mBuildingDetails;
   private ArrayList<HomeInfo> mMatchedOnMarketHomes;
   private ArrayList<HomeInfo> mUnmatchedOnMarketHomes;
   private ArrayList<HomeInfo> mOffMarketHomes;
   /**
    * Same size and order as mFactValues, so index i of both lists describes one fact.
    */
   private final ArrayList<String> mFactLabels;
   private final ArrayList<String> mFactValues;
   private final ArrayList<String> mImageUrls;
   private final ArrayList<String> mHighResImageUrls;
   /**
    * Null until the first getImageUrlList call, which fills and caches it; marked transient so it
    * is not serialized with the other fields.
    */
   private transient List<ImageURL> mImageUrlList = null;

   public BuildingDetails(BuildingResult.BuildingDetails buildingDetails, String adCounty, ArrayList<HomeInfo> matchedOnMarketHomes, ArrayList<HomeInfo> unmatchedOnMarketHomes, ArrayList<HomeInfo> offMarketHomes) {
      this.mBuildingDetails = buildingDetails;
      // adCounty is only logged here and is not kept.
      ZLog.info("Building Details ctor: adCounty=\"" + adCounty + "\"");
      this.mMatchedOnMarketHomes = matchedOnMarketHomes;
      this.mUnmatchedOnMarketHomes = unmatchedOnMarketHomes;
      this.mOffMarketHomes = offMarketHomes;
      int factsCount = buildingDetails.getFactsCount();
      this.mFactLabels = new ArrayList(factsCount);
      this.mFactValues = new ArrayList(factsCount);

      for (HomeFacts.Fact fact : buildingDetails.getFactsList()) {
         this.mFactLabels.add(fact.getFactsLabel());
         this.mFactValues.add(fact.getFactsValue());
      }

      this.mImageUrls = new ArrayList();
      this.mHighResImageUrls = new ArrayList();
      // Images come from the main list and, if present, from its nested high-res group. Each image
      // adds to each URL list only the URLs it actually has, so the two lists can differ in
      // length. For example, two main images where only one has a high-res URL give two standard
      // URLs and one high-res URL.
      if (buildingDetails.hasImageList()) {
         BuildingResult.BuildingDetailsImageList bdImageList = buildingDetails.getImageList();

         for (PropertyImageResults.Image image : bdImageList.getImagesList()) {
            if (image.hasHighResUrl()) {
               this.mHighResImageUrls.add(image.getHighResUrl());
            }

            if (image.hasUrl()) {
               this.mImageUrls.add(image.getUrl());
            }
         }

         if (bdImageList.hasHighResImages()) {
            for (PropertyImageResults.Image image : bdImageList.getHighResImages().getImagesList()) {
               if (image.hasHighResUrl()) {
                  this.mHighResImageUrls.add(image.getHighResUrl());
               }

               if (image.hasUrl()) {
                  this.mImageUrls.add(image.getUrl());
               }
            }
         }
      }

   }

   /**
    * Reads only the main image list, not the nested high-res group, and caches the result; a
    * record without an image list yields an empty list.
    */
   public List<ImageURL> getImageUrlList() {
      if (this.mImageUrlList == null) {
         this.mImageUrlList = new ArrayList();
         if (this.mBuildingDetails.hasImageList()) {
            for (PropertyImageResults.Image image : this.mBuildingDetails.getImageList().getImagesList()) {
               ImageURL imageUrl = new ImageURL(image.getImageId(), image.getUrl(), image.getHighResUrl(), image.getIsPrivate());
               this.mImageUrlList.add(imageUrl);
            }
         }
      }

      return this.mImageUrlList;
   }

   /**
    * Takes the first home from the first non-empty list, checking matched, then unmatched, then
    * off-market, and returns its image link for false. It returns null if all three lists are
    * empty. For example, an empty matched list with unmatched homes [A, B] yields A's link. Every
    * list it reaches must be non-null, because each one is sized directly.
    */
   public String getReferenceImageUrl() {
      HomeInfo refHome = null;
      ArrayList allHomes;
      if (this.mMatchedOnMarketHomes.size() > 0) {
         allHomes = this.mMatchedOnMarketHomes;
         refHome = (HomeInfo)allHomes.get(0);
      } else if (this.mUnmatchedOnMarketHomes.size() > 0) {
         allHomes = this.mUnmatchedOnMarketHomes;
         refHome = (HomeInfo)allHomes.get(0);
      } else if (this.mOffMarketHomes.size() > 0) {
         allHomes = this.mOffMarketHomes;
         refHome = (HomeInfo)allHomes.get(0);
      }

      String referenceImageUrl = null;
      if (refHome != null) {
         referenceImageUrl = refHome.getImageLink(false);
      }

      return referenceImageUrl;
   }

   public String getCity() {
      return this.mBuildingDetails.getCity();
   }

   public String getState() {
      return this.mBuildingDetails.getState();
   }

   public String getZipCode() {
      return this.mBuildingDetails.getZipcode();
   }

   public boolean getDisplayBAL() {
      return this.mBuildingDetails.getDisplayBAL();
   }

   public String getBdpTemplateJsonString() {
      return this.mBuildingDetails.getBdpTemplateJsonString();
   }
}
