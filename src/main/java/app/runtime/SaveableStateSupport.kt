/*
 * Returns a value that can be restored from a SaveableStateRegistry, keyed by the composer's
 * position. On the first pass it reads a saved value under that key and restores it with the
 * saver, or falls back to init. The result is stored as a RememberedValue in the slot table. Later
 * passes reuse the cached value while the inputs array is unchanged. A DisposableEffect is rebuilt
 * whenever any dependency reports a change.
 */
package app.runtime

import Q.Composer
import Q.ComposerKeys
import Q.Effects
import Z.DefaultSaverHolder
import Z.DisposableEffect
import Z.RegistryKeys
import Z.RememberedValue
import Z.SaveableStateRegistry
import b2.Saver
import java.util.Arrays

fun cannotBeSavedMessage(value: Any?): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

fun rememberSaveable2(
    inputs: Array<out Any?>,
    saver: Saver<Any?, Any?>?,
    init: () -> Any?,
    c: Composer,
    changed: Int,
    defaults: Int
): Any? {
    // bit 1 of defaults selects the default saver
    val chosenSaver = if ((defaults and 2) != 0) DefaultSaverHolder.a else saver
    RadixChecker.a(36)
    // The key is the composer's P written in base 36, so 1295 gives "zz".
    val key = java.lang.Integer.toString(c.P, 36)
    @Suppress("UNCHECKED_CAST")
    val finalSaver = chosenSaver as Saver<Any?, Any?>
    val cs = c.k(RegistryKeys.a) as SaveableStateRegistry?

    var slot = c.H()

    // A new RememberedValue is built and stored only while the slot holds the ComposerKeys.a
    // marker.
    if (slot === ComposerKeys.a) {
        var restored: Any? = null
        if (cs != null) {
            val value = cs.e(key)
            // With no registry or no saved value, restored stays null and init supplies the value.
            restored = if (value != null) (finalSaver.f as (Any?) -> Any?).invoke(value) else null
        }
        val initial = restored ?: init.invoke()
        slot = RememberedValue(finalSaver, cs, key, initial, inputs)
        c.c0(slot)
    }
    val cached = slot as RememberedValue

    // Arrays.equals compares element by element, so a new array with equal contents still reuses
    // the cached value. A cached null falls through to init.
    var value = if (Arrays.equals(inputs, cached.i)) cached.h else null
    if (value == null) {
        value = init.invoke()
    }
    var recompute = false
    // Each check is its own statement, so every call is made even after an earlier one has
    // returned true.
    if (c.i(cached))    { recompute = true }
    if (c.i(finalSaver)) { recompute = true }
    if (c.i(cs))        { recompute = true }
    if (c.g(key))       { recompute = true }
    if (c.i(value))     { recompute = true }
    if (c.i(inputs))    { recompute = true }

    var de = c.H()
    // The effect is built again when any dependency changed or its slot still holds the marker. It
    // is then stored so the next pass can reuse it.
    if (recompute || de === ComposerKeys.a) {
        de = DisposableEffect(cached, finalSaver, cs, key, value, inputs)
        c.c0(de)
    }
    Effects.g(de as () -> Any?, c)
    return value
}
