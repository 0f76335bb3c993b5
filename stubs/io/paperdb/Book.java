// Stand-in for io.paperdb.Book (PaperDB): a key-value book on the device's storage, one file a key
// holding the value serialised with Kryo.
package io.paperdb;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.KryoException;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.util.DefaultInstantiatorStrategy;

import org.objenesis.strategy.StdInstantiatorStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class Book {

    private final File dir;

    Book(File dir) {
        this.dir = dir;
    }

    /** The value stored under the key, or the default when there is none. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T read(String key, T defaultValue) {
        File file = file(key);
        if (!file.exists()) {
            return defaultValue;
        }
        try (Input in = new Input(new FileInputStream(file))) {
            return (T) kryo().readClassAndObject(in);
        } catch (IOException | KryoException e) {
            // A failed read throws IllegalStateException here, unlike PaperDB, which throws its
            // own PaperDbException.
            throw new IllegalStateException("Cannot read " + key + " from " + dir, e);
        }
    }

    /** Deletes every key of the book. */
    public synchronized void destroy() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private File file(String key) {
        return new File(dir, key + ".pt");
    }

    private static Kryo kryo() {
        Kryo kryo = new Kryo();
        kryo.setRegistrationRequired(false);
        kryo.setReferences(true);
        kryo.setInstantiatorStrategy(new DefaultInstantiatorStrategy(new StdInstantiatorStrategy()));
        return kryo;
    }
}
