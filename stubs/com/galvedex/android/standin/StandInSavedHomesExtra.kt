// The stand-in of the saved homes' extras: the property tags service (PropertyTags), keeping each
// account's tags and the homes they are applied to while the server runs.
package com.galvedex.android.standin

import com.galvedex.mobile.webservices.PropertyTags
import com.sun.net.httpserver.HttpServer

/**
 * Answers GET [PROPERTY_TAGS_PATH] for the signed-in account (`act` getAppliedTags,
 * getTaggedProperties, applyTag, removeAppliedTag, applyCustomTag, deleteTag; `zpid`,
 * `propertyTagId`, `customText`) with the account's tags and the tags applied per home after the
 * change, as the service's PropertyTags.Result protobuf. No one signed in gets account required
 * (5708), a tag id the account doesn't have gets permission denied (5706), another `act` gets
 * invalid action (5701).
 */
class StandInSavedHomesExtra(private val accounts: StandInAccounts) {

    private class Tag(val id: String, val label: String, val deletable: Boolean)

    private class TagBook {
        val tags = LinkedHashMap<String, Tag>()
        val applied = LinkedHashMap<Int, LinkedHashSet<String>>()
        var nextId = 1
    }

    /** Each account's tags, by its email. */
    private val books = HashMap<String, TagBook>()

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(PROPERTY_TAGS_PATH) { server.handle(it, PROPERTY_TAGS_PATH, ::propertyTags, "GET") }
    }

    /**
     * Gives [email]'s account the tag [label] (one the user can't delete, as the service's own tags),
     * applied to the homes [zpids].
     */
    @Synchronized
    fun addTag(email: String, label: String, vararg zpids: Int) {
        val book = books.getOrPut(email.lowercase()) { TagBook() }
        val id = "t${book.nextId++}"
        book.tags[id] = Tag(id, label, false)
        zpids.forEach { book.applied.getOrPut(it) { LinkedHashSet() }.add(id) }
    }

    /** The labels of the tags [email]'s account has applied to [zpid]. */
    @Synchronized
    fun appliedTags(email: String, zpid: Int): List<String> {
        val book = books[email.lowercase()] ?: return emptyList()
        return book.applied[zpid].orEmpty().mapNotNull { book.tags[it]?.label }
    }

    @Synchronized
    private fun propertyTags(form: Map<String, String>): StandInServer.Answer {
        val email = accounts.signedInEmail(null) ?: return answer(5708, "Account required", null)
        val book = books.getOrPut(email.lowercase()) { TagBook() }
        val zpid = form["zpid"]?.let { requireNotNull(it.toIntOrNull()) { "zpid must be a number: $it" } }
        val tagId = form["propertyTagId"]
        if (tagId != null && tagId !in book.tags) return answer(5706, "No such tag: $tagId", book)
        when (form["act"]) {
            "getAppliedTags", "getTaggedProperties" -> Unit
            "applyTag" -> book.applied.getOrPut(requireNotNull(zpid) { "zpid is needed" }) { LinkedHashSet() }
                .add(requireNotNull(tagId) { "propertyTagId is needed" })
            "removeAppliedTag" -> book.applied[requireNotNull(zpid) { "zpid is needed" }]
                ?.remove(requireNotNull(tagId) { "propertyTagId is needed" })
            "applyCustomTag" -> {
                val label = form["customText"].orEmpty().trim()
                require(label.isNotEmpty()) { "customText is needed" }
                val tag = book.tags.values.firstOrNull { it.label.equals(label, ignoreCase = true) }
                    ?: Tag("t${book.nextId++}", label, true).also { book.tags[it.id] = it }
                book.applied.getOrPut(requireNotNull(zpid) { "zpid is needed" }) { LinkedHashSet() }.add(tag.id)
            }
            "deleteTag" -> {
                val id = requireNotNull(tagId) { "propertyTagId is needed" }
                book.tags.remove(id)
                book.applied.values.forEach { it.remove(id) }
            }
            else -> return answer(5701, "Invalid action: ${form["act"]}", book)
        }
        return answer(0, "Request successfully processed", book)
    }

    private fun answer(code: Int, message: String, book: TagBook?): StandInServer.Answer {
        val result = PropertyTags.Result.newBuilder().setApiVersion(0).setResponseCode(code).setResponseMessage(message)
        book?.tags?.values?.forEach {
            result.addPropertyTags(PropertyTags.PropertyTag.newBuilder().setTag(it.label).setIsDeletable(it.deletable).setPropertyTagId(it.id))
        }
        book?.applied?.forEach { (zpid, ids) ->
            if (ids.isNotEmpty()) result.addTagsPerProperty(PropertyTags.PropertyTagsForProperty.newBuilder().setZpid(zpid).addAllPropertyTagIds(ids))
        }
        return StandInServer.Answer(200, result.build().toByteArray(), "application/x-protobuf")
    }

    companion object {
        const val PROPERTY_TAGS_PATH = "/web-services/PropertyTags"
    }
}
