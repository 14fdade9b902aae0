// Stand-in for AppMetrica's StartupParamsCallback (see AppMetrica.kt): the answer to requestStartupParams.
package io.appmetrica.analytics

interface StartupParamsCallback {
    class Result(val deviceIdHash: String?)

    class Reason(val value: String)

    fun onReceive(result: Result?)

    fun onRequestError(reason: Reason, result: Result?)
}
