/*
 * Declares the NamedCreditScoreBucketFilter schema object by name only, with no interfaces;
 * NamedSearchFilter includes it among its possible types.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class NamedCreditScoreBucketFilter {
    companion object {
        val type: ObjectType = ObjectType.Builder("NamedCreditScoreBucketFilter")
                .build()
    }
}
