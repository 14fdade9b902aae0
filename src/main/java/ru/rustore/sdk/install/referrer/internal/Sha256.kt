package ru.rustore.sdk.install.referrer.internal

import java.security.MessageDigest

/**
 * Вычисляет SHA-256 этой строки и возвращает результат как 64-символьную
 * шестнадцатеричную строку в нижнем регистре.
 *
 * Пример:
 *
 * ```
 * "hello".sha256Hex()
 * // => "2cf24dba5fb0a30e26e83b2ac5b9e29e1b161e5c1fa7425e73043362938b9824"
 * ```
 *
 * @receiver входная строка в виде [String].
 *
 * @return SHA-256 хэш для текщей строки в [String] с шестнадцатеричными
 *   символами в нижнем регистре.
 */
internal fun String.sha256Hex(): String = MessageDigest
    .getInstance("SHA-256")
    .digest(toByteArray())
    .joinToString("") { "%02x".format(it) }
