// Hands on to androidx.compose.runtime.Updater.set (JVM name set-impl, which Java can't call) for the layout node's key hash:
// update(hash, composer, hash, setter).
@file:JvmName("KeyHashUpdater")

package app.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Updater.set applies setter with value only when the node is new or value differs from the last
 * one remembered.
 */
fun <T> update(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) = Updater<T>(composer).set(value, setter)
