// Stand-in for com.google.firebase.storage.FirebaseStorage (Firebase Storage client), which Maven
// Central does not serve. Written from the app's calls only.
package com.google.firebase.storage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The file store, held in the app process: a map from each file's full path ("immobiliers/x/a.jpg")
 * to its bytes. It starts empty.
 */
public class FirebaseStorage {
    private static FirebaseStorage instance;

    private final TreeMap<String, byte[]> files = new TreeMap<>();

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** The reference at location ("a/b" is child "b" of folder "a"); "" or "/" is the root. */
    public StorageReference getReference(String location) {
        return new StorageReference(this, normalize("", location));
    }

    /** base and child joined with "/", without empty parts. */
    static String normalize(String base, String child) {
        if (child == null) {
            throw new NullPointerException("The path must not be null");
        }
        StringBuilder out = new StringBuilder(base);
        for (String part : child.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            if (out.length() > 0) {
                out.append('/');
            }
            out.append(part);
        }
        return out.toString();
    }

    synchronized void put(String path, byte[] bytes) {
        files.put(path, bytes.clone());
    }

    /** A copy of the file's bytes, or null when there is no file at path. */
    synchronized byte[] get(String path) {
        byte[] bytes = files.get(path);
        return bytes == null ? null : bytes.clone();
    }

    /** The files directly in folder and its immediate sub-folders, each sorted by path. */
    synchronized ListResult list(String folder) {
        String prefix = folder.isEmpty() ? "" : folder + "/";
        List<StorageReference> items = new ArrayList<>();
        Set<String> folders = new LinkedHashSet<>();
        for (Map.Entry<String, byte[]> entry : files.tailMap(prefix, true).entrySet()) {
            String path = entry.getKey();
            if (!path.startsWith(prefix)) {
                break;
            }
            String rest = path.substring(prefix.length());
            int slash = rest.indexOf('/');
            if (slash < 0) {
                items.add(new StorageReference(this, path));
            } else {
                folders.add(prefix + rest.substring(0, slash));
            }
        }
        List<StorageReference> prefixes = new ArrayList<>();
        for (String path : folders) {
            prefixes.add(new StorageReference(this, path));
        }
        return new ListResult(items, prefixes);
    }
}
