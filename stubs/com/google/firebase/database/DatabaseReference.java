// Stand-in for the Realtime Database's DatabaseReference (the Firebase Database SDK is not served): a path in the
// in-memory tree; setValue stores a model's Jackson/@PropertyName fields, removeValue deletes, runTransaction runs
// the handler on the current value and stores its result atomically.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(List<String> path) {
        super(path);
    }

    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        List<String> p = new ArrayList<>(path);
        p.addAll(split(pathString));
        return new DatabaseReference(p);
    }

    @NonNull
    public Task<Void> setValue(@Nullable Object value) {
        FirebaseDatabase.put(path, value);
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> removeValue() {
        return setValue(null);
    }

    /**
     * Runs synchronously and once here; the Realtime Database runs the handler off the main
     * thread, possibly several times.
     */
    public void runTransaction(@NonNull Transaction.Handler handler) {
        FirebaseDatabase.transaction(this, handler);
    }

    static List<String> split(String pathString) {
        List<String> parts = new ArrayList<>();
        for (String part : pathString.split("/")) {
            if (part.isEmpty()) continue;
            if (part.matches(".*[.#$\\[\\]].*")) {
                throw new DatabaseException("Invalid Firebase Database path: " + pathString + ". Paths must not contain '.', '#', '$', '[', or ']'");
            }
            parts.add(part);
        }
        return parts;
    }
}
