// Stand-in for the RuStore SDK reactive core (not served): the dispatchers that subscribeOn runs on.
package ru.rustore.sdk.reactive.core

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object Dispatchers {
    /** Threads for blocking work (binding, disk, network); daemon, so they never keep a JVM alive. */
    val io: ExecutorService = Executors.newCachedThreadPool { task ->
        Thread(task, "rustore-io").apply { isDaemon = true }
    }
}
