/*
 * Enumerates the four treatment arms an experiment can assign, with OFF first.
 */
package com.galvedex.android.shopping.experimentation.treatments

enum class NlsFilterCohesionV1Treatments {
    OFF,
    PILLS_AC,
    PILLS_AC_AND_SRP,
    REGION_HOMES
}
