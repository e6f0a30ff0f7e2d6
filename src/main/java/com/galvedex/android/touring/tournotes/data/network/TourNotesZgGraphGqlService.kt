/*
 * Sends tour-note create and update mutations to the GraphQL backend and reduces each reply to a
 * Boolean. Both methods build an input from the note text and property id, get an Apollo executor
 * for the mutation with freshly built headers, run it, and read the success value from the
 * response.
 */
package com.galvedex.android.touring.tournotes.data.network

import android.annotation.SuppressLint
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.illuminate.zggraph.CreateTourNoteMutation
import com.galvedex.android.illuminate.zggraph.UpdateTourNoteMutation
import com.galvedex.android.touring.tournotes.telemetry.TourNotesTelemetry
import com.galvedex.android.tournotes.model.TourNoteContent
import com.galvedex.android.webservices.queries.zggraph.type.CreateUserNoteInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.UpdateUserNoteInput
import javax.inject.Inject

class TourNotesZgGraphGqlService @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    telemetry: ZgIlluminateTelemetryContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow
) : ZgIlluminateZgGraphGqlService(
    pxManager,
    gqlRequestExecutorFactory.create(TourNotesTelemetry.featureType),
    authContract,
    telemetry,
    unauthorizedResponseSignal
) {

    @SuppressLint("KtCheckedException")
    suspend fun createNote(content: TourNoteContent): Boolean {
        val createNoteInput = CreateUserNoteInput(
            note = content.noteText,
            noteForms = "TOUR_NOTES",
            propertyId = content.zpid,
            propertyIdType = PropertyIdType.zpid
        )
        // Here gqlRequestExecutorFactory resolves to a member outside this class, because the
        // constructor parameter of that name is not a property and is out of scope in member
        // functions.
        val apolloRequestExecutor = gqlRequestExecutorFactory.getApolloRequestExecutor(
            CreateTourNoteMutation(
                createUserNoteInput = createNoteInput
            ),
            createHeaders()
        )
        val response = apolloRequestExecutor.execute()

        // A null createUserNote makes the !! throw a NullPointerException instead of returning
        // false; otherwise the server's success flag is returned as is.
        return response.createUserNote!!.success
    }

    @SuppressLint("KtCheckedException")
    suspend fun updateNote(content: TourNoteContent): Boolean {
        val updateNoteInput = UpdateUserNoteInput(
            note = content.noteText,
            noteForms = "TOUR_NOTES",
            propertyId = content.zpid,
            propertyIdType = PropertyIdType.zpid
        )
        val apolloRequestExecutor = gqlRequestExecutorFactory.getApolloRequestExecutor(
            UpdateTourNoteMutation(
                updateUserNoteInput = updateNoteInput
            ),
            createHeaders()
        )
        val response = apolloRequestExecutor.execute()

        // updateUserNote is compared with true, so both null and false give false, unlike the null
        // case in createNote.
        return response.updateUserNote == true
    }
}
