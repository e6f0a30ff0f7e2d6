// The stand-in of the co-shopping service (Coshopping): the invitations the accounts send each
// other by email and how each was answered, kept while the server runs.
package com.galvedex.android.standin

import com.galvedex.mobile.webservices.CoshoppingApiResult
import com.galvedex.mobile.webservices.CoshoppingApiResult.LinkStatus
import com.galvedex.mobile.webservices.GetUserInfoResult
import com.sun.net.httpserver.HttpServer

/**
 * Answers GET [COSHOPPING_PATH] as the service's CoshoppingApiResult.Result protobuf, for the
 * signed-in account: `act=invite` (`email`) invites that person (their link from the account is
 * Pending), `act=list` lists the account's co-shoppers, `act=update` (`email`, `status`, and
 * `inviteeEmail` when it is not the account) answers the invitation `email` sent (an account's
 * own invitation it declines is Cancelled), `act=getOutgoingLinkStatus` (`ownerZuid`,
 * `linkedUserZuid`, signed in or not) tells the state of the owner's invitation. A co-shopper is
 * listed while a link either way is Pending or Linked. No one signed in gets invalid login (1903),
 * another `act` or an unknown zuid invalid action (1902).
 */
class StandInCoshopping(private val accounts: StandInAccounts) {

    /** The state of each invitation, by inviting email, then invited email (both lowercase). */
    private val links = HashMap<String, LinkedHashMap<String, LinkStatus>>()

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(COSHOPPING_PATH) { server.handle(it, COSHOPPING_PATH, ::coshopping, "GET") }
    }

    /** The state of the invitation [from] sent [to], or None. */
    @Synchronized
    fun link(from: String, to: String): LinkStatus = links[from.lowercase()]?.get(to.lowercase()) ?: LinkStatus.None

    @Synchronized
    private fun coshopping(form: Map<String, String>): StandInServer.Answer {
        val result = CoshoppingApiResult.Result.newBuilder()
        if (form["act"] == "getOutgoingLinkStatus") {
            val owner = form["ownerZuid"]?.let(accounts::accountOfZuid)
            val linked = form["linkedUserZuid"]?.let(accounts::accountOfZuid)
            if (owner == null || linked == null) return answer(result, 1902, "Unknown user")
            result.setGetOutgoingLinkStatusResult(
                CoshoppingApiResult.GetOutgoingLinkStatusResult.newBuilder().setOwner(user(owner.email))
                    .setLinkedUser(user(linked.email)).setOutgoingLinkStatus(link(owner.email, linked.email)),
            )
            return answer(result, 0, "Request successfully processed")
        }
        val me = accounts.signedInEmail(null)?.lowercase() ?: return answer(result, 1903, "Login required")
        val email = form["email"]?.trim()?.lowercase()
        when (form["act"]) {
            "invite" -> {
                val invite = CoshoppingApiResult.InviteCoshoppersResult.newBuilder()
                val active = link(me, requireNotNull(email) { "email is needed" }).let { it == LinkStatus.Pending || it == LinkStatus.Linked }
                if (email == me || active) {
                    invite.putErrors(email, "Can't invite $email")
                } else {
                    links.getOrPut(me) { LinkedHashMap() }[email] = LinkStatus.Pending
                }
                result.setInviteResponse(invite.addAllCoshoppers(coshoppers(me)))
            }
            "list" -> result.setListResponse(CoshoppingApiResult.ListCoshoppersResult.newBuilder().addAllCoshoppers(coshoppers(me)))
            "update" -> {
                val other = requireNotNull(email) { "email is needed" }
                val status = LinkStatus.valueOf(requireNotNull(form["status"]) { "status is needed" })
                val invitee = form["inviteeEmail"]?.trim()?.lowercase() ?: me
                if (link(other, invitee) != LinkStatus.None) {
                    links.getValue(other)[invitee] = status
                } else if (link(me, other) != LinkStatus.None) {
                    links.getValue(me)[other] = if (status == LinkStatus.Declined) LinkStatus.Cancelled else status
                } else {
                    return answer(result, 1902, "No invitation between $me and $other")
                }
                val viewer = if (invitee == me) other else invitee
                result.setUpdateResponse(CoshoppingApiResult.UpdateCoshopperResult.newBuilder().setCoshopper(coshopper(me, viewer)))
            }
            else -> return answer(result, 1902, "Invalid action: ${form["act"]}")
        }
        return answer(result, 0, "Request successfully processed")
    }

    /** The people [me] invited or was invited by, while a link either way is active. */
    private fun coshoppers(me: String): List<CoshoppingApiResult.Coshopper> {
        val others = LinkedHashSet(links[me]?.keys.orEmpty()) + links.filterValues { me in it }.keys
        return others.filter { other ->
            listOf(link(me, other), link(other, me)).any { it == LinkStatus.Pending || it == LinkStatus.Linked }
        }.map { coshopper(me, it) }
    }

    private fun coshopper(me: String, other: String) = CoshoppingApiResult.Coshopper.newBuilder()
        .setUser(user(other))
        .setOutgoingLink(CoshoppingApiResult.Link.newBuilder().setIsInitiator(true).setLinkStatus(link(me, other)))
        .setIncomingLink(CoshoppingApiResult.Link.newBuilder().setIsInitiator(false).setLinkStatus(link(other, me)))
        .build()

    /** The person of [email]: their account's email as written there, or the email as invited. */
    private fun user(email: String) = GetUserInfoResult.UserInfo.newBuilder()
        .setEmailAddress(accounts.account(email)?.email ?: email)
        .setDisplayName(accounts.account(email)?.professional?.get("displayName")?.asString ?: email)

    private fun answer(result: CoshoppingApiResult.Result.Builder, code: Int, message: String) =
        StandInServer.Answer(
            200,
            result.setApiVersion(1).setResponseCode(code).setResponseMessage(message).build().toByteArray(),
            "application/x-protobuf",
        )

    companion object {
        const val COSHOPPING_PATH = "/web-services/Coshopping"
    }
}
