package app.json2;

import app.collections.ElementBuffer;
import app.layout.ItemDescriptor;
import app.tree.Node;

/**
 * Shared instance whose state starts as an empty {@link ElementBuffer}.
 */
public final class JsonDefaultConfig extends JsonPlugin {
    public static final JsonDefaultConfig INSTANCE;

    static {
        JsonDefaultConfig config = new JsonDefaultConfig();
        // State is set before INSTANCE is assigned, so anyone reading INSTANCE sees an
        // ElementBuffer already in place.
        config.state = new ElementBuffer();
        INSTANCE = config;
    }

    // Has no implementation; calling it fails like an unimplemented abstract method.
    @Override
    public ItemDescriptor rewriteDescriptor(ItemDescriptor descriptor) {
        throw new AbstractMethodError();
    }

    // Has no implementation; calling it fails like an unimplemented abstract method.
    @Override
    public Node rewriteNode(Node node) {
        throw new AbstractMethodError();
    }
}
