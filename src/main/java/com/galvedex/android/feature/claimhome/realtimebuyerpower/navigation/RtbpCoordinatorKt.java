/*
 * Runs a back navigation through a weakly held RtbpCoordinator. It does nothing when the
 * reference, the coordinator it points to, or that coordinator's navigator is null.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation;

import java.lang.ref.WeakReference;

public final class RtbpCoordinatorKt {
   public static final void performBack(WeakReference<RtbpCoordinator> rtbpCoordinatorWeakRef) {
      if (rtbpCoordinatorWeakRef != null) {
         RtbpCoordinator rtbpCoordinator = (RtbpCoordinator)rtbpCoordinatorWeakRef.get();
         if (rtbpCoordinator != null) {
            RtbpNavigator navigator = rtbpCoordinator.getNavigator();
            if (navigator != null) {
               navigator.performBack();
            }
         }
      }

   }
}
