// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database client),
// which Maven Central does not serve. Written from the app's calls only.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * The database, held in the app process: one data tree for the whole process, started from the
 * class-path resource /firebase-database-seed.json (what the server holds before any user acts).
 * Writes change the tree at once; listeners hear of them through posts to the main thread.
 */
public class FirebaseDatabase {
    static final String SEED_RESOURCE = "/firebase-database-seed.json";

    private static FirebaseDatabase instance;

    /** The whole tree (see DataTree); replaced, never changed in place, by each write. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase(Object root) {
        this.root = root;
    }

    /**
     * Unlike the Firebase client, whose getInstance uses the default FirebaseApp (it throws when
     * none is initialized) and holds data that comes from the server, this stub builds its whole
     * tree once, on the first call, from the seed resource and never syncs it with a server.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(loadSeed());
        }
        return instance;
    }

    /** The reference at path ("a/b" is child "b" of "a"); "" or "/" is the root. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DataTree.childPath(Collections.<String>emptyList(), path));
    }

    // ---- the tree ----

    private static Object loadSeed() {
        InputStream in = FirebaseDatabase.class.getResourceAsStream(SEED_RESOURCE);
        if (in == null) {
            throw new IllegalStateException("The database seed " + SEED_RESOURCE
                    + " is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return fromJson(JsonParser.parseReader(reader));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the database seed " + SEED_RESOURCE, e);
        }
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonPrimitive()) {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
            if (primitive.isNumber()) {
                String text = primitive.getAsString();
                if (text.matches("-?\\d+")) {
                    try {
                        return Long.parseLong(text);
                    } catch (NumberFormatException tooLarge) {
                        return primitive.getAsDouble();
                    }
                }
                return primitive.getAsDouble();
            }
            return primitive.getAsString();
        }
        SortedMap<String, Object> map = DataTree.newMap();
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                Object child = fromJson(array.get(i));
                if (child != null) {
                    map.put(Integer.toString(i), child);
                }
            }
        } else {
            JsonObject object = json.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                DataTree.checkKey(entry.getKey(), entry.getKey());
                Object child = fromJson(entry.getValue());
                if (child != null) {
                    map.put(entry.getKey(), child);
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    synchronized Object read(List<String> path) {
        return DataTree.nodeAt(root, path);
    }

    /**
     * Stores value at path now, then posts a delivery to each listener at, under or above path,
     * then posts onStored.
     */
    void write(List<String> path, Object value, Runnable onStored) {
        Object node = DataMapper.toNode(value);
        List<Registration> affected = new ArrayList<>();
        synchronized (this) {
            root = DataTree.with(root, path, 0, node);
            for (Registration registration : registrations) {
                if (DataTree.related(registration.path, path)) {
                    affected.add(registration);
                }
            }
        }
        for (Registration registration : affected) {
            post(registration);
        }
        // The Firebase client reports a write as done only once the server has confirmed it; this
        // stub posts onStored straight after changing the tree in memory, so a write's task or
        // CompletionListener always succeeds and never gets a DatabaseError.
        post(onStored);
    }

    // ---- listeners ----

    void addListener(List<String> path, ValueEventListener listener) {
        register(new ValueRegistration(path, listener));
    }

    void addListener(List<String> path, ChildEventListener listener) {
        register(new ChildRegistration(path, listener));
    }

    private void register(Registration registration) {
        if (registration.listener == null) {
            throw new NullPointerException("The listener must not be null");
        }
        synchronized (this) {
            registrations.add(registration);
        }
        post(registration);
    }

    synchronized void removeListener(List<String> path, Object listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration registration = it.next();
            if (registration.listener == listener && registration.path.equals(path)) {
                registration.active = false;
                it.remove();
            }
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** One listener at one path. Each run compares the data now with what it last told. */
    private abstract class Registration implements Runnable {
        final List<String> path;
        final Object listener;
        volatile boolean active = true;

        Registration(List<String> path, Object listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private final class ValueRegistration extends Registration {
        private boolean told;
        private Object lastTold;

        ValueRegistration(List<String> path, ValueEventListener listener) {
            super(path, listener);
        }

        @Override
        public void run() {
            if (!active) {
                return;
            }
            Object now = read(path);
            if (told && (now == null ? lastTold == null : now.equals(lastTold))) {
                return;
            }
            told = true;
            lastTold = now;
            ((ValueEventListener) listener).onDataChange(new DataSnapshot(DataTree.lastKey(path), now));
        }
    }

    private final class ChildRegistration extends Registration {
        private SortedMap<String, Object> known = DataTree.children(null);

        ChildRegistration(List<String> path, ChildEventListener listener) {
            super(path, listener);
        }

        @Override
        public void run() {
            if (!active) {
                return;
            }
            ChildEventListener childListener = (ChildEventListener) listener;
            SortedMap<String, Object> before = known;
            SortedMap<String, Object> now = DataTree.children(read(path));
            known = now;
            for (Map.Entry<String, Object> entry : before.entrySet()) {
                if (active && !now.containsKey(entry.getKey())) {
                    childListener.onChildRemoved(new DataSnapshot(entry.getKey(), entry.getValue()));
                }
            }
            String previous = null;
            for (Map.Entry<String, Object> entry : now.entrySet()) {
                String key = entry.getKey();
                if (!active) {
                    return;
                }
                if (!before.containsKey(key)) {
                    childListener.onChildAdded(new DataSnapshot(key, entry.getValue()), previous);
                } else if (!before.get(key).equals(entry.getValue())) {
                    childListener.onChildChanged(new DataSnapshot(key, entry.getValue()), previous);
                }
                previous = key;
            }
        }
    }
}
