/*
 * Persists at most one event in a private SharedPreferences file, as a JSON string under a single
 * key. Saving overwrites the previous event, clearing removes it, and loading rebuilds it or
 * returns null when nothing is stored.
 */
package ru.rustore.sdk.install.referrer.internal

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import org.json.JSONObject

internal class FsaLocalRepository(
    context: Context,
    private val fsaEventMapper: FsaEventMapper
) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("install_referrer_fsa_sp", Context.MODE_PRIVATE)

    fun saveEvent(fsaEvent: FsaEvent) {
        val serializedEvent = JSONObject()
            .apply {
                put("phoneNumberSha256", fsaEvent.phoneNumberSha256)
                put("authToken", fsaEvent.authToken)
            }
            .toString()
        // With its default arguments, the edit extension applies the change asynchronously instead
        // of committing it synchronously.
        sharedPreferences.edit {
            putString("fsa_event_key", serializedEvent)
        }
    }

    fun clearEvent() {
        sharedPreferences.edit {
            remove("fsa_event_key")
        }
    }

    fun loadEvent(): FsaEvent? {
        val serializedFsaEvent = sharedPreferences.getString("fsa_event_key", null)

        return if (serializedFsaEvent != null) {
            // If the stored JSON lacks either field, getString throws JSONException instead of
            // returning null.
            JSONObject(serializedFsaEvent)
                .run {
                    FsaEvent(
                        phoneNumberSha256 = getString("phoneNumberSha256"),
                        authToken = getString("authToken")
                    )
                }
        } else {
            null
        }
    }
}
