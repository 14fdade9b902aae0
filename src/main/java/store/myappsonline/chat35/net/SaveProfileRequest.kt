/*
 * Profile save payload; all three fields are required non-null strings.
 */
package store.myappsonline.chat35.net

data class SaveProfileRequest(
    val name: String,
    val bio: String,
    val region: String
)
