/*
 * Lists the CTA treatment variants, with OFF as one of them.
 */
package com.galvedex.android.rentals.ctas.featureflag

enum class RentalsCtaTreatment { P0, P1, OFF }
