// Hands on to androidx.compose.material3.ButtonDefaults: contentPadding is ContentPadding, outlinedButtonColors(...) is outlinedButtonColors (outlinedButtonColors-ro_MJ88), same parameters in the same order.
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ButtonDefaultsValues {
    /**
     * Read once when the object initialises; it is the padding Material3 buttons put around their
     * content.
     */
    @JvmField val contentPadding: PaddingValues = ButtonDefaults.ContentPadding

    /**
     * JvmStatic exposes it as a static method on ButtonDefaultsValues; like any composable, it
     * must run during composition.
     */
    @JvmStatic
    @Composable
    @JvmName("outlinedButtonColors")
    fun outlinedButtonColors(containerColor: Color, contentColor: Color, disabledContainerColor: Color, disabledContentColor: Color): ButtonColors =
        ButtonDefaults.outlinedButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}
