// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database client), which
// Maven Central does not serve. Written from the app's calls only.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The data at one path as it was when the snapshot was taken. Later writes do not change it.
 */
public class DataSnapshot {
    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    /** The last part of the snapshot's path; null for the root. */
    public String getKey() {
        return key;
    }

    /**
     * The data as plain values: a String, Long, Double or Boolean, a List (for children keyed
     * 0..n-1) or a Map of child key to value, or null when nothing is stored.
     */
    public Object getValue() {
        return DataTree.toPlain(node);
    }

    /** The data converted to valueType (see DataMapper); null when nothing is stored. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) DataMapper.fromNode(node, valueType);
    }

    /** The data converted to the type argument of t's anonymous subclass. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> t) {
        return (T) DataMapper.fromNode(node, DataMapper.typeOf(t));
    }

    /** A snapshot of each direct child, in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, Object> entry : DataTree.children(node).entrySet()) {
            children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
        }
        return children;
    }

    public long getChildrenCount() {
        return DataTree.children(node).size();
    }
}
