/*
 * Wraps a list of per-resource status inputs as one GraphQL input object, whose marshaller writes
 * them under "resourceStatuses" and hands each item to its own marshaller.
 */
package com.callano.android.illuminate.network.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

@StabilityInferred(
	parameters = 0
)
data class HubBulkResourceStatusInput(
	val resourceStatuses: List<HubResourceStatusInput>,
) :
	InputType {
override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
		writer.writeList("resourceStatuses") { listItemWriter ->
			for(item in resourceStatuses) {
				// Items are written in list order.
				listItemWriter.writeObject(item.marshaller())
			}
		}
	}
}
