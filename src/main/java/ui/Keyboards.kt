// Hands on to androidx.compose.foundation.text.KeyboardOptions (whose constructors Java can't call): keyboardOptions(keyboardType, mask) is
// KeyboardOptions(keyboardType = KeyboardType with that value, autoCorrectEnabled = false), the mask passed with it leaves
// everything else at its default.
@file:JvmName("Keyboards")

package ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** The keyboard types in the order of their values. */
private val keyboardTypes = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
    KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)

/**
 * keyboardType is used directly as an index into keyboardTypes, so 3 gives Number and 0 gives
 * Unspecified. A value outside 0 to 9 throws IndexOutOfBoundsException. Autocorrect is always off.
 */
@JvmName("keyboardOptions")
fun keyboardOptions(keyboardType: Int, mask: Int): KeyboardOptions = KeyboardOptions(keyboardType = keyboardTypes[keyboardType], autoCorrectEnabled = false)
