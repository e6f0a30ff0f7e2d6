/*
 * Implements an interface that declares no members, so this class adds nothing.
 */
package com.galvedex.android.rentalhdp.ataglance.data.impl

import com.galvedex.android.rentalhdp.ataglance.data.RentalAtAGlanceDomainBuilder

class RentalAtAGlanceDomainBuilderImpl : RentalAtAGlanceDomainBuilder
