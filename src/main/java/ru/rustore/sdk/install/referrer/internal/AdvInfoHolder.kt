/*
 * Wraps one AdvInfoDataSource and exposes it as a read-only property.
 */
package ru.rustore.sdk.install.referrer.internal

internal class AdvInfoHolder(
    val advInfoDataSource: AdvInfoDataSource,
)
