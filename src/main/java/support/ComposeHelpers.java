// Hands on to androidx.compose.runtime.Updater.set for the layout node's key hash (as p.a_2.h).
package support;

import androidx.compose.runtime.Composer;

import node.NodeSetter;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static void updateKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        p.a_2.h(hash, composer, value, setter.setter);
    }
}
