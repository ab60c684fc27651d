/*
 * Base for plugins that hold a public mutable state and version; the attach and detach hooks do
 * nothing by default, while both rewrite methods must be implemented.
 */
package app.json2;

import app.layout.ItemDescriptor;
import app.tree.Host;
import app.tree.Node;

public abstract class JsonPlugin {

    public Object state;

    public int version;


    public JsonPlugin(int version) {
        this.version = version;
    }

    public JsonPlugin() {
    }

    public void onAttach(Host json) {

    }

    public void onDetach() {

    }

    public abstract ItemDescriptor rewriteDescriptor(ItemDescriptor descriptor);

    public abstract Node rewriteNode(Node node);
}
