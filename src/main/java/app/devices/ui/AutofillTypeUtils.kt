/*
 * Converts between a single autofill type string and the string array held inside an
 * AutofillTypeSet.
 */
package app.devices.ui

import d0.AutofillType
import d0.AutofillTypeSet
import java.util.Collections

fun String.toAutofillTypes(): AutofillTypeSet =
    AutofillTypeSet(Collections.singleton(this))

/**
 * Throws ClassCastException when the receiver is not an AutofillTypeSet.
 */
fun AutofillType.toArray(): Array<String> {
    @Suppress("UNCHECKED_CAST")
    val set = (this as AutofillTypeSet).b as Collection<String>
    return set.toTypedArray()
}
