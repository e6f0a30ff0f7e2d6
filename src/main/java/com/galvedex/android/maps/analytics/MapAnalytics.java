/*
 * Sends three fixed analytics events through the inherited static trackEvent. Each uses the
 * category "Picasso", a distinct action string and a null third argument.
 */
package com.galvedex.android.maps.analytics;

import com.galvedex.android.analytics.ZillowAnalytics;

public class MapAnalytics extends ZillowAnalytics {

   /*****************************************************/
   /*** Picasso ****/
   /*****************************************************/
   public static void trackPicassoStartEvent() {
      trackEvent("Picasso", "Picasso-Draw", null);
   }

   public static void trackPicassoApplyEvent() {
      trackEvent("Picasso", "Picasso-Apply", null);
   }

   public static void trackPicassoSaveEvent() {
      trackEvent("Picasso", "Picasso-Save", null);
   }
   /*****************************************************/
   /*** End Picasso ****/
   /*****************************************************/

   protected MapAnalytics() {
      // The constructor is protected and passes null for all eight superclass arguments; the
      // tracking methods are static and need no instance.
      super(null, null, null, null, null, null, null, null);
   }
}
