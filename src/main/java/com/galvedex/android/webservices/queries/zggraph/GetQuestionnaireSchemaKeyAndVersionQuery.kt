/*
 * Describes one GraphQL query that takes an integer zipcode and asks for a questionnaire's schema
 * key and version, then maps the JSON reply to Kotlin objects. To send the query, the Apollo
 * runtime uses document() or id(), and serializeVariables() writes the zipcode through the
 * generated variables adapter. To parse the reply, adapter() and rootField() together turn it into
 * Data, which holds an optional SellingOptionsQuestionnaire wrapping a SchemaSupportFragment. All
 * the classes are immutable values compared field by field.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.adapter.`GetQuestionnaireSchemaKeyAndVersionQuery_ResponseAdapter$Data`
import com.galvedex.android.webservices.queries.zggraph.adapter.GetQuestionnaireSchemaKeyAndVersionQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.SchemaSupportFragment
import com.galvedex.android.webservices.queries.zggraph.selections.GetQuestionnaireSchemaKeyAndVersionQuerySelections

@Suppress("warnings")
class GetQuestionnaireSchemaKeyAndVersionQuery(
  val zipcode: Int
) : Query<GetQuestionnaireSchemaKeyAndVersionQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole instance so the generated adapter can read zipcode from it, and nothing is
    // written here directly.
    GetQuestionnaireSchemaKeyAndVersionQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  public override fun adapter(): Adapter<Data> =
      `GetQuestionnaireSchemaKeyAndVersionQuery_ResponseAdapter$Data`.obj()

  /**
   * Parsing starts at the schema's Query type under the field name data, using the generated
   * selection set for this operation.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.galvedex.android.webservices.queries.zggraph.type.Query.type).selections(GetQuestionnaireSchemaKeyAndVersionQuerySelections.__root).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetQuestionnaireSchemaKeyAndVersionQuery) return false
    // Two queries are equal exactly when their zipcode values match, so two queries built with
    // 98101 compare equal and give the same hashCode().
    return zipcode == other.zipcode
  }

  override fun hashCode(): Int = zipcode.hashCode()

  override fun toString(): String = "GetQuestionnaireSchemaKeyAndVersionQuery(zipcode=${zipcode})"

  public class Data(
    public val sellingOptionsQuestionnaire: SellingOptionsQuestionnaire?
  ) : Query.Data
  {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetQuestionnaireSchemaKeyAndVersionQuery.Data) return false
      return sellingOptionsQuestionnaire == other.sellingOptionsQuestionnaire
    }

    override fun hashCode(): Int {
      // A null questionnaire hashes to 0, since Kotlin's hashCode() on a nullable receiver returns
      // 0 for null.
      return sellingOptionsQuestionnaire.hashCode()
    }
    override fun toString(): String =
        "Data(sellingOptionsQuestionnaire=${sellingOptionsQuestionnaire})"
  }

  public class SellingOptionsQuestionnaire(
    public val __typename: String,
    public val schemaSupportFragment: SchemaSupportFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetQuestionnaireSchemaKeyAndVersionQuery.SellingOptionsQuestionnaire) return false
      if (__typename != other.__typename) return false
      if (schemaSupportFragment != other.schemaSupportFragment) return false
      return true
    }

    override fun hashCode(): Int {
      // Builds 31 * hash(__typename) + hash(schemaSupportFragment), so objects equal under
      // equals() always get equal hashes.
      var result = __typename.hashCode()
      result = 31 * result + schemaSupportFragment.hashCode()
      return result
    }
    override fun toString(): String =
        "SellingOptionsQuestionnaire(__typename=${__typename}, schemaSupportFragment=${schemaSupportFragment})"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "2ac77bc618cb12a3d2f2f1cbee5a64bb49adc301215c536b7bb327f5d6e1bf1d"

    /**
     * ${'$'} emits a literal dollar sign, so the GraphQL variable $zipcode stays in the text
     * instead of being read as a Kotlin string template, and the getter rebuilds the string on
     * each access.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetQuestionnaireSchemaKeyAndVersion(${'$'}zipcode: Int!) { sellingOptionsQuestionnaire(zipcode: ${'$'}zipcode) { __typename ...SchemaSupportFragment } }  fragment SchemaSupportFragment on SellingOptionsQuestionnaire { schemaKey schemaVersion }"

    public const val OPERATION_NAME: String = "GetQuestionnaireSchemaKeyAndVersion"
  }
}
