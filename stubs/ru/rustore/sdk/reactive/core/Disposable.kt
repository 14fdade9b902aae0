// Stand-in for the RuStore SDK reactive core (not served): the handle that cancels a subscription.
package ru.rustore.sdk.reactive.core

fun interface Disposable {
    fun dispose()
}
