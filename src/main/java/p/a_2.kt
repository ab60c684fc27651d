// Hands on to androidx.compose.runtime.Updater.set for the layout node's key hash: h(hash, composer, hash, setter).
@file:JvmName("a_2")

package p

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

fun <T> h(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) = Updater<T>(composer).set(value, setter)
