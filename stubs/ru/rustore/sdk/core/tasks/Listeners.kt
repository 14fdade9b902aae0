// Stand-in for the RuStore SDK core tasks (not served): the Task listeners, plain interfaces for Kotlin and Java.
package ru.rustore.sdk.core.tasks

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

/** Called once the Task ends; [cause] is null on success and the error on failure. */
fun interface OnCompletionListener {
    fun onComplete(cause: Throwable?)
}
