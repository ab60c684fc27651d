// A boxed androidx.compose.ui.graphics.Color (what Color.box-impl gives): value is the packed colour.
package app.graphics

/**
 * There is no equals here, so two boxes holding the same colour compare unequal unless they are
 * the same object.
 */
class ColorValue(@JvmField val value: Long)
