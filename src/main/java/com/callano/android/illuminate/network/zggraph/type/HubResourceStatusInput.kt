/*
 * Pairs one resource id with a status as a GraphQL input object that the bulk input nests in its
 * list.
 */
package com.callano.android.illuminate.network.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

@StabilityInferred(
	parameters = 0
)
data class HubResourceStatusInput(
	val resourceId: Int,
	val status: HubResourceStatus,
) :
	InputType {
override fun marshaller(): InputFieldMarshaller { 
		return InputFieldMarshaller.invoke { writer ->

		writer.writeInt("resourceId", resourceId)
			
		// The enum's rawValue is sent, so UNKNOWN__ goes out as the literal "UNKNOWN__".
		writer.writeString("status", status.rawValue)
			}
	}
}
