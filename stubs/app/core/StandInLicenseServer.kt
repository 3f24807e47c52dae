/*
 * A stand-in licence server that always refuses: an HTTP server on 127.0.0.1 (random port) that
 * answers every request with 403 and a JSON refusal. For tests only.
 */
package app.core

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class StandInLicenseServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            ex.requestBody.readBytes()
            val reply = """{"ok":false,"status":"invalid","message":"refused"}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(403, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}/api/check"

    override fun close() = server.stop(0)
}
