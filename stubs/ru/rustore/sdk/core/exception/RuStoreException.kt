// Stand-in for the RuStore SDK core exceptions (not served): RuStoreException and its not-installed / outdated kinds.
package ru.rustore.sdk.core.exception

open class RuStoreException(message: String) : RuntimeException(message)

class RuStoreNotInstalledException : RuStoreException("RuStore is not installed")

class RuStoreOutdatedException : RuStoreException("RuStore is outdated: it has no install referrer service")
