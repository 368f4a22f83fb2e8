// Stand-in for com.google.firebase.storage.ListResult (Firebase Storage client), which Maven
// Central does not serve. Written from the app's calls only.
package com.google.firebase.storage;

import java.util.Collections;
import java.util.List;

/**
 * What listAll found in one folder.
 */
public class ListResult {
    private final List<StorageReference> items;
    private final List<StorageReference> prefixes;

    ListResult(List<StorageReference> items, List<StorageReference> prefixes) {
        this.items = Collections.unmodifiableList(items);
        this.prefixes = Collections.unmodifiableList(prefixes);
    }

    /** The files directly in the folder. */
    public List<StorageReference> getItems() {
        return items;
    }

    /** The folder's immediate sub-folders. */
    public List<StorageReference> getPrefixes() {
        return prefixes;
    }
}
