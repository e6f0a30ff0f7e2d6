package com.galvedex.android.rentalhdp.cta.data

/**
 * A rental's contact buttons from the answer (the page's CTA bar is built by its state builder). The written rental queries carry no such part yet, so the rental domain builder calls nothing on it.
 */
interface RentalCtaDomainBuilder
