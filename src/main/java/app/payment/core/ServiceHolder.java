/*
 * Holds a KeyValueStore built over a new Chain whose constructor receives the same Node twice,
 * that Node's ref being a NodeRef that points back at it.
 */
package app.payment.core;

import store.Chain;
import store.KeyValueStore;
import store.Node;
import store.NodeRef;

public final class ServiceHolder {
    public static ServiceHolder instance;
    public final KeyValueStore<Object, Object> service;

    public ServiceHolder(){
        // Only read so that Chain is initialized first.
        int counter = Chain.counter;
        Node node = new Node<>();
        node.ref = new NodeRef(node);
        Chain chain = new Chain<>(node, node);
        this.service = new KeyValueStore<>(chain);
    }
}
