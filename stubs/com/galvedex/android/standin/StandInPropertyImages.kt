// The stand-in of the property photo service (PropertyImage): the photos that the run uploads for
// a home, kept while the server runs.
package com.galvedex.android.standin

import com.galvedex.mobile.webservices.PropertyImageResults
import com.sun.net.httpserver.HttpServer

/**
 * Answers [PROPERTY_IMAGE_PATH]: a multipart POST with `act=add` and a `zpid` of one of the data's
 * homes keeps the sent `image` part's file and answers it as an image with its id and URLs; a GET
 * with `act=del` and an `iid` removes that photo. The service's PropertyImageResult protobuf
 * carries the answer; an unknown home or photo gets response code -1 (server error), a request
 * without its fields 400.
 */
class StandInPropertyImages(private val data: StandInHomes) {

    /** One uploaded photo: its id, the home it shows and the file name the app sent. */
    data class Photo(val imageId: String, val zpid: Int, val fileName: String, val bytes: Int)

    private val photos = LinkedHashMap<String, Photo>()
    private var nextId = 1
    private lateinit var baseUrl: String

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(PROPERTY_IMAGE_PATH) {
            baseUrl = server.url
            server.handle(it, PROPERTY_IMAGE_PATH, ::propertyImage, it.requestMethod, ::imagePart)
        }
    }

    /** The photos uploaded for [zpid], oldest first. */
    @Synchronized
    fun photosOf(zpid: Int): List<Photo> = photos.values.filter { it.zpid == zpid }

    /** The multipart body's `image` part as its file name and size. */
    private fun imagePart(body: String): Map<String, String> {
        val header = Regex("name=\"image\"; filename=\"([^\"]*)\"").find(body) ?: return emptyMap()
        val content = body.substringAfter(header.value).substringAfter("\r\n\r\n").substringBeforeLast("\r\n--")
        return mapOf("image" to header.groupValues[1], "imageBytes" to content.length.toString())
    }

    @Synchronized
    private fun propertyImage(form: Map<String, String>): StandInServer.Answer {
        val result = when (form["act"]) {
            "add" -> {
                val zpid = requireNotNull(form["zpid"]?.toIntOrNull()) { "zpid must be a number: ${form["zpid"]}" }
                val fileName = requireNotNull(form["image"]) { "an image part is required" }
                if (data.byZpid(zpid) == null) {
                    error("No home with zpid $zpid")
                } else {
                    val photo = Photo("${zpid}_${nextId++}", zpid, fileName, form["imageBytes"]?.toIntOrNull() ?: 0)
                    photos[photo.imageId] = photo
                    success().addImages(image(photo))
                }
            }
            "del" -> {
                val imageId = requireNotNull(form["iid"]) { "iid is required" }
                if (photos.remove(imageId) == null) error("No photo $imageId") else success()
            }
            else -> throw IllegalArgumentException("act must be add or del: ${form["act"]}")
        }
        return StandInServer.Answer(200, result.build().toByteArray(), "application/x-protobuf")
    }

    private fun success() = PropertyImageResults.PropertyImageResult.newBuilder()
        .setApiVersion(0)
        .setResponseCode(0)
        .setResponseMessage("Request successfully processed")

    private fun error(message: String) = PropertyImageResults.PropertyImageResult.newBuilder()
        .setApiVersion(0)
        .setResponseCode(SERVER_ERROR)
        .setResponseMessage(message)

    private fun image(photo: Photo) = PropertyImageResults.Image.newBuilder()
        .setImageId(photo.imageId)
        .setUrl("$baseUrl/photos/${photo.imageId}/${photo.fileName}")
        .setHighResUrl("$baseUrl/photos/${photo.imageId}/hd/${photo.fileName}")
        .setIsPrivate(false)
        .setSubject("user")
        .build()

    companion object {
        const val PROPERTY_IMAGE_PATH = "/web-services/PropertyImage"
        private const val SERVER_ERROR = -1
    }
}
