package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

/** The links of a rental's facts (tours, floor plans); the facts the rental page reads carry none yet. */
class RentalsFafLinkDomainBuilder
