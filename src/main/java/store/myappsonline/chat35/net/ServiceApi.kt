/*
 * Declares the backend endpoints as Retrofit suspend functions, and each returns a raw Response so
 * callers check the HTTP status instead of catching exceptions for error codes. Annotation paths
 * without a scheme resolve against the base URL given to the Retrofit builder, which is the one
 * ServiceClient configures. appMode and privacyHtml default to absolute URLs that bypass that
 * base, while visitorProfile and threadState take their whole URL from the caller. When a call
 * fails, errorBodyMessage reads the error body and returns its "error" field, or else its
 * "message" field.
 */
package store.myappsonline.chat35.net

import com.google.gson.JsonParser
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface ServiceApi {

    @GET
    suspend fun appMode(
        @Url url: String = "https://service.example/runtime_mode.php",
    ): Response<ResponseBody>

    /**
     * Returns the raw body so the HTML reaches ServiceClient.fetchPrivacyHtmlOrNull unparsed.
     */
    @GET
    suspend fun privacyHtml(
        @Url url: String = "https://service.example/politic.html",
    ): Response<ResponseBody>

    // ─── Cuenta ───────────────────────────────────────────
    @POST("signup.php")
    suspend fun signup(@Body body: SignupRequest): Response<AuthResponse>

    @POST("destroy.php")
    suspend fun destroyAccount(@Body body: AccountRequest): Response<ActionResponse>

    @POST("login.php")
    suspend fun login(@Body body: LoginRequest): Response<AuthResponse>

    /**
     * Same path as login but with GET and no parameters, so the request carries only what the
     * client adds, such as the cookies from its cookie jar.
     */
    @GET("login.php")
    suspend fun currentSession(): Response<AuthResponse>

    /**
     * Takes no body; the request holds only what the client adds to it.
     */
    @POST("exit.php")
    suspend fun signOut(): Response<ActionResponse>

    @POST("setup.php")
    suspend fun setup(@Body body: SetupRequest): Response<AuthResponse>

    // ─── OAuth ────────────────────────────────────────────
    @GET("oauth_swap.php")
    suspend fun oauthSwap(@Query("sid") sid: String): Response<AuthResponse>

    // ─── Tick y estado ────────────────────────────────────
    @GET("tick.php")
    suspend fun tick(): Response<TickResponse>

    @POST("attribution.php")
    suspend fun attribution(@Body body: AttributionRequest): Response<ActionResponse>

    // ─── Feed ─────────────────────────────────────────────
    @GET("timeline.php")
    suspend fun timeline(): Response<TimelineResponse>

    @GET("digest.php")
    suspend fun digest(): Response<DigestResponse>

    @GET("return.php")
    suspend fun velrilia(): Response<VelriliaResponse>

    /**
     * parlor.php serves both reading the question (GET) and saving the answer (POST), told apart
     * only by HTTP method.
     */
    @GET("parlor.php")
    suspend fun parlorQuestion(): Response<ParlorResponse>

    @POST("parlor.php")
    suspend fun saveParlorAnswer(@Body body: ParlorAnswerRequest): Response<ActionResponse>

    // ─── Encuentros ───────────────────────────────────────
    @GET("people.php")
    suspend fun people(
        @Query("page") page: Int = 1,
        @Query("mode") mode: String = "search",
    ): Response<PeopleResponse>

    @POST("post_open.php")
    suspend fun postOpenMessage(@Body body: LetterRequest): Response<ActionResponse>

    // ─── Social ───────────────────────────────────────────
    @POST("flirt.php")
    suspend fun flirt(@Body body: FlirtRequest): Response<FlirtResponse>

    @GET("fans.php")
    suspend fun fans(): Response<FansResponse>

    // ─── Perfil ───────────────────────────────────────────
    @GET("self.php")
    suspend fun myProfile(): Response<SelfResponse>

    @POST("self.php")
    suspend fun saveMyProfile(@Body body: SaveProfileRequest): Response<AuthResponse>

    @Multipart
    @POST("avatar.php")
    suspend fun uploadAvatar(
        @Part photo: MultipartBody.Part,
    ): Response<AvatarResponse>

    @GET
    suspend fun visitorProfile(@Url url: String): Response<VisitorProfileResponse>

    @GET
    suspend fun threadState(@Url url: String): Response<ThreadStateResponse>

    // ─── Mensajes ─────────────────────────────────────────
    @GET("threads.php")
    suspend fun threads(): Response<ThreadsResponse>

    /**
     * Shares threads.php with threads(); the partner_id query is what selects a single
     * conversation.
     */
    @GET("threads.php")
    suspend fun thread(@Query("partner_id") partnerId: Int): Response<ThreadResponse>

    @POST("post.php")
    suspend fun postMessage(@Body body: LetterRequest): Response<ActionResponse>

    @POST("reaction.php")
    suspend fun react(@Body body: ReactionRequest): Response<ActionResponse>

    @POST("poll.php")
    suspend fun savePoll(@Body body: FeedbackRequest): Response<FeedbackResponse>

    /**
     * chatId is a RequestBody so it travels as its own form part named "chat_id" next to the
     * photo.
     */
    @Multipart
    @POST("picture.php")
    suspend fun uploadPicture(
        @Part photo: MultipartBody.Part,
        @Part("chat_id") chatId: RequestBody,
    ): Response<PictureResponse>

    // ─── Web ──────────────────────────────────────────────
    @POST("upgrade.php")
    suspend fun upgradeLink(): Response<UpgradeLinkResponse>

    // ─── Billing ──────────────────────────────────────────
    @GET("plan_status.php")
    suspend fun planStatus(): Response<PlanStatusResponse>

    @GET("billing.php")
    suspend fun billing(): Response<BillingResponse>
}

/**
 * Extrae el campo "error" o "message" del cuerpo de error de una respuesta HTTP fallida.
 */
fun Response<*>.errorBodyMessage(): String? {
    // The outer try covers failures while reading the body, and the inner runCatching covers text
    // that is not a JSON object with string fields.
    return try {
        // ResponseBody.string() consumes the stream, so the error body cannot be read again from
        // this Response afterwards.
        val raw = errorBody()?.string() ?: return null
        runCatching {
            // asJsonObject throws for a JSON array or primitive, and runCatching turns that into
            // null.
            JsonParser.parseString(raw).asJsonObject.let { obj ->
                when {
                    // "error" takes priority: {"error":"x","message":"y"} yields "x"; a JSON null
                    // value throws on asString and the result becomes null.
                    obj.has("error") -> obj["error"].asString
                    obj.has("message") -> obj["message"].asString
                    else -> null
                }
            }
        }.getOrNull()
    } catch (e: Exception) {
        null
    }
}
