// Stand-in for the app's backend server, which is not available here: every endpoint the app
// calls, kept in memory, on the JDK's HttpServer, replying {code, msg, time, data} with Gson.
// Tests start it in-process (StubServer.start/reset/lastCode); main() runs it on its own.
package server

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class R(val code: Int, val msg: String, val data: Any?)
class Part(val name: String, val type: String, val bytes: ByteArray)
typealias H = Req.() -> R

class U(val id: Int, val num: Int, var mobile: String) {
    var pw = ""; var way = "10"; var name = "用户" + mobile.takeLast(4); var avatar = ""; var yahao = ""; var org = 0
    val time = now()
}
class Mem(val u: U, var name: String, var manager: Boolean) { var phone = u.mobile; var intro = "" }
class Org(val id: Int, var owner: Int, var name: String) {
    var abbr = ""; var address = ""; var intro = ""; var icon = ""; var review = "FreeAccess"; var type = 1
    val number = "${100000 + id}"; val groupid = "org$id"; val time = now(); val members = linkedMapOf<Int, Mem>()
}
class Resp(val id: Int, val u: U) { var status = "10"; var accept = ""; var refuse = "" }
class Card(val id: Int, val org: Org, val from: U, val type: String, val code: String, val to: U?) {
    val time = now(); val expire = time + 7 * 86400; val resp = linkedMapOf<Int, Resp>()
}
// type "10" target (status 10 active, 30 finished, 40 draft), "20" attendance draft
class Work(val id: Int, val org: Org, val owner: U, var content: String, var status: Int, val type: String = "10") {
    val time = now(); var end = ""; var standard = ""; val helpers = linkedSetOf<Int>()
    val groupid = if (type == "10") "target$id" else ""; var fields = mapOf<String, String>()
}

internal val users = linkedMapOf<Int, U>()
internal val tokens = mutableMapOf<String, Int>()
internal val codes = mutableMapOf<String, Pair<String, Long>>()
internal val privacy = mutableSetOf<String>()
internal val orgs = linkedMapOf<Int, Org>()
internal val cards = linkedMapOf<Int, Card>()
internal val works = linkedMapOf<Int, Work>()
internal val uploads = mutableMapOf<String, Part>()
private var seq = 0
internal fun nextId() = ++seq

fun now() = System.currentTimeMillis() / 1000
fun date(t: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(t * 1000))
fun ok(data: Any? = null) = R(1, "操作成功", data)
fun err(msg: String, data: Any? = null) = R(0, msg, data)
internal fun r(path: String, h: H) = path to h

class Req(val p: Map<String, String>, val files: Map<String, Part>, val token: String, val base: String) {
    operator fun get(k: String) = p[k] ?: ""
    fun int(k: String) = p[k]?.trim()?.toIntOrNull() ?: 0
    fun auth(empty: Any? = null, f: (U) -> R) = tokens[token]?.let { users[it] }?.let(f) ?: R(401, "请先登录", empty)
    fun member(empty: Any? = null, f: (U, Org) -> R) = auth(empty) { u ->
        orgs[int("organization_id")]?.takeIf { u.id in it.members }?.let { f(u, it) } ?: err("组织不存在或您不是该组织成员", empty)
    }
}

object StubServer {
    private var http: HttpServer? = null
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val routes: Map<String, H> by lazy { userRoutes + orgRoutes + invRoutes + workRoutes }

    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> synchronized(StubServer) { handle(ex) } }
        s.start(); http = s
        return "http://127.0.0.1:${s.address.port}"
    }

    fun stop() { http?.stop(0); http = null }

    @Synchronized fun reset() {
        listOf(users, tokens, codes, orgs, cards, works, uploads).forEach { it.clear() }
        privacy.clear(); seq = 0
    }

    @Synchronized fun lastCode(phone: String): String? = codes[phone]?.first

    fun userSig(userId: String): String = Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec(key, "HmacSHA256")); doFinal(userId.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    @JvmStatic fun main(args: Array<String>) {
        println("Stub server at " + start(args.getOrNull(0)?.toInt() ?: 8080))
        Thread.currentThread().join()
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimEnd()
        if (ex.requestMethod == "GET") {
            val f = uploads[path] ?: return send(ex, 404, "text/plain", "not found".toByteArray())
            return send(ex, 200, f.type, f.bytes)
        }
        val body = ex.requestBody.readBytes()
        val ct = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val p = form(ex.requestURI.rawQuery); val fl = mutableMapOf<String, Part>()
        if (ct.startsWith("multipart/")) multipart(body, ct.substringAfter("boundary=").trim('"'), p, fl)
        else p += form(String(body, Charsets.UTF_8))
        val req = Req(p, fl, ex.requestHeaders.getFirst("token") ?: p["token"] ?: "",
            "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1"))
        val r = try { routes[path]?.invoke(req) ?: R(404, "接口不存在", null) } catch (e: Exception) { e.printStackTrace(); R(500, "服务器错误", null) }
        send(ex, 200, "application/json; charset=utf-8",
            gson.toJson(mapOf("code" to r.code, "msg" to r.msg, "time" to "${now()}", "data" to r.data)).toByteArray())
    }

    private fun send(ex: HttpExchange, code: Int, type: String, b: ByteArray) {
        ex.responseHeaders.set("Content-Type", type); ex.sendResponseHeaders(code, b.size.toLong())
        ex.responseBody.use { it.write(b) }
    }

    private fun form(s: String?): MutableMap<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }
        .associateTo(mutableMapOf()) { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    private fun multipart(body: ByteArray, boundary: String, p: MutableMap<String, String>, fl: MutableMap<String, Part>) {
        for (part in String(body, Charsets.ISO_8859_1).split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("[; ]name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val data = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val fn = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (fn == null) p[name] = String(data, Charsets.UTF_8)
            else fl[name] = Part(fn, Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream", data)
        }
    }
}
