// Stand-in for com.google.firebase.storage.StorageReference (Firebase Storage client), which Maven
// Central does not serve. Written from the app's calls only.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A file or folder path of the in-process file store. The tasks it returns are real
 * play-services Tasks; their listeners run on the main thread, after the call has returned.
 */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** The reference at pathString below this one ("a/b" goes two levels down). */
    public StorageReference child(String pathString) {
        return new StorageReference(storage, FirebaseStorage.normalize(path, pathString));
    }

    /** Stores a copy of bytes as the file at this path, replacing any file there. */
    public UploadTask putBytes(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("The bytes must not be null");
        }
        if (path.isEmpty()) {
            return new UploadTask(Tasks.<UploadTask.TaskSnapshot>forException(
                    new IOException("Cannot upload to the root of the storage")));
        }
        storage.put(path, bytes);
        return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
    }

    /** The files directly in this folder and its immediate sub-folders. */
    public Task<ListResult> listAll() {
        return Tasks.forResult(storage.list(path));
    }

    /** The file's bytes; fails when there is no file here or it is larger than maxDownloadSizeBytes. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        byte[] bytes = storage.get(path);
        if (bytes == null) {
            return Tasks.forException(new FileNotFoundException("No file at " + path));
        }
        if (bytes.length > maxDownloadSizeBytes) {
            return Tasks.forException(new IOException("The file at " + path + " has " + bytes.length
                    + " bytes, more than the " + maxDownloadSizeBytes + " allowed"));
        }
        return Tasks.forResult(bytes);
    }
}
