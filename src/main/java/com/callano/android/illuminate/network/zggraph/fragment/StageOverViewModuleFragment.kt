/*
 * Maps a GraphQL fragment response for a hub stage module into Kotlin objects and back. Reading
 * starts at the outer companion's invoke, which reads the type name and, only for a
 * HubBasicStageModule, reads the nested AsHubBasicStageModule. That module's Fragments then reads
 * a StageBasicModuleFragment from the same reader. Marshalling walks the same tree: each level's
 * marshaller writes its type name and hands the writer to the level below.
 */
package com.callano.android.illuminate.network.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.collections.listOf

@StabilityInferred(parameters = 0)
data class StageOverViewModuleFragment(
    val __typename: String,
    val asHubBasicStageModule: AsHubBasicStageModule?
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // When asHubBasicStageModule is null, a null marshaller is passed, so none of the basic
        // module's fields are written.
        writer.writeFragment(asHubBasicStageModule?.marshaller())
    }

    @StabilityInferred(parameters = 0)
    data class AsHubBasicStageModule(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The nested marshaller runs directly on this writer, so the fragment's fields are
            // written at the same level as the type name.
            fragments.marshaller().marshal(writer)
        }

        @StabilityInferred(parameters = 0)
        data class Fragments(
            val stageBasicModuleFragment: StageBasicModuleFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(stageBasicModuleFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                @Suppress("UNUSED_ANONYMOUS_PARAMETER")
                operator fun invoke(reader: ResponseReader): Fragments {

                    // The !! makes a missing StageBasicModuleFragment throw instead of producing a
                    // Fragments with no data.
                    val fragment = reader.readFragment<StageBasicModuleFragment>(RESPONSE_FIELDS[0]) { reader ->
                        StageBasicModuleFragment.invoke(reader)
                    }!!
                    return Fragments(
                      stageBasicModuleFragment = fragment
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            @Suppress("UNUSED_ANONYMOUS_PARAMETER")
            operator fun invoke(reader: ResponseReader): AsHubBasicStageModule {

                return AsHubBasicStageModule(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }
        }
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forFragment("__typename", "__typename",
                    listOf(
                    ResponseField.Condition.typeCondition(arrayOf("HubBasicStageModule")))
            )
        )
        /**
         * This is the fragment's query text, which RESPONSE_FIELDS mirrors; trimMargin strips each
         * line's leading pipe and the indentation before it.
         */
        private val FRAGMENT_DEFINITION = """fragment StageOverViewModuleFragment on HubStageModule {
          |  __typename
          |  ... on HubBasicStageModule {
          |    ...StageBasicModuleFragment
          |  }
          |}""".trimMargin()


        @Suppress("UNUSED_ANONYMOUS_PARAMETER")
        operator fun invoke(reader: ResponseReader): StageOverViewModuleFragment {

            return StageOverViewModuleFragment(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                asHubBasicStageModule = reader.readFragment<AsHubBasicStageModule>(RESPONSE_FIELDS[1]) { reader ->
                    AsHubBasicStageModule(reader)
                }
            )
        }
    }
}
