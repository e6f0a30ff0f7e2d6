package com.galvedex.android.renterhub.impl.data

import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.domain.builder.ContactedRentalBuilder
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import com.galvedex.android.webservices.queries.zggraph.WithdrawApplicationMutation

/**
 * The signed-in renter's contacted rentals (ZG Graph ContactedRentals) and the withdrawal of an
 * application (WithdrawApplication).
 */
class ContactedRentalsRepository(
    private val apolloClient: ZillowApolloClient,
    private val contactedRentalBuilder: ContactedRentalBuilder,
) {
    /** The rentals, newest contact first; null when the server gives none (an error or no answer). */
    suspend fun getContactedRentals(): List<ContactedRental>? =
        when (val result = apolloClient.query(ContactedRentalsQuery()).execute()) {
            is ZillowApolloResponse.Response -> result.response.takeUnless { it.hasErrors() }?.data
                ?.contactedRentalsPageData?.contactedRentals?.mapNotNull { it?.let(contactedRentalBuilder::build) }
            is ZillowApolloResponse.NetworkFailure -> null
        }

    /** True once the server has withdrawn application [applicationId]. */
    suspend fun withdrawApplication(applicationId: String): Boolean =
        when (val result = apolloClient.mutation(WithdrawApplicationMutation(applicationId)).execute()) {
            is ZillowApolloResponse.Response -> result.response.data?.withdrawApplication == true
            is ZillowApolloResponse.NetworkFailure -> false
        }
}
