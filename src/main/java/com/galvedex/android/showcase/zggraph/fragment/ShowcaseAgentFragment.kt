/*
 * Holds a showcase's listing agent as read from the response; the agent and each of its fields may
 * be null.
 */
package com.galvedex.android.showcase.zggraph.fragment

/** The listing agent of a showcase. */
data class ShowcaseAgentFragment(
  val showingTimePlusAgent: ShowingTimePlusAgent?,
) {
  data class ShowingTimePlusAgent(
    val agentId: String?,
    val firstName: String?,
    val lastName: String?,
    val brokerageName: String?,
    val brokeragePhotoUrl: String?,
    val agentPhotoUrl: String?,
    val description: String?,
    val dre: String?,
    val phone: String?,
    val email: String?,
  )
}
