// Holds the Photo icon built on first use (the backing field of a Material icon getter).
package app.runtime;

import vector.VectorIcon;

public final class PhotoIconHolder {
    public static VectorIcon icon;

    private PhotoIconHolder() {
    }
}
