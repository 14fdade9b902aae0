package ru.rustore.sdk.install.referrer.internal

import java.util.concurrent.TimeoutException

// Turns a timeout into a null result and rethrows every other error
internal object TimeoutIgnoringErrorHandler : (Throwable) -> Nothing? {

    override fun invoke(error: Throwable): Nothing? {
        // Only TimeoutException and its subclasses match; a timeout wrapped in another exception
        // is rethrown.
        if (error is TimeoutException) return null
        else throw error
    }
}
