// Stand-in helper for the Firebase Realtime Database client (com.google.firebase.database), which
// Maven Central does not serve. Written from the app's calls only; not part of the real API.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * The stored data tree and its paths. A node is null (nothing stored), a String, a Long, a Double,
 * a Boolean, or a non-empty SortedMap of child key to node ordered by {@link #KEY_ORDER}. A list
 * is stored as a map whose keys are its indexes. Maps are never changed once they are in the
 * tree: a write copies the maps along its path, so a snapshot can keep the nodes it was given.
 */
final class DataTree {

    /** Keys that are whole numbers come first, by value; the others follow, by string. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asIndex(a);
            Integer ib = asIndex(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private DataTree() {
    }

    /** The int a key spells in plain decimal ("0", "12", "-3"; not "012"), or null. */
    static Integer asIndex(String key) {
        int start = key.startsWith("-") ? 1 : 0;
        if (key.length() == start || key.length() - start > 10) {
            return null;
        }
        if (key.charAt(start) == '0' && key.length() > start + 1) {
            return null;
        }
        for (int i = start; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c < '0' || c > '9') {
                return null;
            }
        }
        long value = Long.parseLong(key);
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE || "-0".equals(key)) {
            return null;
        }
        return (int) value;
    }

    static SortedMap<String, Object> newMap() {
        return new TreeMap<>(KEY_ORDER);
    }

    /** The path below base named by pathString; its "/"-separated parts become segments. */
    static List<String> childPath(List<String> base, String pathString) {
        if (pathString == null) {
            throw new NullPointerException("The path must not be null");
        }
        List<String> out = new ArrayList<>(base);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            checkKey(segment, pathString);
            out.add(segment);
        }
        return Collections.unmodifiableList(out);
    }

    /** A key may not hold '.', '#', '$', '[', ']' or control characters. */
    static void checkKey(String key, String context) {
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 0x20 || c == 0x7f) {
                throw new DatabaseException("Invalid database path or key '" + context
                        + "': keys must not contain '.', '#', '$', '[', ']' or control characters");
            }
        }
        if (key.isEmpty()) {
            throw new DatabaseException("Invalid database key: it is empty");
        }
    }

    static String lastKey(List<String> path) {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** True when one path is the other or lies below it. */
    static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    @SuppressWarnings("unchecked")
    static Object nodeAt(Object root, List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    /** A copy of node with value put at path (removed when value is null); empty maps vanish. */
    @SuppressWarnings("unchecked")
    static Object with(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        SortedMap<String, Object> copy = newMap();
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        String key = path.get(index);
        Object child = with(copy.get(key), path, index + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    @SuppressWarnings("unchecked")
    static SortedMap<String, Object> children(Object node) {
        if (node instanceof SortedMap) {
            return (SortedMap<String, Object>) node;
        }
        return Collections.emptySortedMap();
    }

    /** True when the map's keys are exactly "0", "1", ... "n-1", as a stored list's are. */
    static boolean isList(Map<String, Object> map) {
        int expected = 0;
        for (String key : map.keySet()) {
            Integer index = asIndex(key);
            if (index == null || index != expected) {
                return false;
            }
            expected++;
        }
        return true;
    }

    /** The node as plain values: fresh Lists and LinkedHashMaps, leaves as they are. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = children(node);
        if (isList(map)) {
            List<Object> list = new ArrayList<>(map.size());
            for (Object child : map.values()) {
                list.add(toPlain(child));
            }
            return list;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            out.put(entry.getKey(), toPlain(entry.getValue()));
        }
        return out;
    }
}
