package berlin.mfn.naturblick.backendstandin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Stand-in for the app's backend, which is not available (README, "Backend stand-in"): a plain
 * JDK HTTP server doing the work of the calls of BackendApiService. It keeps accounts, checks
 * passwords, hands out tokens, mails nothing but keeps each reset token for a test to read
 * (GET standin/resetToken?email=), links devices, applies synced operations to the observations,
 * stores media and identifies species from the uploaded media. State lives in memory for as long
 * as the server runs. It listens at the system property naturblick.backend.url.
 */
object BackendStandIn {
    private class Account(var passwordHash: String, val devices: MutableSet<String> = mutableSetOf())

    private val accounts = mutableMapOf<String, Account>()
    private val tokens = mutableMapOf<String, String>()
    private val resetTokens = mutableMapOf<String, String>()
    private val observations = mutableMapOf<String, MutableMap<String, JsonObject>>()
    private val media = mutableMapOf<String, Pair<String, ByteArray>>()
    private var syncId = 0L

    /** The identification answers species ids from 1 to this number. */
    private val speciesCount = System.getProperty("naturblick.standin.species", "9").toInt()

    private val emailPattern = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    private fun isValidPassword(password: String) = password.length >= 9 &&
        password.any { it.isLowerCase() } && password.any { it.isUpperCase() } && password.any { it.isDigit() }

    /**
     * Starts the server; false when the address is taken, by a stand-in started before in this
     * JVM (one per test sandbox) or elsewhere.
     */
    @JvmStatic
    fun start(url: String = System.getProperty("naturblick.backend.url")): Boolean {
        val uri = URI(url)
        val server = try {
            HttpServer.create(InetSocketAddress(uri.host, uri.port), 0)
        } catch (e: BindException) {
            return false
        }
        server.createContext(uri.path.ifEmpty { "/" }) { exchange ->
            try {
                val path = exchange.requestURI.path.removePrefix(uri.path).removePrefix("/")
                handle(exchange, path)
            } catch (e: Exception) {
                respond(exchange, 400, e.toString())
            } finally {
                exchange.close()
            }
        }
        server.start()
        return true
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val url = System.getProperty("naturblick.backend.url")
        println(if (start(url)) "Backend stand-in listening at $url" else "$url is taken")
    }

    private fun hash(password: String) =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }

    /** A JsonElement goes as JSON, a String as plain text. */
    private fun respond(exchange: HttpExchange, status: Int, body: Any? = null) {
        val bytes = body?.toString()?.toByteArray()
        if (bytes != null) exchange.responseHeaders.add("Content-Type", if (body is JsonElement) "application/json" else "text/plain")
        exchange.sendResponseHeaders(status, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    }

    private fun decode(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=').let(::urlDecode) to urlDecode(it.substringAfter('=', "")) }

    private fun urlDecode(s: String) = URLDecoder.decode(s, "UTF-8")

    /** The signed-in account's e-mail, from "Authorization: Bearer <token>"; null without one. */
    private fun account(exchange: HttpExchange): String? =
        exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }

    private fun handle(exchange: HttpExchange, path: String) {
        val body = exchange.requestBody.readBytes()
        val form by lazy { decode(String(body)) }
        val query = decode(exchange.requestURI.rawQuery)
        when (exchange.requestMethod + " " + path.substringBefore('/')) {
            "POST signUp" -> {
                val email = form.getValue("email")
                when {
                    email in accounts -> respond(exchange, 409)
                    !emailPattern.matches(email) || !isValidPassword(form.getValue("password")) -> respond(exchange, 400)
                    else -> {
                        accounts[email] = Account(hash(form.getValue("password")))
                        respond(exchange, 201)
                    }
                }
            }
            "POST signIn" -> {
                val email = form.getValue("username")
                if (accounts[email]?.passwordHash != hash(form.getValue("password"))) {
                    respond(exchange, 401)
                } else {
                    val token = UUID.randomUUID().toString()
                    tokens[token] = email
                    respond(exchange, 200, JsonObject(mapOf("access_token" to JsonPrimitive(token), "token_type" to JsonPrimitive("bearer"))))
                }
            }
            "POST forgotPassword" -> {
                val email = form.getValue("email")
                if (email in accounts) resetTokens[UUID.randomUUID().toString()] = email
                respond(exchange, 204)
            }
            "POST resetPassword" -> {
                val email = resetTokens[form.getValue("token")]
                if (email == null || email !in accounts || !isValidPassword(form.getValue("password"))) {
                    respond(exchange, 400)
                } else {
                    resetTokens.remove(form.getValue("token"))
                    accounts.getValue(email).passwordHash = hash(form.getValue("password"))
                    tokens.values.removeAll { it == email }
                    respond(exchange, 204)
                }
            }
            "GET standin" -> {
                val token = resetTokens.entries.lastOrNull { it.value == query["email"] }?.key
                respond(exchange, if (token == null) 404 else 200, token)
            }
            "POST deleteAccount" -> {
                val email = account(exchange) ?: return respond(exchange, 401)
                val account = accounts.getValue(email)
                if (form["email"] != email || account.passwordHash != hash(form.getValue("password"))) {
                    respond(exchange, 403)
                } else {
                    val detached = account.devices.sumOf { observations[it]?.size ?: 0 }
                    accounts.remove(email)
                    tokens.values.removeAll { it == email }
                    respond(exchange, 200, JsonObject(mapOf("numDetachedObservations" to JsonPrimitive(detached))))
                }
            }
            "PUT device" -> {
                val email = account(exchange) ?: return respond(exchange, 401)
                accounts.getValue(email).devices += Json.parseToJsonElement(String(body)).jsonObject.string("deviceIdentifier")
                respond(exchange, 204)
            }
            "GET devices" -> {
                val email = account(exchange) ?: return respond(exchange, 401)
                respond(exchange, 200, JsonArray(accounts.getValue(email).devices.map {
                    JsonObject(mapOf("deviceIdentifier" to JsonPrimitive(it)))
                }))
            }
            "POST sync" -> sync(exchange, multipart(exchange, body))
            "PUT upload" -> {
                val part = multipart(exchange, body).single().second
                media[path.substringAfter('/')] = part
                respond(exchange, 204)
            }
            "GET media" -> {
                val (type, bytes) = media[path.substringAfter('/')] ?: return respond(exchange, 404)
                exchange.responseHeaders.add("Content-Type", type)
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
            "GET spectrogram" -> {
                val (_, bytes) = media[path.substringAfter('/')] ?: return respond(exchange, 404)
                val png = spectrogram(bytes)
                exchange.responseHeaders.add("Content-Type", "image/png")
                exchange.sendResponseHeaders(200, png.size.toLong())
                exchange.responseBody.write(png)
            }
            "GET androidimageid", "GET androidsoundid" -> {
                val (_, bytes) = media[query["mediaId"]] ?: return respond(exchange, 404)
                respond(exchange, 200, identify(bytes, query - "mediaId" - "original"))
            }
            else -> respond(exchange, 404)
        }
    }

    private fun JsonObject.string(key: String) = getValue(key).jsonPrimitive.content

    /**
     * Applies the operations in their order to the observations of the syncing device (a patch or
     * delete to the observation wherever the account's devices hold it), stores the media they
     * upload, and answers the observations of the device, or of every device of the account when
     * signed in (the device is then linked to the account).
     */
    private fun sync(exchange: HttpExchange, parts: List<Pair<String, Pair<String, ByteArray>>>) {
        val files = parts.toMap()
        val info = Json.parseToJsonElement(String(files.getValue("syncInfo").second)).jsonObject
        val device = info.string("deviceIdentifier")
        val email = account(exchange)
        if (exchange.requestHeaders.containsKey("Authorization") && email == null) return respond(exchange, 401)
        email?.let { accounts.getValue(it).devices += device }
        val own = observations.getOrPut(device) { mutableMapOf() }
        val devices = email?.let { accounts.getValue(it).devices } ?: setOf(device)
        fun holder(id: String) = devices.mapNotNull { observations[it] }.firstOrNull { id in it } ?: own
        // Each operation comes as a part of its own, in their order.
        for (operation in parts.filter { it.first == "operations" }.map { Json.parseToJsonElement(String(it.second.second)) }) {
            val fields = operation.jsonObject - "type"
            when (operation.jsonObject.string("type")) {
                "CreateOperation" -> own[fields.getValue("occurenceId").jsonPrimitive.content] = JsonObject(fields)
                "PatchOperation" -> {
                    val id = fields.getValue("occurenceId").jsonPrimitive.content
                    val holder = holder(id)
                    holder[id] = JsonObject(holder[id].orEmpty() + fields.filterValues { it != JsonNull })
                }
                "DeleteOperation" -> fields.getValue("occurenceId").jsonPrimitive.content.let { holder(it).remove(it) }
                else -> {
                    val id = fields.getValue("mediaId").jsonPrimitive.content
                    media[id] = files[id] ?: return respond(exchange, 400)
                }
            }
        }
        respond(exchange, 200, JsonObject(mapOf(
            "data" to JsonArray(devices.flatMap { observations[it]?.values.orEmpty() }),
            "syncId" to JsonPrimitive(++syncId)
        )))
    }

    /**
     * The stand-in's identification: ranks five species ids, each drawn from a digest of the
     * media's bytes and of the region or segment asked for, so the same media gives the same
     * answer and other media another.
     */
    private fun identify(bytes: ByteArray, region: Map<String, String>): JsonArray {
        val digest = MessageDigest.getInstance("SHA-256").apply {
            update(bytes)
            update(region.toSortedMap().toString().toByteArray())
        }.digest()
        val ids = (0 until 16).map { 1 + ((digest[2 * it].toInt() and 0xff) * 256 + (digest[2 * it + 1].toInt() and 0xff)) % speciesCount }
            .distinct().take(5)
        var rest = 1.0
        return JsonArray(ids.map { id ->
            rest /= 2
            JsonObject(mapOf("score" to JsonPrimitive(rest), "id" to JsonPrimitive(id)))
        })
    }

    /**
     * The stand-in's spectrogram: a grey PNG of one column per 64 bytes of the sound, in their
     * order, each row as bright as one of those bytes.
     */
    private fun spectrogram(bytes: ByteArray): ByteArray {
        val image = BufferedImage(maxOf(1, (bytes.size + 63) / 64), 64, BufferedImage.TYPE_BYTE_GRAY)
        bytes.forEachIndexed { i, byte -> image.raster.setSample(i / 64, 63 - i % 64, 0, byte.toInt() and 0xff) }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** The parts of a multipart/form-data body: name, content type and bytes. */
    private fun multipart(exchange: HttpExchange, body: ByteArray): List<Pair<String, Pair<String, ByteArray>>> {
        val boundary = "--" + exchange.requestHeaders.getFirst("Content-Type").substringAfter("boundary=").trim('"')
        val text = String(body, Charsets.ISO_8859_1)
        return text.split(boundary).drop(1).dropLast(1).map { part ->
            val headers = part.substringBefore("\r\n\r\n")
            val name = headers.substringAfter("name=\"").substringBefore('"')
            val type = headers.lineSequence().firstOrNull { it.startsWith("Content-Type:", true) }
                ?.substringAfter(':')?.trim() ?: "application/octet-stream"
            name to (type to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }
}
