/*
 * Builds a preferences data store backed by a file under the application context and runs edits on
 * it. The constructor creates a DataStoreDelegate and, under that delegate's lock, assembles file
 * storage, migrations and a store running in an IO scope, then keeps the finished PrefsDataStore.
 * editData runs an edit through that store and blocks the calling thread until it finishes.
 */
package app.datastore;

import android.content.Context;

import coroutine.context.EmptyContext;

import contexts.ContextOps;

import coroutine.Builders;
import coroutine.DispatcherSet;
import coroutine.SupervisorTask;

import delegate.DataStoreDelegate;

import files.FileLocator;

import functions.Function1;

import handlers.FallbackHandler;

import internal.ScopeImpl;

import java.util.List;

import jvm.CallableRef;
import jvm.Checks;
import jvm.PropertyRef;

import lists.Lists;

import prefs.PrefsDataStore;
import prefs.PrefsSerializer;

import producers.MigrationsProducer;

import reflect.PropertyHandle;

import schedulers.DefaultScheduler;
import schedulers.IoScheduler;

import store.CoordinatorFactory;
import store.FileProducer;
import store.FileStorage;
import store.StoreImpl;
import store.StoreTask;

public final class PreferenceStore {
    /**
     * Property handle for the dataStore getter; the constructor null-checks element 0 as the
     * delegated property.
     */
    public static final PropertyHandle[] delegates = {new PropertyRef(CallableRef.NO_RECEIVER, PreferenceStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
    public final ThreadLocal scopeLocal;
    public final PrefsDataStore dataStore;
    public final String name;

    public PreferenceStore(Context context, String str) {
        Checks.checkParam(context, "context");
        Checks.checkParam(str, "name");
        this.name = str;
        this.scopeLocal = new ThreadLocal();
        MigrationsProducer migrationsProducer = new MigrationsProducer(7, this);
        DefaultScheduler defaultScheduler = DispatcherSet.DEFAULT;
        IoScheduler ioScheduler = IoScheduler.INSTANCE;
        SupervisorTask supervisorTask = new SupervisorTask(null);
        // Store work runs in a scope combining the IO scheduler with a SupervisorTask that has no
        // parent.
        ScopeImpl scope = Builders.scopeOf(ContextOps.plus(ioScheduler, supervisorTask));
        DataStoreDelegate delegate = new DataStoreDelegate(str, migrationsProducer, scope);
        PropertyHandle property = delegates[0];
        Checks.checkParam(property, "property");
        PrefsDataStore instance = (PrefsDataStore) delegate.instance;
        // The unlocked read skips the lock once an instance exists, and the second read inside the
        // lock stops two threads from both building one.
        if (instance == null) {
            // the store is created once, under the delegate's lock
            synchronized (delegate.lock) {
                if (((PrefsDataStore) delegate.instance) == null) {
                    // Only the application context reaches the migrations and the file locator,
                    // never the context passed in.
                    Context applicationContext = context.getApplicationContext();
                    Checks.checkValue(applicationContext, "applicationContext");
                    List list = (List) migrationsProducer.invoke(applicationContext);
                    FileLocator fileLocator = new FileLocator(2, applicationContext, delegate);
                    Object activeFiles = FileStorage.ACTIVE_FILES;
                    PrefsSerializer serializer = PrefsSerializer.INSTANCE;
                    FileProducer fileProducer = new FileProducer(4, fileLocator);
                    CoordinatorFactory coordinatorFactory = CoordinatorFactory.DEFAULT;
                    FileStorage storage = new FileStorage(serializer, coordinatorFactory, fileProducer);
                    FallbackHandler handler = new FallbackHandler(7);
                    // The migrations list from the producer is wrapped as the store's only
                    // StoreTask.
                    List all = Lists.listOf(new StoreTask(list, null, 0));
                    StoreImpl store = new StoreImpl(storage, all, handler, scope);
                    PrefsDataStore inner = new PrefsDataStore(store);
                    delegate.instance = new PrefsDataStore(inner);
                }
                instance = (PrefsDataStore) delegate.instance;
                Checks.checkNotNull(instance);
            }
        }
        this.dataStore = instance;
    }

    public final void editData(Function1 function1) {
        // runBlocking holds the calling thread until the StoreTask built from function1 completes.
        Builders.runBlocking(EmptyContext.INSTANCE, new StoreTask(this, function1, null, 7));
    }
}
