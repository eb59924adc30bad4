// Stand-in for Realm Java's io.realm.Realm (realm-android has no native library for this host).
// Keeps the stored objects in memory, one store per file (shared by every instance opened on it),
// writes them (Java serialization) to the configured file in the app's files dir on each committed
// transaction, and reads them back when it is opened while no instance holds it. Only the members
// the app calls.
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static File filesDir;
    private static final Map<String, Store> STORES = new HashMap<>();

    /** The objects of one file. */
    private static final class Store {
        final File file;
        final ArrayList<Object> roots;
        boolean inTransaction;
        int openCount;

        Store(File file, ArrayList<Object> roots) {
            this.file = file;
            this.roots = roots;
        }
    }

    /** The body of a write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        filesDir = context.getApplicationContext().getFilesDir();
    }

    static synchronized File filesDir() {
        if (filesDir == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return filesDir;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        String path = configuration.getPath();
        Store store = STORES.get(path);
        if (store == null) {
            File file = new File(path);
            // The object list is read back from the file with Java serialization, not Realm Java's
            // own file format, so only a file written by this stub can be opened.
            store = new Store(file, file.exists() ? read(file) : new ArrayList<>());
            STORES.put(path, store);
        }
        store.openCount++;
        return new Realm(store);
    }

    /** Once every instance on a file is closed, the next open reads the file again. */
    public void close() {
        synchronized (Realm.class) {
            if (--store.openCount == 0) {
                STORES.remove(store.file.getAbsolutePath());
            }
        }
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        List<E> found = new ArrayList<>();
        IdentityHashMap<Object, Boolean> seen = new IdentityHashMap<>();
        for (Object root : store.roots) {
            collect(root, clazz, found, seen);
        }
        // The query holds only the objects found at this moment, unlike Realm Java's live results,
        // which follow later writes.
        return new RealmQuery<>(found);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            if (store.inTransaction) {
                throw new IllegalStateException("The Realm is already in a write transaction");
            }
            store.inTransaction = true;
            try {
                // If the body throws, the file is not written, but its changes to the in-memory
                // objects stay; Realm Java instead cancels the transaction.
                transaction.execute(this);
                write(store);
            } finally {
                store.inTransaction = false;
            }
        }
    }

    public void insert(RealmObject object) {
        checkInTransaction();
        // The object passed in is itself stored, so later changes to it show up in queries; Realm
        // Java copies it and leaves the argument unmanaged.
        store.roots.add(object);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        try {
            // A class with a primary key is accepted here, while Realm Java's createObject(Class)
            // throws for such a class.
            E object = clazz.getDeclaredConstructor().newInstance();
            // As in Realm, a new managed object's list fields are empty lists, never null.
            for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.getType() == RealmList.class) {
                        field.setAccessible(true);
                        if (field.get(object) == null) {
                            field.set(object, new RealmList<>());
                        }
                    }
                }
            }
            store.roots.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    private void checkInTransaction() {
        if (!store.inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> void collect(Object object, Class<E> clazz, List<E> found, IdentityHashMap<Object, Boolean> seen) {
        if (object == null || seen.put(object, Boolean.TRUE) != null) {
            return;
        }
        if (object instanceof Collection) {
            for (Object element : (Collection<?>) object) {
                collect(element, clazz, found, seen);
            }
            return;
        }
        if (!(object instanceof RealmObject)) {
            return;
        }
        if (clazz.isInstance(object)) {
            found.add((E) object);
        }
        for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Class<?> type = field.getType();
                if (RealmObject.class.isAssignableFrom(type) || Collection.class.isAssignableFrom(type)) {
                    field.setAccessible(true);
                    try {
                        collect(field.get(object), clazz, found, seen);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    static Object readField(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
    }

    private static void write(Store store) {
        File parent = store.file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(store.file))) {
            out.writeObject(store.roots);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + store.file, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<Object> read(File file) {
        try (ObjectInputStream in = new LoaderObjectInputStream(new FileInputStream(file))) {
            return (ArrayList<Object>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    /** Resolves the stored classes with the loader that loaded the app (Robolectric runs its own). */
    private static final class LoaderObjectInputStream extends ObjectInputStream {
        LoaderObjectInputStream(InputStream in) throws IOException {
            super(in);
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            try {
                return Class.forName(desc.getName(), false, Realm.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                return super.resolveClass(desc);
            }
        }
    }
}
