/*
 * Models a GraphQL fragment result on HubResourceModule as nested value classes that are read from
 * an Apollo ResponseReader and written back through a ResponseFieldMarshaller. Reading runs
 * top-down. The outer companion reads __typename, then reads the type-conditioned fragment, which
 * builds AsHubBasicResourceModule, which builds Fragments around a ResourceBasicModuleFragment.
 * Marshalling follows the same path: each level writes its own __typename and delegates to the
 * marshaller one level down. equals, hashCode and toString compare and print field by field.
 */
package com.callano.android.illuminate.network.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

@StabilityInferred(parameters = 0)
class ResourceModuleFragment(
  val __typename: String,
  val asHubBasicResourceModule: AsHubBasicResourceModule?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The value is null when the module's type did not match HubBasicResourceModule at read time,
    // and that null is handed to writeFragment unchanged.
    writer.writeFragment(asHubBasicResourceModule?.marshaller())
  }

  override fun toString(): String =
      "ResourceModuleFragment(__typename=$__typename, asHubBasicResourceModule=$asHubBasicResourceModule)"

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // A null branch contributes 0, so the result is 31 times the typename hash plus 0.
    result = 31 * result + (asHubBasicResourceModule?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResourceModuleFragment) return false

    if (__typename != other.__typename) return false
    if (asHubBasicResourceModule != other.asHubBasicResourceModule) return false

    return true
  }

  @StabilityInferred(parameters = 0)
  class AsHubBasicResourceModule(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The nested fragments marshal into the same writer rather than into a child field, so their
      // fields sit beside this __typename.
      fragments.marshaller().marshal(writer)
    }

    override fun toString(): String =
        "AsHubBasicResourceModule(__typename=$__typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsHubBasicResourceModule) return false

      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false

      return true
    }

    @StabilityInferred(parameters = 0)
    class Fragments(
      val resourceBasicModuleFragment: ResourceBasicModuleFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(resourceBasicModuleFragment.marshaller())
      }

      override fun toString(): String =
          "Fragments(resourceBasicModuleFragment=$resourceBasicModuleFragment)"

      override fun hashCode(): Int {
        var result = resourceBasicModuleFragment.hashCode()
        return result
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        if (resourceBasicModuleFragment != other.resourceBasicModuleFragment) return false

        return true
      }

      companion object {
        /**
         * This is the only entry, and readFragment uses it to read ResourceBasicModuleFragment
         * from the same response object.
         */
        private val RESPONSE_FIELDS =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws if the reader yields null, so this nested fragment is required once the
          // outer type condition has matched.
          val resourceBasicModuleFragment =
              reader.readFragment<ResourceBasicModuleFragment>(RESPONSE_FIELDS[0]) { reader ->
            ResourceBasicModuleFragment.invoke(reader)
          }!!
          return Fragments(
              resourceBasicModuleFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsHubBasicResourceModule {
        // The field is declared non-optional, and !! throws a NullPointerException if the response
        // lacks it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments is read from the same reader, because the spread fragment's fields are
        // flattened into this object.
        val fragments = Fragments.invoke(reader)
        return AsHubBasicResourceModule(
            __typename,
            fragments
        )
      }
    }
  }

  companion object {
    /**
     * The second entry carries a typeCondition on HubBasicResourceModule. Apollo checks it against
     * the object's typename and skips the block for any other module type.
     */
    private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
        false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("HubBasicResourceModule"))))
    )

    private val FRAGMENT_DEFINITION: String = """
    |fragment ResourceModuleFragment on HubResourceModule {
    |  __typename
    |  ... on HubBasicResourceModule {
    |    ...ResourceBasicModuleFragment
    |  }
    |}""".trimMargin()

    operator fun invoke(reader: ResponseReader): ResourceModuleFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // For example, a module whose typename is not HubBasicResourceModule leaves this null, while
      // __typename is still set.
      val asHubBasicResourceModule =
          reader.readFragment<AsHubBasicResourceModule>(RESPONSE_FIELDS[1]) { reader ->
        AsHubBasicResourceModule.invoke(reader)
      }
      return ResourceModuleFragment(
          __typename,
          asHubBasicResourceModule
      )
    }
  }
}
