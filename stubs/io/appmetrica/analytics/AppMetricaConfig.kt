// Stand-in for AppMetrica's AppMetricaConfig (see AppMetrica.kt): the API key that activate keeps.
package io.appmetrica.analytics

class AppMetricaConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = AppMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}
