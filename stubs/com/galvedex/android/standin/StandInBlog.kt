// The stand-in of the real estate blog's RSS feeds (its own host, outside the app's servers; the
// device reaches it through its HTTP proxy, which points at this server): the posts the run or the
// test loads.
package com.galvedex.android.standin

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer

/**
 * Answers GET `/category/<category>/feed/` with the category's posts as an RSS 2.0 channel, a
 * post's picture as the `img` of its `content:encoded`; a category without posts gets 404.
 */
class StandInBlog {

    private class Post(val title: String, val description: String, val link: String, val image: String?)

    /** The posts by category, as loaded. */
    private val categories = LinkedHashMap<String, List<Post>>()

    /** Loads `{"<category>": [{"title", "description", "link", "image"?}, ...]}`, replacing earlier posts. */
    @Synchronized
    fun load(posts: JsonObject) {
        categories.clear()
        posts.entrySet().forEach { (category, entries) ->
            categories[category] = entries.asJsonArray.map {
                val post = it.asJsonObject
                Post(post["title"].asString, post["description"].asString, post["link"].asString, post["image"]?.asString)
            }
        }
    }

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(CATEGORY_PATH) { exchange ->
            val path = exchange.requestURI.path
            server.handle(exchange, path, { feed(path) }, "GET")
        }
    }

    @Synchronized
    private fun feed(path: String): StandInServer.Answer {
        val category = path.removePrefix(CATEGORY_PATH).removeSuffix("/").removeSuffix("/feed")
        val posts = categories[category]
            ?: return StandInServer.Answer(404, "No posts in $category", "text/plain; charset=utf-8")
        val items = posts.joinToString("") { post ->
            val picture = post.image?.let { "<p><img src=\"${it.xml()}\" alt=\"\" /></p>" }.orEmpty()
            "<item><title>${post.title.xml()}</title><link>${post.link.xml()}</link>" +
                "<category>${category.xml()}</category><description><![CDATA[${post.description}]]></description>" +
                "<content:encoded><![CDATA[$picture${post.description}]]></content:encoded></item>"
        }
        val rss = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
            "<rss version=\"2.0\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\">" +
            "<channel><title>${category.xml()}</title>$items</channel></rss>"
        return StandInServer.Answer(200, rss, "application/rss+xml; charset=utf-8")
    }

    private fun String.xml() = replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    companion object {
        const val CATEGORY_PATH = "/category/"
    }
}
