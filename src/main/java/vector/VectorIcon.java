// Holds a real androidx.compose.ui.graphics.vector.ImageVector (image) under the name the router screens' buttons use;
// material.IconRenderer hands it on.
package vector;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class VectorIcon {
    public final ImageVector image;

    public VectorIcon(ImageVector image) {
        this.image = image;
    }
}
