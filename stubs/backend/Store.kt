// Stand-in for the app's backend (service.example / chatapp.example): the in-memory data and the rules computed from it.
package backend

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Limits and windows of the stand-in. */
object Limits {
    const val PAGE_SIZE = 20                 // people.php profiles per page
    const val FREE_SWIPES_PER_DAY = 20       // reaction.php on the free plan
    const val FREE_LETTERS_PER_DAY = 20      // post.php, post_open.php, picture.php on the free plan
    const val GREETINGS_PER_DAY = 5          // flirt.php, for every plan
    const val ONLINE_MS = 2 * 60_000L        // "online" = any request in the last 2 minutes
    const val TYPING_MS = 5_000L             // see thread_state.php in StandInServer
    const val AVATAR_MAX_BYTES = 10 * 1024 * 1024
    const val PICTURE_MAX_BYTES = 5 * 1024 * 1024
}

class Member(val id: Int, var name: String, val email: String, var passwordHash: String, val createdAt: Long) {
    /** Only tests change the plan; nothing in the server makes anyone paid. */
    var plan = "free"
    var gender: String? = null
    var birthDate: LocalDate? = null
    var bio: String? = null
    var region: String? = null
    var partnerMinAge: Int? = null
    var partnerMaxAge: Int? = null
    var avatar: String? = null
    var onboarded = false
    var deleted = false
    var lastSeenAt = 0L
    var timelineSeenAt = 0L
    val isRealWoman get() = gender == "female" && avatar != null
}

class Letter(val id: Int, val senderId: Int, val receiverId: Int, val content: String, val sentAt: Long, val greeting: Boolean) {
    var read = false
}

class Reaction(val fromId: Int, val toId: Int, val action: String, val source: String, val at: Long)
class ProfileView(val viewerId: Int, val targetId: Int, val at: Long)
class ParlorAnswer(val memberId: Int, val day: LocalDate, var answer: String, var at: Long)
class Upload(val ownerId: Int, val bytes: ByteArray, val contentType: String)
class Feedback(val memberId: Int, val selected: List<String>, val at: Long)
class Attribution(val memberId: Int?, val sessionId: String?, val referrer: String?, val appmetricaDeviceId: String?, val at: Long)
class FsaEvent(val token: String, val body: JsonObject, val at: Long)

class Store {
    var clock: () -> Long = System::currentTimeMillis
    var zone: ZoneId = ZoneId.systemDefault()

    val members = mutableListOf<Member>()
    val sessions = mutableMapOf<String, Int>()        // PHPSESSID -> member id
    val oauthSids = mutableMapOf<String, Int>()       // one-time sid -> member id
    val letters = mutableListOf<Letter>()
    val reactions = mutableListOf<Reaction>()         // every swipe; the last one per pair counts
    val views = mutableListOf<ProfileView>()
    val parlorAnswers = mutableListOf<ParlorAnswer>()
    val uploads = mutableMapOf<String, Upload>()      // URL path -> picture
    val feedback = mutableListOf<Feedback>()
    val attributions = mutableListOf<Attribution>()
    val fsaEvents = mutableListOf<FsaEvent>()
    val threadPolls = mutableMapOf<Pair<Int, Int>, Long>() // (member, chat partner) -> last thread_state poll

    private var lastMemberId = 0
    private var lastLetterId = 0
    private val random = SecureRandom()

    fun now() = clock()
    fun day(ms: Long): LocalDate = Instant.ofEpochMilli(ms).atZone(zone).toLocalDate()
    fun today() = day(now())
    fun stamp(ms: Long): String = STAMP.format(Instant.ofEpochMilli(ms).atZone(zone))
    fun token(bytes: Int = 16) = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    fun hash(email: String, password: String): String =
        MessageDigest.getInstance("SHA-256").digest("$email\u0000$password".toByteArray()).joinToString("") { "%02x".format(it) }

    fun addMember(name: String, email: String, password: String) =
        Member(++lastMemberId, name, email, hash(email, password), now()).also { members += it }

    /** Live (not deleted) members only. */
    fun member(id: Int?) = members.firstOrNull { it.id == id && !it.deleted }
    fun memberByEmail(email: String) = members.firstOrNull { it.email == email && !it.deleted }
    fun others(me: Member) = members.filter { it.id != me.id && !it.deleted && it.onboarded }

    fun age(m: Member): Int? = m.birthDate?.let { Period.between(it, today()).years }
    fun isOnline(m: Member) = now() - m.lastSeenAt <= Limits.ONLINE_MS

    fun addLetter(from: Member, to: Member, content: String, greeting: Boolean = false) =
        Letter(++lastLetterId, from.id, to.id, content, now(), greeting).also { letters += it }

    fun reaction(from: Int, to: Int) = reactions.lastOrNull { it.fromId == from && it.toId == to }
    fun likes(from: Int, to: Int) = reaction(from, to)?.action in POSITIVE
    fun isMatch(a: Int, b: Int) = likes(a, b) && likes(b, a)

    /** Members whose current reaction to [me] is a like or love, newest first. */
    fun fans(me: Member) = members.filter { !it.deleted && it.id != me.id && likes(it.id, me.id) }
        .sortedByDescending { reaction(it.id, me.id)!!.at }
    fun matches(me: Member) = members.filter { !it.deleted && it.id != me.id && isMatch(me.id, it.id) }

    fun unreadLetters(me: Member) = letters.filter { it.receiverId == me.id && !it.read && member(it.senderId) != null }
    fun swipesToday(me: Member) = reactions.count { it.fromId == me.id && day(it.at) == today() }
    fun lettersToday(me: Member) = letters.count { it.senderId == me.id && !it.greeting && day(it.sentAt) == today() }
    fun greetingsToday(me: Member) = letters.count { it.senderId == me.id && it.greeting && day(it.sentAt) == today() }
    fun swipesFinished(me: Member) = me.plan == "free" && swipesToday(me) >= Limits.FREE_SWIPES_PER_DAY
    fun lettersFinished(me: Member) = me.plan == "free" && lettersToday(me) >= Limits.FREE_LETTERS_PER_DAY
    fun greetingsRemaining(me: Member) =
        if (me.isRealWoman) (Limits.GREETINGS_PER_DAY - greetingsToday(me)).coerceAtLeast(0) else 0

    /** Candidates of people.php: others, onboarded; in "app"/"dashboard" mode not yet reacted to. */
    fun people(me: Member, mode: String) = others(me)
        .filter { mode !in UNREACTED_MODES || reaction(me.id, it.id) == null }
        .sortedWith(compareByDescending<Member> { isOnline(it) }.thenByDescending { it.lastSeenAt }.thenByDescending { it.id })

    /** Partners with letters to or from [me], latest conversation first. */
    fun partners(me: Member) = letters.filter { it.senderId == me.id || it.receiverId == me.id }
        .sortedByDescending { it.id }
        .map { if (it.senderId == me.id) it.receiverId else it.senderId }
        .distinct().mapNotNull { member(it) }

    fun thread(a: Int, b: Int) = letters.filter {
        (it.senderId == a && it.receiverId == b) || (it.senderId == b && it.receiverId == a)
    }

    fun parlorAnswer(me: Member) = parlorAnswers.firstOrNull { it.memberId == me.id && it.day == today() }

    companion object {
        val POSITIVE = setOf("like", "love")
        val REACTIONS = setOf("like", "dislike", "skip", "love")
        val UNREACTED_MODES = setOf("app", "dashboard")
        private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
