package serializer

import dto.ReferrerDto
import org.json.JSONObject

/**
 * Reads the JSON the RuStore service answers getInstallReferrer with. Malformed JSON or a missing
 * field throws JSONException; ReferrerServiceConnection turns that into an error.
 */
internal class InstallReferrerSerializer {

    fun deserialize(json: String): ReferrerDto = with(JSONObject(json)) {
        ReferrerDto(
            packageName = getString("packageName"),
            referrerId = getString("referrerId"),
            receivedTimestamp = getLong("receivedTimestamp"),
            installAppTimestamp = getLong("installAppTimestamp"),
            versionCode = if (isNull("versionCode")) null else getLong("versionCode"),
        )
    }
}
