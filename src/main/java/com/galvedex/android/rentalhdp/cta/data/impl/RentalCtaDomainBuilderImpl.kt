/*
 * Implements an interface that declares no members, so this class adds nothing.
 */
package com.galvedex.android.rentalhdp.cta.data.impl

import com.galvedex.android.rentalhdp.cta.data.RentalCtaDomainBuilder

class RentalCtaDomainBuilderImpl : RentalCtaDomainBuilder
