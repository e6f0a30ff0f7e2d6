/*
 * Supplies ABTestInfo with the AndroidNewConstructionGeofence trial and two treatments,
 * CONTROL_NEW_CONSTRUCTION_GEOFENCE_OFF then NEW_CONSTRUCTION_GEOFENCE_ON.
 */
package com.galvedex.android.util;

/**
 * Visible only within its package, though its constructor is public.
 */
class ABTestInfo_AndroidNewConstructionGeofence extends ABTestInfo {
    public ABTestInfo_AndroidNewConstructionGeofence() {
        super(ABTestManager.ABTestTrial.AndroidNewConstructionGeofence, new ABTestManager.ABTestTreatment[] {
               ABTestManager.ABTestTreatment.CONTROL_NEW_CONSTRUCTION_GEOFENCE_OFF,
               ABTestManager.ABTestTreatment.NEW_CONSTRUCTION_GEOFENCE_ON,
        });
   }
}
