/*
 * Response with an ok flag, a nullable MemberDto user and nullable error text; it holds data only,
 * with no logic.
 */
package store.myappsonline.chat35.net

data class AuthResponse(val ok: Boolean, val user: MemberDto?, val error: String?)
