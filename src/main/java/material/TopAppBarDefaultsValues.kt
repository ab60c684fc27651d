// Hands on to androidx.compose.material3.TopAppBarDefaults.topAppBarColors (topAppBarColors-zjMxDiM), same parameters in the same order; expandedHeight is TopAppBarDefaults.TopAppBarExpandedHeight.
@file:JvmName("TopAppBarDefaultsValues")
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Each color defaults to Color.Unspecified, which topAppBarColors replaces with the theme's color
 * for that slot, so a caller can override one color and keep the rest; as a composable it must be
 * called during composition.
 */
@Composable
@JvmName("topAppBarColors")
fun topAppBarColors(
    containerColor: Color = Color.Unspecified,
    scrolledContainerColor: Color = Color.Unspecified,
    navigationIconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    actionIconContentColor: Color = Color.Unspecified,
): TopAppBarColors = TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor,
    titleContentColor, actionIconContentColor)

/** TopAppBarDefaults.TopAppBarExpandedHeight in dp (the screens read it before each top bar). */
@JvmField val expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value
