package app.accessibility;

import app.core2.HolderAdapter;

/** The node provider used from API 26 on. */
public class NodeProviderApi26 extends NodeProviderApi19 {
    public NodeProviderApi26(HolderAdapter compat) {
        super(compat);
    }
}
