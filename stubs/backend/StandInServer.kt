// Stand-in for the app's backend (service.example / chatapp.example): HTTP server, routing and the endpoints the app calls.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class HttpError(val status: Int, message: String) : Exception(message)

class Reply(val status: Int, val type: String, val bytes: ByteArray)

/**
 * Serves, on one host, every path the app reaches: `/svc/v1/<endpoint>.php`, `/runtime_mode.php`,
 * `/politic.html`, `/svc/v1/assets.php?p=`, `/fsa/`, `/pay.html` and the uploads (`/uploads/...`).
 * All state is in [store]; every request runs under its lock.
 */
class StandInServer @JvmOverloads constructor(val store: Store = Store()) {
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null

    val port: Int get() = server?.address?.port ?: error("server not started")
    val url: String get() = "http://127.0.0.1:$port"

    /** runtime_mode.php answer, from the system property backend.mode ("view" unless it says "pay"). */
    val mode: String get() = if (System.getProperty("backend.mode", "view").trim().lowercase() == "pay") "pay" else "view"

    @JvmOverloads
    fun start(port: Int = 0): StandInServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        val executor = Executors.newCachedThreadPool()
        http.executor = executor
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        pool = executor
        return this
    }

    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
        pool = null
    }

    /** One request: method, decoded path and query, raw body, session cookie. */
    inner class Call(val ex: HttpExchange) {
        val method: String = ex.requestMethod.uppercase()
        val path: String = ex.requestURI.path
        val query: Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
        val body: ByteArray = ex.requestBody.readBytes()
        val sid: String? = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }.map { it.trim() }
            .firstOrNull { it.startsWith("PHPSESSID=") }?.substringAfter('=')
        var member: Member? = null
        var setCookie: String? = null

        fun me(): Member = member ?: throw HttpError(401, "Требуется вход в аккаунт")

        fun json(): JsonObject = runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }
            .getOrElse { throw HttpError(400, "Некорректный запрос") }

        fun startSession(m: Member): Member {
            val id = store.token()
            store.sessions[id] = m.id
            member = m
            m.lastSeenAt = store.now()
            setCookie = "PHPSESSID=$id; Path=/"
            return m
        }

        fun endSession() {
            sid?.let { store.sessions.remove(it) }
            setCookie = "PHPSESSID=deleted; Path=/; Max-Age=0"
        }
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val call = Call(ex)
            val r = synchronized(store) {
                call.member = call.sid?.let { store.sessions[it] }?.let { store.member(it) }
                call.member?.lastSeenAt = store.now()
                route(call)
            }
            call.setCookie?.let { ex.responseHeaders.add("Set-Cookie", it) }
            r
        } catch (e: HttpError) {
            json(e.status, obj("error" to e.message))
        } catch (e: Exception) {
            e.printStackTrace()
            json(500, obj("error" to "Внутренняя ошибка сервера"))
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        ex.responseBody.use { it.write(reply.bytes) }
    }

    private fun route(c: Call): Reply {
        val p = c.path
        return when {
            p == "/runtime_mode.php" -> get(c) { text(mode, "text/plain") }
            p == "/politic.html" -> get(c) { text(POLICY_HTML, "text/html") }
            p == "/pay.html" -> get(c) { text(PAY_HTML, "text/html") }
            p == "/fsa/" || p == "/fsa" -> fsa(c)
            p == "/svc/v1/assets.php" -> get(c) { asset(c.query["p"].orEmpty()) }
            p.startsWith("/svc/v1/") && p.endsWith(".php") -> {
                val name = p.removePrefix("/svc/v1/").removeSuffix(".php")
                val handler = routes["${c.method} $name"]
                    ?: throw if (routes.keys.any { it.endsWith(" $name") }) HttpError(405, "Метод не поддерживается")
                    else HttpError(404, "Не найдено")
                handler(c)
            }
            else -> get(c) { asset(p) }
        }
    }

    private fun get(c: Call, block: () -> Reply) =
        if (c.method == "GET") block() else throw HttpError(405, "Метод не поддерживается")

    private val routes: Map<String, (Call) -> Reply> = mapOf(
        "POST signup" to ::signup,
        "POST login" to ::login,
        "GET login" to { c: Call -> auth(c.me()) },
        "POST exit" to { c: Call -> c.endSession(); action() },
        "POST destroy" to ::destroy,
        "POST setup" to ::setup,
        "GET oauth_swap" to ::oauthSwap,
        "GET oauth_issue" to ::oauthIssue,
        "GET self" to ::self,
        "POST self" to ::saveSelf,
        "POST avatar" to ::avatar,
        "POST picture" to ::picture,
        "GET people" to ::people,
        "POST reaction" to ::reaction,
        "GET fans" to ::fans,
        "GET timeline" to ::timeline,
        "GET digest" to ::digest,
        "POST flirt" to ::flirt,
        "GET threads" to ::threads,
        "POST post" to ::post,
        "POST post_open" to ::post,
        "GET tick" to ::tick,
        "GET thread_state" to ::threadState,
        "GET visitor" to ::visitor,
        "GET parlor" to ::parlor,
        "POST parlor" to ::saveParlor,
        "GET return" to ::velrilia,
        "POST poll" to ::poll,
        "POST attribution" to ::attribution,
        "GET billing" to ::billing,
        "GET plan_status" to ::planStatus,
        "POST upgrade" to { c: Call -> c.me(); json(200, obj("ok" to true, "url" to "$url/pay.html", "error" to null)) },
    )

    // ─── Account ──────────────────────────────────────────

    private fun signup(c: Call): Reply {
        val b = c.json()
        val name = b.str("name").trim()
        val email = b.str("email").trim().lowercase()
        val password = b.str("password")
        if (name.length < 2 || name.length > 50) throw HttpError(400, "Имя должно быть от 2 до 50 символов")
        if (!EMAIL.matches(email)) throw HttpError(400, "Некорректный e-mail")
        if (password.isEmpty()) throw HttpError(400, "Введите пароль")
        if (!b.bool("terms_accepted")) throw HttpError(400, "Нужно принять условия использования")
        if (store.memberByEmail(email) != null) throw HttpError(409, "Этот e-mail уже зарегистрирован")
        return auth(c.startSession(store.addMember(name, email, password)))
    }

    private fun login(c: Call): Reply {
        val b = c.json()
        val email = b.str("email").trim().lowercase()
        val m = store.memberByEmail(email)
        if (m == null || m.passwordHash != store.hash(email, b.str("password"))) {
            throw HttpError(401, "Неверный e-mail или пароль")
        }
        return auth(c.startSession(m))
    }

    private fun destroy(c: Call): Reply {
        val me = c.me()
        when (c.json().str("action")) {
            "delete_account" -> {
                me.deleted = true
                store.sessions.values.removeAll { it == me.id }
                store.oauthSids.values.removeAll { it == me.id }
                c.endSession()
            }
            "unsubscribe" -> Unit // the stand-in sells nothing, so there is nothing to cancel
            else -> throw HttpError(400, "Неизвестное действие")
        }
        return action()
    }

    private fun setup(c: Call): Reply {
        val me = c.me()
        val b = c.json()
        val gender = b.str("gender").trim().lowercase()
        if (gender !in setOf("male", "female")) throw HttpError(400, "Укажите пол")
        val birth = parseDate(b.str("birth_date").trim()) ?: throw HttpError(400, "Некорректная дата рождения")
        val age = java.time.Period.between(birth, store.today()).years
        if (age !in 18..100) throw HttpError(400, "Возраст должен быть от 18 до 100 лет")
        val region = b.str("region").trim()
        if (region.isEmpty()) throw HttpError(400, "Укажите город или регион")
        val bio = b.str("bio").trim()
        if (bio.length > 1000) throw HttpError(400, "Рассказ о себе — не длиннее 1000 символов")
        val min = b.int("partner_min_age")
        val max = b.int("partner_max_age")
        if (min == null || max == null || min !in 18..100 || max !in 18..100 || min > max) {
            throw HttpError(400, "Некорректный возраст партнёра")
        }
        me.gender = gender
        me.birthDate = birth
        me.region = region
        me.bio = bio
        me.partnerMinAge = min
        me.partnerMaxAge = max
        me.onboarded = true
        return auth(me)
    }

    /** The app gets its sid from an external login page; the stand-in issues one itself: GET oauth_issue.php?email= → {"sid":"…"}. */
    private fun oauthIssue(c: Call): Reply {
        val m = store.memberByEmail(c.query["email"].orEmpty().trim().lowercase()) ?: throw HttpError(404, "Пользователь не найден")
        val sid = store.token()
        store.oauthSids[sid] = m.id
        return json(200, obj("sid" to sid))
    }

    private fun oauthSwap(c: Call): Reply {
        val m = store.member(store.oauthSids.remove(c.query["sid"].orEmpty()))
            ?: throw HttpError(401, "Ссылка для входа недействительна")
        return auth(c.startSession(m))
    }

    private fun self(c: Call): Reply {
        val me = c.me()
        return json(200, obj("ok" to true, "profile" to obj(
            "id" to me.id, "full_name" to me.name, "bio" to me.bio, "region" to me.region,
            "profile_picture_url" to me.avatar, "email" to me.email, "gender" to (me.gender ?: "other"),
            "birth_date" to me.birthDate?.toString(),
        ), "error" to null))
    }

    private fun saveSelf(c: Call): Reply {
        val me = c.me()
        val b = c.json()
        val name = b.str("name").trim()
        val bio = b.str("bio").trim()
        if (name.length < 2 || name.length > 50) throw HttpError(400, "Имя должно быть от 2 до 50 символов")
        if (bio.length > 1000) throw HttpError(400, "Рассказ о себе — не длиннее 1000 символов")
        me.name = name
        me.bio = bio
        me.region = b.str("region").trim().ifEmpty { null }
        return auth(me)
    }

    // ─── Pictures ─────────────────────────────────────────

    /** Checks and stores the multipart part "photo" under /uploads/<dir>/, returns its URL path. */
    private fun storePhoto(c: Call, parts: Map<String, Part>, dir: String, maxBytes: Int): String {
        val data = parts["photo"]?.data
        if (data == null || data.isEmpty()) throw HttpError(400, "Фото не получено")
        if (data.size > maxBytes) throw HttpError(400, "Фото больше ${maxBytes / (1024 * 1024)} МБ")
        val (ext, type) = Media.pictureType(data) ?: throw HttpError(400, "Поддерживаются JPEG, PNG, GIF и WebP")
        val path = "/uploads/$dir/${c.me().id}_${store.token(6)}.$ext"
        store.uploads[path] = Upload(c.me().id, data, type)
        return path
    }

    private fun avatar(c: Call): Reply {
        val me = c.me()
        val path = try {
            storePhoto(c, Media.multipart(c.ex.requestHeaders.getFirst("Content-Type"), c.body), "avatars", Limits.AVATAR_MAX_BYTES)
        } catch (e: HttpError) {
            return json(e.status, obj("ok" to false, "avatar" to null, "error" to e.message))
        }
        me.avatar = path
        return json(200, obj("ok" to true, "avatar" to path, "error" to null))
    }

    private fun picture(c: Call): Reply {
        val me = c.me()
        fun fail(status: Int, error: String?) = json(status, obj("ok" to false, "url" to null, "msg_id" to null, "error" to error))
        return try {
            val parts = Media.multipart(c.ex.requestHeaders.getFirst("Content-Type"), c.body)
            val partner = partner(me, parts["chat_id"]?.data?.let { String(it, Charsets.UTF_8).trim().toIntOrNull() })
            if (store.lettersFinished(me)) return fail(200, LETTERS_LIMIT)
            val path = storePhoto(c, parts, "pictures", Limits.PICTURE_MAX_BYTES)
            val letter = store.addLetter(me, partner, "[IMG,$path]")
            json(200, obj("ok" to true, "url" to path, "msg_id" to letter.id, "error" to null))
        } catch (e: HttpError) {
            fail(e.status, e.message)
        }
    }

    /** An upload by URL path (leading slash optional), its thumbs/<basename>.jpg alias, or presets/<n>.png. */
    private fun asset(raw: String): Reply {
        val p = "/" + raw.trim().trimStart('/')
        store.uploads[p]?.let { return Reply(200, it.contentType, it.bytes) }
        THUMB.matchEntire(p)?.let { m ->
            val dir = m.groupValues[1] + "/"
            store.uploads.entries.firstOrNull { (k, _) ->
                k.startsWith(dir) && '/' !in k.substring(dir.length) && k.substring(dir.length).substringBeforeLast('.') == m.groupValues[2]
            }?.let { return Reply(200, it.value.contentType, it.value.bytes) }
        }
        PRESET.matchEntire(p)?.let { m -> Media.preset(m.groupValues[1].toInt())?.let { return Reply(200, "image/png", it) } }
        throw HttpError(404, "Не найдено")
    }

    // ─── People, reactions, fans ──────────────────────────

    private fun personDto(m: Member) = obj(
        "id" to m.id, "name" to m.name, "age" to (store.age(m) ?: 0), "bio" to m.bio, "region" to m.region,
        "avatar" to m.avatar, "is_online" to store.isOnline(m),
    )

    private fun people(c: Call): Reply {
        val me = c.me()
        val page = (c.query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val list = store.people(me, c.query["mode"] ?: "search")
            .drop((page - 1) * Limits.PAGE_SIZE).take(Limits.PAGE_SIZE)
        return json(200, obj("ok" to true, "profiles" to list.map(::personDto), "page" to page, "error" to null))
    }

    private fun reaction(c: Call): Reply {
        val me = c.me()
        val b = c.json()
        val target = store.member(b.int("target_id"))?.takeIf { it.id != me.id } ?: throw HttpError(404, "Анкета не найдена")
        val act = b.str("action").trim().lowercase()
        if (act !in Store.REACTIONS) throw HttpError(400, "Неизвестное действие")
        if (store.swipesFinished(me)) {
            return action(false, "На сегодня бесплатные анкеты закончились", paywall = paywall("swipes", "Анкеты на сегодня закончились",
                "Бесплатно можно оценить ${Limits.FREE_SWIPES_PER_DAY} анкет в день. Подключите тариф, чтобы продолжить."))
        }
        val source = b.str("source").ifEmpty { "dashboard" }
        store.reactions += Reaction(me.id, target.id, act, source, store.now())
        val finished = source in Store.UNREACTED_MODES && store.people(me, source).isEmpty()
        return action(finished = finished)
    }

    private fun fans(c: Call): Reply {
        val me = c.me()
        return json(200, obj("ok" to true, "likes" to store.fans(me).map {
            obj("id" to it.id, "full_name" to it.name, "profile_picture_url" to it.avatar, "bio" to it.bio,
                "region" to it.region, "age" to (store.age(it) ?: 0))
        }, "error" to null))
    }

    /** "оценил" → "оценила" / "оценил" / "оценил(а)" by the member's gender. */
    private fun verb(m: Member, past: String) = past + when (m.gender) { "female" -> "а"; "male" -> ""; else -> "(а)" }

    private fun timeline(c: Call): Reply {
        val me = c.me()
        val events = mutableListOf<Pair<Long, Map<String, Any?>>>()
        fun add(at: Long, type: String, text: String) { events += at to obj("type" to type, "text" to text, "time" to store.stamp(at)) }
        for (fan in store.fans(me)) {
            val r = store.reaction(fan.id, me.id)!!
            add(r.at, r.action, "${fan.name} ${verb(fan, if (r.action == "love") "отправил" else "оценил")} " +
                if (r.action == "love") "вам симпатию" else "вашу анкету")
            if (store.likes(me.id, fan.id)) {
                add(maxOf(r.at, store.reaction(me.id, fan.id)!!.at), "match", "Взаимная симпатия: ${fan.name}")
            }
        }
        for (partner in store.partners(me)) {
            store.thread(me.id, partner.id).lastOrNull { it.receiverId == me.id }
                ?.let { add(it.sentAt, "message", "Новое сообщение от ${partner.name}") }
        }
        store.views.filter { it.targetId == me.id }.groupBy { it.viewerId }.forEach { (viewerId, list) ->
            store.member(viewerId)?.let { add(list.maxOf { v -> v.at }, "view", "${it.name} ${verb(it, "посмотрел")} вашу анкету") }
        }
        events.sortByDescending { it.first }
        val hasNew = events.any { it.first > me.timelineSeenAt }
        me.timelineSeenAt = store.now()
        val received = store.reactions.filter { it.toId == me.id && store.member(it.fromId) != null }
            .groupBy { it.fromId }.map { it.value.last() }
        val rating = if (received.isEmpty()) 0.0 else 5.0 * received.count { it.action in Store.POSITIVE } / received.size
        return json(200, obj(
            "status" to "ok",
            "views_today" to store.views.filter { it.targetId == me.id && store.day(it.at) == store.today() }.map { it.viewerId }.distinct().size,
            "rating" to String.format(Locale.US, "%.1f", rating),
            "matches" to store.matches(me).size,
            "likes" to store.fans(me).size,
            "activities" to events.take(30).map { it.second },
            "has_new" to hasNew,
            "unread_total" to store.unreadLetters(me).size,
        ))
    }

    private fun digest(c: Call): Reply {
        val me = c.me()
        val unread = store.unreadLetters(me).size
        val fans = store.fans(me).size
        val advice = when {
            me.avatar == null -> "Добавьте фото — анкеты с фото получают гораздо больше ответов" to "profile"
            me.bio.isNullOrBlank() -> "Расскажите о себе пару слов — так проще начать разговор" to "profile"
            unread > 0 -> "У вас непрочитанных сообщений: $unread. Не заставляйте ждать!" to "messages"
            fans > 0 -> "Вам симпатизируют: $fans. Загляните во вкладку лайков" to "likes"
            store.matches(me).isEmpty() -> "Оцените несколько анкет — взаимные симпатии появятся быстрее" to "search"
            else -> "Напишите первым тому, с кем у вас взаимная симпатия" to "matches"
        }
        return json(200, obj(
            "ok" to true, "likes" to fans, "matches" to store.matches(me).size, "unread" to unread, "plan" to me.plan,
            "advice" to obj("text" to advice.first, "category" to advice.second),
            "swipes_today" to store.swipesToday(me), "swipes_finished" to store.swipesFinished(me),
            "is_real_woman" to me.isRealWoman, "female_greeting_remaining" to store.greetingsRemaining(me), "error" to null,
        ))
    }

    /** A verified woman greets matching men not greeted by her before, at most [Limits.GREETINGS_PER_DAY] a day. */
    private fun flirt(c: Call): Reply {
        val me = c.me()
        fun reply(status: Int, ok: Boolean, sent: Int, error: String?): Reply {
            val remaining = store.greetingsRemaining(me)
            return json(status, obj("ok" to ok, "sent" to sent, "remaining" to remaining,
                "limit_reached" to (me.isRealWoman && remaining == 0), "error" to error))
        }
        if (!me.isRealWoman) return reply(403, false, 0, "Приветствия доступны только проверенным анкетам")
        val greeting = c.json().str("greeting").trim()
        if (greeting.isEmpty() || greeting.length > 500) return reply(400, false, 0, "Напишите приветствие до 500 символов")
        val greeted = store.letters.filter { it.senderId == me.id && it.greeting }.map { it.receiverId }.toSet()
        val men = store.others(me).filter { m ->
            val age = store.age(m)
            m.gender == "male" && m.id !in greeted &&
                (me.partnerMinAge == null || (age != null && age >= me.partnerMinAge!!)) &&
                (me.partnerMaxAge == null || (age != null && age <= me.partnerMaxAge!!))
        }.take(store.greetingsRemaining(me))
        men.forEach { store.addLetter(me, it, greeting, greeting = true) }
        return reply(200, true, men.size, null)
    }

    // ─── Letters ──────────────────────────────────────────

    private fun partner(me: Member, id: Int?) =
        store.member(id)?.takeIf { it.id != me.id } ?: throw HttpError(404, "Собеседник не найден")

    private fun threads(c: Call): Reply {
        val me = c.me()
        val partnerId = c.query["partner_id"] ?: return json(200, obj("ok" to true, "chats" to store.partners(me).map { p ->
            obj("partner_id" to p.id, "full_name" to p.name, "profile_picture_url" to p.avatar,
                "last_message" to store.thread(me.id, p.id).lastOrNull()?.content,
                "unread" to store.thread(me.id, p.id).count { it.senderId == p.id && !it.read })
        }, "error" to null))
        val p = partner(me, partnerId.toIntOrNull())
        val letters = store.thread(me.id, p.id)
        letters.filter { it.senderId == p.id }.forEach { it.read = true }
        return json(200, obj(
            "ok" to true,
            "partner" to obj("id" to p.id, "full_name" to p.name, "profile_picture_url" to p.avatar,
                "age" to store.age(p), "is_online" to store.isOnline(p)),
            "messages" to letters.map {
                obj("id" to it.id, "sender_id" to it.senderId, "receiver_id" to it.receiverId,
                    "content" to it.content, "sent_at" to store.stamp(it.sentAt))
            },
            "error" to null,
        ))
    }

    /** post.php and post_open.php: a letter to chat_id (the partner's member id). */
    private fun post(c: Call): Reply {
        val me = c.me()
        val b = c.json()
        val text = b.str("text").trim()
        if (text.isEmpty()) throw HttpError(400, "Сообщение пустое")
        if (text.length > 2000) throw HttpError(400, "Сообщение длиннее 2000 символов")
        val to = partner(me, b.int("chat_id"))
        if (store.lettersFinished(me)) {
            return action(false, LETTERS_LIMIT, paywall = paywall("messages", "Сообщения на сегодня закончились",
                "Бесплатно можно отправить ${Limits.FREE_LETTERS_PER_DAY} сообщений в день. Подключите тариф, чтобы писать без ограничений."))
        }
        store.addLetter(me, to, text)
        return action()
    }

    private fun tick(c: Call): Reply {
        val unread = store.unreadLetters(c.me())
        return json(200, obj(
            "status" to "ok", "unread" to unread.size, "unread_dialogs" to unread.map { it.senderId }.distinct(),
            "poll_policy" to obj("fg_ms" to 15_000L, "bg_fresh_ms" to 30_000L, "bg_hour_ms" to 60_000L,
                "bg_deep_ms" to 300_000L, "night_ms" to 900_000L),
        ))
    }

    /**
     * The app sends no typing events; it polls thread_state.php every 2 s while a chat is open.
     * So the stand-in reports is_typing when the partner polled the chat with the caller within
     * the last [Limits.TYPING_MS] (the partner has the chat open), and partner_online when the
     * partner made any request within [Limits.ONLINE_MS].
     */
    private fun threadState(c: Call): Reply {
        val me = c.me()
        val p = partner(me, c.query["chat_id"]?.toIntOrNull())
        store.threadPolls[me.id to p.id] = store.now()
        val typing = store.threadPolls[p.id to me.id]?.let { store.now() - it <= Limits.TYPING_MS } ?: false
        return json(200, obj("status" to "ok", "is_typing" to typing, "partner_online" to store.isOnline(p)))
    }

    private fun visitor(c: Call): Reply {
        val me = c.me()
        val m = store.member(c.query["id"]?.toIntOrNull()) ?: throw HttpError(404, "Анкета не найдена")
        if (m.id != me.id) store.views += ProfileView(me.id, m.id, store.now())
        return json(200, obj("status" to "ok", "full_name" to m.name, "age" to (store.age(m) ?: 0), "bio" to m.bio,
            "profile_picture_url" to m.avatar, "is_online" to store.isOnline(m)))
    }

    // ─── Daily question, return offer ─────────────────────

    private fun parlor(c: Call): Reply {
        val me = c.me()
        val today = store.today()
        val answers = store.parlorAnswers.filter { it.day == today && it.memberId != me.id }.sortedByDescending { it.at }
            .mapNotNull { a -> store.member(a.memberId)?.let { m ->
                // The answers' reader loads the picture as it comes: an absolute URL on the app's media host.
                obj("user_id" to m.id, "name" to m.name, "age" to store.age(m), "profile_picture_url" to m.avatar?.let { "https://chatapp.example$it" }, "answer" to a.answer)
            } }
        return json(200, obj(
            "ok" to true, "question" to QUESTIONS[(today.toEpochDay() % QUESTIONS.size).toInt()],
            "question_date" to today.toString(), "city" to me.region, "my_answer" to store.parlorAnswer(me)?.answer,
            "answers" to answers, "error" to null,
        ))
    }

    private fun saveParlor(c: Call): Reply {
        val me = c.me()
        val answer = c.json().str("answer").trim()
        if (answer.length < 2) throw HttpError(400, "Ответ должен быть не короче 2 символов")
        if (answer.length > 500) throw HttpError(400, "Ответ должен быть не длиннее 500 символов")
        store.parlorAnswer(me)?.let { it.answer = answer; it.at = store.now() }
            ?: run { store.parlorAnswers += ParlorAnswer(me.id, store.today(), answer, store.now()) }
        return action()
    }

    /** The hero is a member of the other gender: one already written to first, then online, then recently seen. */
    private fun velrilia(c: Call): Reply {
        val me = c.me()
        val wanted = when (me.gender) { "male" -> "female"; "female" -> "male"; else -> null }
        val hero = store.others(me).filter { wanted == null || it.gender == wanted }
            .sortedWith(compareByDescending<Member> { store.thread(me.id, it.id).isNotEmpty() }
                .thenByDescending { store.isOnline(it) }.thenByDescending { it.lastSeenAt }.thenBy { it.id })
            .firstOrNull()
        val cohort = when {
            me.gender == "female" -> "women"
            me.plan == "free" -> "men_free"
            else -> "men_paid"
        }
        return json(200, obj(
            "ok" to true, "cohort" to cohort,
            "hero" to hero?.let {
                obj("id" to it.id, "name" to it.name, "avatar" to it.avatar, "age" to store.age(it),
                    "is_online" to store.isOnline(it), "had_chats" to store.thread(me.id, it.id).isNotEmpty())
            },
            "bonus" to false, // the stand-in grants no bonus messages
            "cta" to obj(
                "primary" to (hero?.let { obj("action" to "open_chat", "chat_id" to it.id) } ?: obj()),
                "secondary" to if (me.plan == "free") "premium" else "none",
            ),
            "error" to null,
        ))
    }

    // ─── Feedback, attribution, FSA ───────────────────────

    private fun poll(c: Call): Reply {
        val me = c.me()
        val selected = c.json().get("selected")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { e -> e.takeIf { it.isJsonPrimitive }?.asString } ?: throw HttpError(400, "Ничего не выбрано")
        store.feedback += Feedback(me.id, selected, store.now())
        return json(200, obj("status" to "ok", "error" to null, "message" to null))
    }

    /** Works with or without a session: the app may report before sign-in. */
    private fun attribution(c: Call): Reply {
        val b = c.json()
        val referrer = b.str("referrer").ifEmpty { null }
        val device = b.str("appmetrica_device_id").ifEmpty { null }
        if (referrer == null && device == null) throw HttpError(400, "Нет данных атрибуции")
        store.attributions += Attribution(c.member?.id, c.sid, referrer, device, store.now())
        return action()
    }

    private fun fsa(c: Call): Reply {
        if (c.method != "POST") throw HttpError(405, "Метод не поддерживается")
        val token = c.ex.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Token ") }
            ?.removePrefix("Token ")?.trim()?.ifEmpty { null } ?: throw HttpError(401, "Нет токена")
        val body = c.json()
        store.fsaEvents += FsaEvent(token, body, store.now())
        return json(200, obj())
    }

    // ─── Plan ─────────────────────────────────────────────

    private fun subscription(me: Member) = obj("subscription_plan" to me.plan, "subscription_end" to null, "cp_subscription_id" to null)

    private fun billing(c: Call): Reply = json(200, obj(
        "ok" to true, "subscription" to subscription(c.me()), "payments" to emptyList<Any>(),
        "checkout_url" to "$url/pay.html", "error" to null,
    ))

    private fun planStatus(c: Call): Reply = json(200, obj("ok" to true, "subscription" to subscription(c.me()), "error" to null))

    private fun paywall(type: String, title: String, message: String) =
        obj("type" to type, "title" to title, "message" to message, "url" to "$url/pay.html")

    // ─── Replies ──────────────────────────────────────────

    private fun memberDto(m: Member) = obj(
        "id" to m.id, "name" to m.name, "avatar" to m.avatar, "plan" to m.plan, "gender" to (m.gender ?: "other"),
        "is_real_woman" to m.isRealWoman, "region" to m.region, "onboarding_complete" to m.onboarded,
    )

    private fun auth(m: Member) = json(200, obj("ok" to true, "user" to memberDto(m), "error" to null))

    private fun action(ok: Boolean = true, error: String? = null, finished: Boolean = false, paywall: Map<String, Any?>? = null) =
        json(200, obj("ok" to ok, "error" to error, "redirect" to null, "finished" to finished, "blocked" to false, "paywall" to paywall))

    private fun json(status: Int, body: Any) = Reply(status, "application/json; charset=utf-8", GSON.toJson(body).toByteArray())
    private fun text(body: String, type: String) = Reply(200, "$type; charset=utf-8", body.toByteArray())

    companion object {
        private val GSON = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
        private val THUMB = Regex("^(/.+)/thumbs/([^/]+)\\.jpg$")
        private val PRESET = Regex("^/presets/(\\d+)\\.png$")
        private const val LETTERS_LIMIT = "На сегодня бесплатные сообщения закончились"

        private val QUESTIONS = listOf(
            "Какое место в вашем городе вы бы показали на первом свидании?",
            "Что вас может рассмешить даже в плохой день?",
            "Какой подарок вам запомнился больше всего?",
            "Чему вы научились за последний год?",
            "Как выглядит ваш идеальный выходной?",
            "Какую книгу или фильм вы готовы пересматривать снова и снова?",
            "О какой поездке вы мечтаете?",
        )

        private val POLICY_HTML = """
            <!DOCTYPE html>
            <html lang="ru"><head><meta charset="utf-8"><title>Политика конфиденциальности</title></head>
            <body><main>
            <h1>Политика конфиденциальности</h1>
            <h2>Какие данные мы собираем</h2>
            <p>Имя, адрес электронной почты, пол, дату рождения, город, рассказ о себе и фотографии, которые вы указываете в анкете, а также ваши сообщения и оценки анкет.</p>
            <h2>Зачем они нужны</h2>
            <p>Данные нужны, чтобы показывать вашу анкету другим участникам, подбирать подходящие анкеты и доставлять сообщения.</p>
            <h2>Кому мы их передаём</h2>
            <p>Мы не продаём и не передаём ваши данные третьим лицам, кроме случаев, предусмотренных законом.</p>
            <h2>Удаление данных</h2>
            <p>Вы можете удалить анкету в настройках приложения. После удаления анкета скрывается от других участников, а вход в неё становится невозможен.</p>
            <h2>Контакты</h2>
            <p>Вопросы о данных присылайте на support@mail.example.</p>
            </main></body></html>
        """.trimIndent()

        // Unlike the real checkout, this page takes no payment. It is the page that upgrade,
        // billing and every paywall link to, so each of those flows ends here.
        private val PAY_HTML = """
            <!DOCTYPE html>
            <html lang="ru"><head><meta charset="utf-8"><title>Оплата</title></head>
            <body><main><h1>Оплата</h1><p>Оплата тарифа сейчас недоступна.</p></main></body></html>
        """.trimIndent()

        private fun decode(s: String) = runCatching { URLDecoder.decode(s, Charsets.UTF_8) }.getOrDefault(s)

        private fun parseDate(s: String): LocalDate? = runCatching { LocalDate.parse(s) }.getOrNull()
            ?: runCatching { LocalDate.parse(s, DateTimeFormatter.ofPattern("dd.MM.yyyy")) }.getOrNull()

        private fun obj(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)

        private fun JsonObject.prim(key: String): JsonElement? = get(key)?.takeIf { it.isJsonPrimitive }
        private fun JsonObject.str(key: String) = prim(key)?.asString ?: ""
        private fun JsonObject.int(key: String) = prim(key)?.asString?.trim()?.toIntOrNull()
        private fun JsonObject.bool(key: String) = prim(key)?.asString?.trim()?.lowercase() in setOf("true", "1")
    }
}

/** Starts the stand-in on the port given (default 8035) and keeps running. */
fun main(args: Array<String>) {
    val server = StandInServer().start(args.firstOrNull()?.toIntOrNull() ?: 8035)
    println("Stand-in backend at ${server.url}")
    Thread.currentThread().join()
}
