// The stand-in of the home video upload: the video service's upload details and submission
// (GetVideoUploadInfo, SubmitVideoUploadDetails) and the cloud storage (an S3 bucket) that the
// video file goes to. The storage is reached as the S3 client reaches it, over HTTPS: the client
// finds its host in a regions file that names this server, and trusts this server's certificate.
package com.galvedex.android.standin

import com.amazonaws.regions.RegionUtils
import com.galvedex.mobile.webservices.SubmitVideoUploadDetailsResult
import com.galvedex.mobile.webservices.VideoUploadInfo
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * Answers GET [UPLOAD_INFO_PATH]: `act=getvideodetails` gives a signed-in user a new video id, the
 * bucket and prefix to upload to, the region and temporary credentials; `act=renewcredentials`
 * gives new credentials. Without a signed-in user the answer has response code 4201. The bucket
 * keeps each file PUT into it (an `aws-chunked` body is decoded). GET [SUBMIT_PATH] with the video
 * id given and the `fileName` uploaded under its prefix submits the video for the home `externalId`
 * of the data; an unknown video, file or home gets response code -1.
 */
class StandInVideoUpload(private val data: StandInHomes, private val accounts: () -> StandInAccounts) : AutoCloseable {

    /** A submitted video: its home, id, file and the details the app sent. */
    data class Video(val zpid: Int, val videoId: Int, val fileName: String, val bytes: ByteArray, val durationSeconds: Int,
                     val width: Int, val height: Int, val autoApprove: Boolean)

    private val objects = LinkedHashMap<String, ByteArray>()
    private val videos = ArrayList<Video>()
    private val issued = HashMap<Int, String>()
    private var nextVideoId = 7001
    private var storage: HttpsServer? = null

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(UPLOAD_INFO_PATH) { server.handle(it, UPLOAD_INFO_PATH, ::uploadInfo, "GET") }
        http.createContext(SUBMIT_PATH) { server.handle(it, SUBMIT_PATH, ::submit, "GET") }
    }

    /** The files put into the bucket, by "bucket/key". */
    @Synchronized
    fun uploaded(): Map<String, ByteArray> = LinkedHashMap(objects)

    /** The videos submitted, oldest first. */
    @Synchronized
    fun videos(): List<Video> = videos.toList()

    @Synchronized
    private fun uploadInfo(form: Map<String, String>): StandInServer.Answer {
        val answer = VideoUploadInfo.MobileVideoUploadInfo.newBuilder().setApiVersion(1)
        if (accounts().signedInEmail(null) == null) {
            answer.setResponseCode(NOT_SIGNED_IN).setResponseMessage("User is not signed in")
        } else when (form["act"]) {
            "getvideodetails" -> {
                val videoId = nextVideoId++
                issued[videoId] = "raw/$videoId/"
                answer.setResponseCode(0).setResponseMessage("Request successfully processed").setVideoId(videoId)
                    .setS3UploadDetails(
                        VideoUploadInfo.S3UploadDetails.newBuilder().setBucket(BUCKET).setRawVideoPrefix(issued[videoId])
                            .setThumbnailsPrefix("thumbs/$videoId/").setRegion(REGION).setAwsTempCredentials(credentials()),
                    )
                startStorage()
            }
            "renewcredentials" -> answer.setResponseCode(0).setResponseMessage("Request successfully processed")
                .setAwsTempCredentials(credentials())
            else -> throw IllegalArgumentException("act must be getvideodetails or renewcredentials: ${form["act"]}")
        }
        return StandInServer.Answer(200, answer.build().toByteArray(), "application/x-protobuf")
    }

    private fun credentials() = VideoUploadInfo.AWSTempCredentials.newBuilder().setAwsAccessKey(UUID.randomUUID().toString())
        .setAwsSecretKey(UUID.randomUUID().toString()).setAwsSessionToken(UUID.randomUUID().toString())

    @Synchronized
    private fun submit(form: Map<String, String>): StandInServer.Answer {
        val videoId = requireNotNull(form["videoId"]?.toIntOrNull()) { "videoId must be a number: ${form["videoId"]}" }
        val fileName = requireNotNull(form["fileName"]) { "fileName is required" }
        val zpid = form["externalId"]?.toIntOrNull()
        val file = issued[videoId]?.let { objects["$BUCKET/$it$fileName"] }
        val message = when {
            issued[videoId] == null -> "No video $videoId"
            file == null -> "No file $fileName uploaded for video $videoId"
            zpid == null || data.byZpid(zpid) == null -> "No home with zpid $zpid"
            else -> null
        }
        val result = SubmitVideoUploadDetailsResult.Result.newBuilder().setApiVersion(1)
        if (message != null) {
            result.setResponseCode(SERVER_ERROR).setResponseMessage(message)
        } else {
            videos += Video(zpid!!, videoId, fileName, file!!, form["videoDuration"]?.toIntOrNull() ?: 0,
                form["videoWidth"]?.toIntOrNull() ?: 0, form["videoHeight"]?.toIntOrNull() ?: 0, form["autoApprove"] == "true")
            issued.remove(videoId)
            result.setResponseCode(0).setResponseMessage("Request successfully processed")
        }
        return StandInServer.Answer(200, result.build().toByteArray(), "application/x-protobuf")
    }

    /** Starts the bucket's HTTPS server and points the S3 client's region at it, once. */
    private fun startStorage() {
        if (storage != null) return
        val keys = KeyStore.getInstance("PKCS12").apply { load(ByteArrayInputStream(Base64.getDecoder().decode(KEY_STORE)), PASSWORD) }
        val ssl = SSLContext.getInstance("TLS")
        ssl.init(
            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASSWORD) }.keyManagers,
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }.trustManagers,
            null,
        )
        val https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        https.httpsConfigurator = HttpsConfigurator(ssl)
        https.createContext("/") { exchange ->
            exchange.use {
                val body = it.requestBody.readBytes()
                if (it.requestMethod != "PUT") {
                    it.sendResponseHeaders(405, -1)
                } else {
                    val streaming = it.requestHeaders.getFirst("x-amz-content-sha256").orEmpty().startsWith("STREAMING")
                    val content = if (streaming) unchunk(body) else body
                    synchronized(this) { objects[it.requestURI.path.removePrefix("/")] = content }
                    val md5 = MessageDigest.getInstance("MD5").digest(content).joinToString("") { b -> "%02x".format(b) }
                    it.responseHeaders.add("ETag", "\"$md5\"")
                    it.sendResponseHeaders(200, -1)
                }
            }
        }
        https.start()
        storage = https
        // The client's host for S3 in this region is this server; it trusts this server's certificate.
        val regions = File.createTempFile("standin-regions", ".xml").apply { deleteOnExit() }
        regions.writeText(
            "<XmlResponse><Regions><Region><Name>$REGION</Name><Endpoint><ServiceName>s3</ServiceName>" +
                "<Http>false</Http><Https>true</Https><Hostname>127.0.0.1:${https.address.port}</Hostname>" +
                "</Endpoint></Region></Regions></XmlResponse>",
        )
        System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", regions.path)
        RegionUtils.init()
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.socketFactory)
    }

    /** The data of an `aws-chunked` body: chunks of "<hex size>;chunk-signature=...\r\n<data>\r\n", the last one empty. */
    private fun unchunk(body: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        var at = 0
        while (at < body.size) {
            var end = at
            while (end + 1 < body.size && !(body[end] == '\r'.code.toByte() && body[end + 1] == '\n'.code.toByte())) end++
            val size = String(body, at, end - at).substringBefore(';').trim().toInt(16)
            if (size == 0) break
            out.write(body, end + 2, size)
            at = end + 2 + size + 2
        }
        return out.toByteArray()
    }

    override fun close() {
        storage?.stop(0)
    }

    companion object {
        const val UPLOAD_INFO_PATH = "/web-services/GetVideoUploadInfo"
        const val SUBMIT_PATH = "/web-services/SubmitVideoUploadDetails"
        const val BUCKET = "home-videos"
        private const val REGION = "us-west-2"
        private const val NOT_SIGNED_IN = 4201
        private const val SERVER_ERROR = -1
        private val PASSWORD = "standin".toCharArray()

        /** A self-made key and certificate for 127.0.0.1 (PKCS12, password "standin"). */
        private const val KEY_STORE = "MIIEEgIBAzCCA7wGCSqGSIb3DQEHAaCCA60EggOpMIIDpTCCASwGCSqGSIb3DQEHAaCCAR0EggEZMIIBFTCCAREGCyqGSIb3DQEMCgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBTdxoDBKxqaouje58OhFA9umQ1jPwICJxACASAwDAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEENA9Xw8K9iqHNJia2SaMVlkEUJAZFR3PMo19+dNiCD81OKyhKl79436iQTQjomjJ+cJXr4zrmMgzcsXMm3W26jsRZXOG3cG0zvqyypCQLJEJUwZ6WAiKAPy0ha3RUxDfeRYZMUIwHQYJKoZIhvcNAQkUMRAeDgBzAHQAYQBuAGQAaQBuMCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTczMDY0MjUwNjYwggJxBgkqhkiG9w0BBwagggJiMIICXgIBADCCAlcGCSqGSIb3DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0BBQwwKwQUGRBDkg+fmeVps3uDtiteLNF1wXQCAicQAgEgMAwGCCqGSIb3DQIJBQAwHQYJYIZIAWUDBAEqBBCQl27ZX1dBAaN93KwlHOSvgIIB4J6Jo+Ufo8KURlpVJD3k/i5lMQb+XuBDE0TlxqC5ctzdll/+iBl4PQw5QyKv70saLZBekAMPu+/JDfg/otJhwm5BnRAnNutQTxxidm4uSd8a/NZRjkgeE7rXx+ra1ZPzOqcXKn7E9imEJhmiPm/Tjjc1kRPXR2Dz1bHcfCcxRDrZoGi7LKLepfKevDcKsXLAzKK3JoPez3OIRNzP82Sbdj+CZ+gwxeC5/b9Hse5WZqL7mfPrf6deESCsXrX479twtfkFwwd2g9cxNPNZfFvT+TiitpoVTn9NEDPstHoUtxc6mQ3u6YTm4oWLwj99ppUuGRzmq3hJrGzhzfNKeZoBrOYBZpg+0Z5lpjVCmOc7U3A7onGZ2oJuXJ89lLLHToF3W99E1l/L7hQaqQEBlcYFyc+vXnPHnq7ah7hIfPDzrQJDrnk8WtP/SNLYP47okDuuwgwJGz8vPJdPTlsIBqQE+qfGZ9cpB0Tf/geZ83hLjUvcYSfDrZMUPwAcelTcJnmfPMMOA808xg3OKLJIZIPujESRyJ7tLsuPtTP/pm74FJZUJX4Z9yVmZaufy+GNo8ZAsiWaHBRNbuktPP+Ilk13adstA03e/dy6cranXRXhOPPYVcH82f/I/y8o+byCq8dMdDBNMDEwDQYJYIZIAWUDBAIBBQAEIAEsfE85tcqBM/O2adOYL7YqhiI5UPwx5zt8xfVhyIZvBBTSC8VE+jwjv2aIuqbcouHSAsL+jgICJxA="
    }
}
