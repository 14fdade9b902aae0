/*
 * Bundles the application context with an AdvInfo serializer for service code.
 */
package ru.rustore.sdk.install.referrer.internal

import android.content.Context
import serializer.AdvInfoSerializer

internal class ReferrerServiceContext(
    val applicationContext: Context,
    val serializer: AdvInfoSerializer,
)
