/*
 * Declares how to load one tour agreement by its id, returned wrapped in a Result.
 */
package com.galvedex.android.touring.touragreement.impl.data.repositories

import com.galvedex.android.touring.touragreement.pub.model.TourAgreement

interface TourAgreementRepository {

    suspend fun getTourAgreement(zDocsId: String): Result<TourAgreement>
}
