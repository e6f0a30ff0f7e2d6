/*
 * Converts one GraphQL fragment on a basic hub stage module between Apollo's response reader and
 * writer and a Kotlin value. Each nested type has a companion invoke that reads fields through its
 * RESPONSE_FIELDS descriptors and a marshaller that writes them back through the same descriptors,
 * so read and write indices must match the array. Resources pass their content to
 * ResourceModuleFragment, which reads from the same object that supplies the resource's
 * __typename. All fields are declared non-null, and a missing value throws at the !! on read.
 */
package com.callano.android.illuminate.network.zggraph.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.callano.android.illuminate.network.zggraph.type.HubStageType

data class StageBasicModuleFragment(
  val __typename: String,
  val title: String,
  val stageId: Int,
  val type: HubStageType,
  val description: String,
  val progress: Progress,
  val resources: List<Resource>
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], title)
    writer.writeInt(RESPONSE_FIELDS[2], stageId)
    // The enum goes out as its rawValue string, which mirrors the read path, where the string is
    // turned back into a value by HubStageType.safeValueOf.
    writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
    writer.writeString(RESPONSE_FIELDS[4], description)
    writer.writeObject(RESPONSE_FIELDS[5], progress.marshaller())
    // Each resource becomes one object item through its own marshaller, and a null list writes no
    // items.
    writer.writeList(RESPONSE_FIELDS[6], resources) { value, listItemWriter -> value?.forEach { resource -> listItemWriter.writeObject(resource.marshaller()) } }
  }

  data class Progress(
    val __typename: String,
    val total: Int,
    val completed: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], total)
      writer.writeInt(RESPONSE_FIELDS[2], completed)
    }

    companion object {
      /**
       * The descriptors map the response names total and completed to the schema fields
       * numberOfTotalResources and numberOfCompletedResources, matching the aliases in
       * FRAGMENT_DEFINITION.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("total", "numberOfTotalResources", null, false, null),
        ResponseField.forInt("completed", "numberOfCompletedResources", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Progress {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val total = reader.readInt(RESPONSE_FIELDS[1])!!
        val completed = reader.readInt(RESPONSE_FIELDS[2])!!
        return Progress(__typename, total, completed)
      }
    }
  }

  data class Resource(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment is written into the same writer rather than a nested object, so its fields
      // sit beside __typename in one resource object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val resourceModuleFragment: ResourceModuleFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(resourceModuleFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)

        )
        operator fun invoke(reader: ResponseReader): Fragments {
          // The forFragment descriptor at index 0 lets the reader build ResourceModuleFragment
          // from the current object, and a null result throws.
          val resourceModuleFragment = reader.readFragment<ResourceModuleFragment>(RESPONSE_FIELDS[0]) { reader -> ResourceModuleFragment(reader)
          }!!
          return Fragments(    resourceModuleFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Resource {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Resource(__typename, fragments)
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forInt("stageId", "stageId", null, false, null),
      ResponseField.forEnum("type", "type", null, false, null),
      ResponseField.forString("description", "description", null, false, null),
      ResponseField.forObject("progress", "progress", null, false, null),
      ResponseField.forList("resources", "resources", null, false, null)
    )
    /**
     * The selections and aliases in this text have to stay in step with RESPONSE_FIELDS and the
     * reads in invoke.
     */
    private const val FRAGMENT_DEFINITION =
      "fragment StageBasicModuleFragment on HubBasicStageModule {\n"+
      "  __typename\n"+
      "  title\n"+
      "  stageId\n"+
      "  type\n"+
      "  description\n"+
      "  progress {\n"+
      "    __typename\n"+
      "    total: numberOfTotalResources\n"+
      "    completed: numberOfCompletedResources\n"+
      "  }\n"+
      "  resources {\n"+
      "    __typename\n"+
      "    ...ResourceModuleFragment\n"+
      "  }\n"+
      "}"

    /**
     * The reads walk indices 0 to 6 in the same order the marshaller writes them.
     */
    operator fun invoke(reader: ResponseReader): StageBasicModuleFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val title = reader.readString(RESPONSE_FIELDS[1])!!
      val stageId = reader.readInt(RESPONSE_FIELDS[2])!!
      val type = reader.readString(RESPONSE_FIELDS[3])!!.let { HubStageType.safeValueOf(it) }
      val description = reader.readString(RESPONSE_FIELDS[4])!!
      val progress = reader.readObject<Progress>(RESPONSE_FIELDS[5]) { reader -> Progress(reader) }!!
      // readList can return null items, and map with !! turns it into List<Resource>; for example,
      // a three-item list whose second item is null throws here instead of yielding a partial
      // list.
      val resources = reader.readList<Resource>(RESPONSE_FIELDS[6]) { listItemReader -> listItemReader.readObject<Resource> { reader ->
        Resource(reader)
      } }!!.map { it!! }

      return StageBasicModuleFragment(    __typename,    title,    stageId,    type,    description,    progress,    resources)
    }
  }
}
