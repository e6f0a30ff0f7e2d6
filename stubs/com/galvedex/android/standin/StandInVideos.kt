// The stand-in of the home media file host: the photo files that the homes of the run's or the
// test's data file link to, as the app's image loader downloads them.
package com.galvedex.android.standin

import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * Answers GET [MEDIA_PATH]`...`: a path that one of [data]'s homes links to as a photo (its listing
 * photo or any of its photos, either resolution) gets a PNG image, tinted by the path so that two
 * photos differ; any other path gets 404, as a file host does.
 */
class StandInVideos(private val data: StandInHomes) {

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(MEDIA_PATH) { exchange ->
            val path = exchange.requestURI.path
            server.handle(exchange, path, { photo(path) }, "GET")
        }
    }

    /** The photo paths of the data's homes. */
    private fun photoPaths(): Set<String> = data.homes.flatMap { entry ->
        val media = entry.home.media
        listOfNotNull(media.propertyPhotoLinks.defaultLink, media.propertyPhotoLinks.highResolutionLink) +
            media.allPropertyPhotos?.lowResolution.orEmpty() + media.allPropertyPhotos?.highResolution.orEmpty()
    }.map { java.net.URI(it).path }.toSet()

    private fun photo(path: String): StandInServer.Answer {
        if (path !in photoPaths()) return StandInServer.Answer(404, "No photo at $path", "text/plain; charset=utf-8")
        val image = BufferedImage(PHOTO_WIDTH, PHOTO_HEIGHT, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(path.hashCode() or 0x404040)
            fillRect(0, 0, PHOTO_WIDTH, PHOTO_HEIGHT)
            dispose()
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return StandInServer.Answer(200, png, "image/png")
    }

    companion object {
        const val MEDIA_PATH = "/media/"
        private const val PHOTO_WIDTH = 64
        private const val PHOTO_HEIGHT = 48
    }
}
