/*
 * Keeps the Android Context given at construction as a read-only property.
 */
package ru.rustore.sdk.install.referrer.internal

import android.content.Context

internal class ApplicationContextHolder(
    val context: Context,
)
