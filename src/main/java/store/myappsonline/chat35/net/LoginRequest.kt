/*
 * Holds the login email and password; with no annotations, Gson's default naming uses the property
 * names as keys.
 */
package store.myappsonline.chat35.net

data class LoginRequest(
    val email: String,
    val password: String
)
