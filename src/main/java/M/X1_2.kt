// Hands on to androidx.compose.material3.TopAppBarDefaults.topAppBarColors (topAppBarColors-zjMxDiM), same parameters in the same order;
// the field a is TopAppBarDefaults.TopAppBarExpandedHeight (in dp).
@file:JvmName("X1_2")
@file:OptIn(ExperimentalMaterial3Api::class)

package M

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
@JvmName("a")
fun a(
    containerColor: Color = Color.Unspecified,
    scrolledContainerColor: Color = Color.Unspecified,
    navigationIconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    actionIconContentColor: Color = Color.Unspecified,
): TopAppBarColors = TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor,
    titleContentColor, actionIconContentColor)

@JvmField val a: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value
