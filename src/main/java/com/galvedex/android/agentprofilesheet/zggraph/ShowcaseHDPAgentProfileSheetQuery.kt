/*
 * Defines a GraphQL query that takes one ID variable, `zpid`, and fetches a `showcase` object
 * whose fields all come from `AgentProfileSheetFragment`. The query supplies a fixed operation id,
 * the document text and a name. It writes its variable through the variables adapter and hands
 * response parsing to the response adapter's `Data` object. `rootField` connects the generated
 * selection tree to the root `Query` type. The parsed result is a `Data` holding a nullable
 * `Showcase`, which pairs `__typename` with the parsed fragment.
 */
package com.galvedex.android.agentprofilesheet.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.agentprofilesheet.zggraph.adapter.ShowcaseHDPAgentProfileSheetQuery_ResponseAdapter
import com.galvedex.android.agentprofilesheet.zggraph.adapter.ShowcaseHDPAgentProfileSheetQuery_VariablesAdapter
import com.galvedex.android.agentprofilesheet.zggraph.fragment.AgentProfileSheetFragment
import com.galvedex.android.agentprofilesheet.zggraph.selections.ShowcaseHDPAgentProfileSheetQuerySelections

public data class ShowcaseHDPAgentProfileSheetQuery(
  public val zpid: String,
) : Query<ShowcaseHDPAgentProfileSheetQuery.Data> {
  /**
   * The same fixed hash string is returned on every call, whatever `zpid` holds, so it identifies
   * the operation text rather than one request.
   */
  public override fun id(): String = "4c157209ca3fdb4e882e6b4f04dfa249d8e7fc1dc75baa614c4d75a94441bb02"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "ShowcaseHDPAgentProfileSheetQuery"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes `zpid` as the variables object; this class only forwards to it.
    ShowcaseHDPAgentProfileSheetQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` wraps the `Data` adapter so it reads one JSON object, starting at the top-level
   * `showcase` key.
   */
  public override fun adapter(): Adapter<Data> = ShowcaseHDPAgentProfileSheetQuery_ResponseAdapter.Data.obj()

  /**
   * The builder names the root field "data", types it as the root `Query` type, and attaches
   * `__root` as its selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(ShowcaseHDPAgentProfileSheetQuerySelections.__root).build()

  /**
   * `showcase` is null whenever the response sends null for it or leaves the key out.
   */
  public data class Data(
    public val showcase: Showcase?,
  ) : Query.Data

  /**
   * `__typename` sits beside the fragment so both can be written back into one flat JSON object.
   */
  public data class Showcase(
    public val __typename: String,
    public val agentProfileSheetFragment: AgentProfileSheetFragment,
  )

  public companion object {
    /* ktlint-disable max-line-length */
    public val OPERATION_DOCUMENT: String
      get() = "query ShowcaseHDPAgentProfileSheetQuery(${'$'}zpid: ID!) { showcase(zpid: ${'$'}zpid) { __typename ...AgentProfileSheetFragment } }  fragment AgentProfileSheetFragment on Showcase { showingTimePlusAgent { agentId firstName lastName description agentPhotoUrl brokerageName dre phone email websiteUrl socialMediaUrls { facebook instagram linkedin tiktok x youtube } zillowProfile { encodedZuid isTopAgent ratings { average } reviewsText reviewsUrl reviewsUrlRelative screenName url urlRelative } } }"
  }
}
