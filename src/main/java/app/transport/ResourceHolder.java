/*
 * Keeps three untyped slots (first, second, third) plus a kind tag, and each group of methods
 * reads those slots as different types, so a holder must only be used with the methods that match
 * how it was built. The no-argument constructor fills the slots for native library loading, which
 * createInternal does through getLibraryFile. The (Context, TypedArray) constructor serves the
 * styled-attribute and font getters. A holder whose slots hold a Context, a SqliteEventStore and a
 * SchedulingConfig serves schedule. get and createValue build other objects, choosing the recipe
 * by kind. Calling a method on slots of the wrong types fails with ClassCastException at the first
 * cast.
 */
package app.transport;

import text.TextBuilders;

import theme.ThemeButtons;

import checks.Checks;

import products.ProductDetailsParams;

import callbacks.EmptyGroupsCallback;

import scheduling.ScopeFactory;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.PersistableBundle;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;

import com.getkeepsafe.relinker.MissingLibraryException;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig$Flag;
import com.google.android.gms.internal.ads.E1_2;
import com.google.firebase.crashlytics.internal.common.v_2;

import paths.Concat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.zip.Adler32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import widget.EventStoreProvider;
import widget.DrawableCache;

import sessions.SessionDataSerializer;
import sessions.SessionStorage;
import sessions.SessionModule;
import sessions.SessionInitializer;

import runtime.GameViewModel;
import runtime.UploadRuntime;

import dialogs.DismissListener;

import provision.ValueSource;
import provision.ValueFactory;
import provision.SettingsSource;
import provision.ListenerBinding;
import provision.ClickListener;
import provision.ListenerTarget;
import provision.Config;
import provision.ConfigSource;

import fonts.FontLoader;

import app.billing.DeviceInfoProvider;
import app.ui.init.LambdaHandler;
import archive.ObjectPair;
import config.PriorityConfig;
import config.SchedulingConfig;
import coroutine.context.DispatchContext;
import dialogs.DialogCallback;
import encoding.PriorityMapping;
import helpers.Helper;
import persistence.EventStore;
import persistence.SqliteEventStore;
import queries.QueryProductDetailsParams;
import repository.SessionRepository;
import sources.WorkScheduler;
import providers.WorkSchedulerProvider;
import storage.Storage;
import storage.StoredValue;
import stores.Store;
import cache.Cacheable;
import v4.InstanceProvider;

// Класс для управления ресурсами и библиотеками
public final class ResourceHolder implements DialogCallback, Cacheable, ValueFactory {
    // Вид объекта: определяет, что хранится в полях first/second/third
    public final int kind;
    /**
     * Slot meaning depends on the constructor: kind 0 holds a HashSet of loaded names, a v_2 and
     * an i_2; kind 1 holds a Context and a TypedArray; the four-argument constructor stores
     * whatever it is given.
     */
    public Object first;
    public Object second;
    public Object third;

    // Константы для загрузки библиотеки
    private static final String CACHE_DIR = "lib";
    /**
     * Base name handed to System.mapLibraryName, which on Android yields "librealm-jni.so"; the
     * loaded-names set also records it under this bare name.
     */
    private static final String REALM_LIB_NAME = "realm-jni";
    /**
     * Chunk size for copying the library out of the archive; the copy loop writes only the bytes
     * each read returns.
     */
    private static final int BUFFER_SIZE = 4096;

    /**
     * The HashSet in first remembers which libraries this holder has already loaded, so repeated
     * createInternal calls return early.
     */
    public ResourceHolder() {
        this.kind = 0;
        v_2 core = new v_2(6);
        com.google.firebase.crashlytics.internal.common.i_2 impl = new com.google.firebase.crashlytics.internal.common.i_2();
        this.first = new HashSet();
        this.second = core;
        this.third = impl;
    }

    /**
     * Validates and assembles a GameViewModel from the slots, reading first as the backend name,
     * second as extras bytes and third as a Priority.
     */
    public GameViewModel build() {
        String missingFields = "";
        // Each missing field appends its own name, so with both first and third null the message
        // ends in " backendName priority". A null second is allowed, because extras are optional.
        if (this.first == null) {
            missingFields = " backendName";
        }
        if (this.third == null) {
            missingFields = String.valueOf(missingFields).concat(" priority");
        }
        if (!missingFields.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(String.valueOf(missingFields)));
        }
        // The casts assume setBackendName or the four-argument constructor put a String in first
        // and a Priority in third.
        return new GameViewModel((String) this.first, (byte[]) this.second, (Priority) this.third);
    }

    // Методы для работы с ресурсами
    public ColorStateList getColorStateList(int index) {
        TypedArray ta = (TypedArray) this.second;
        // When the attribute points at a resource id, that id is resolved through the stored
        // Context first. The TypedArray's own lookup is the fallback for a missing attribute, an
        // id of 0 or a null result.
        if (ta.hasValue(index)) {
            int colorId = ta.getResourceId(index, 0);
            if (colorId != 0) {
                ColorStateList csl = android.support.v4.media.session.a_2.d((Context) this.first, colorId);
                if (csl != null) {
                    return csl;
                }
            }
        }
        // Also reached for literal colour values, which have no resource id.
        return ta.getColorStateList(index);
    }

    /**
     * Same two-step lookup as getColorStateList, except that the id-based result is returned even
     * if it is null.
     */
    public Drawable getDrawable(int index) {
        TypedArray ta = (TypedArray) this.second;
        if (ta.hasValue(index)) {
            int id = ta.getResourceId(index, 0);
            if (id != 0) {
                return android.support.v4.media.session.a_2.f((Context) this.first, id);
            }
        }
        return ta.getDrawable(index);
    }

    /**
     * Returns null, with no fallback to the TypedArray, when the attribute is absent or is not a
     * resource reference.
     */
    public Drawable getCachedDrawable(int index) {
        if (!((TypedArray) this.second).hasValue(index)) {
            return null;
        }
        int id = ((TypedArray) this.second).getResourceId(index, 0);
        if (id == 0) {
            return null;
        }
        DrawableCache instance = DrawableCache.get();
        Context context = (Context) this.first;
        // Access to the shared DrawableCache's resource manager is serialised on the cache
        // instance, so concurrent callers do not use it at the same time.
        synchronized (instance) {
            return instance.resourceManager.getDrawable(context, id, true);
        }
    }

    /**
     * After this the TypedArray must not be read again, so every getter above becomes unusable on
     * this holder.
     */
    public void recycle2() {
        ((TypedArray) this.second).recycle();
    }

    // Методы для работы со шрифтами
    public Typeface getFont(int index, int style, E1_2 resOpts) {
        Typeface typeface;
        // A resource id of 0 means the attribute is absent or not a font reference, and the result
        // is then null.
        int id = ((TypedArray) this.second).getResourceId(index, 0);
        if (id == 0) {
            typeface = null;
        } else {
            // The TypedValue is created on the first font lookup and kept in third, so later calls
            // reuse the same scratch object.
            if (((TypedValue) this.third) == null) {
                this.third = new TypedValue();
            }
            Context context = (Context) this.first;
            TypedValue tv = (TypedValue) this.third;
            ThreadLocal threadLocal = FontLoader.tempValue;
            // A restricted Context cannot load font resources, so null is returned there instead
            // of calling the loader.
            if (!context.isRestricted()) {
                typeface = FontLoader.loadFont(context, id, tv, style, resOpts, true);
            } else {
                typeface = null;
            }
        }
        return typeface;
    }

    // Методы для работы с библиотеками
    public File getLibraryFile(Context context, String b_32bit_sha) {
        ((v_2) this.second).getClass();
        String mapLibraryName = System.mapLibraryName(REALM_LIB_NAME);
        // A null or empty b_32bit_sha gives the plain name inside the app's private "lib"
        // directory (getDir with mode 0). Otherwise the value is appended, e.g. "abc" gives
        // "librealm-jni.so.abc".
        if (b_32bit_sha == null || b_32bit_sha.length() == 0) {
            return new File(context.getDir(CACHE_DIR, 0), mapLibraryName);
        }
        return new File(context.getDir(CACHE_DIR, 0), Concat.of(mapLibraryName, ".", b_32bit_sha));
    }

    /**
     * Loads the native library in three stages: the system loader, then an existing copy in the
     * private lib directory, then a fresh copy taken out of an archive. Each success adds the name
     * to the set in first.
     */
    public void createInternal(Context context, String b_32bit_sha) {
        v_2 core = (v_2) this.second;
        HashSet libPaths = (HashSet) this.first;
        
        // A name recorded earlier means this holder already loaded it, so the whole procedure is
        // skipped.
        if (libPaths.contains(REALM_LIB_NAME)) {
            logFormat("%s already loaded previously!", REALM_LIB_NAME);
            return;
        }

        try {
            core.getClass();
            // An UnsatisfiedLinkError here is logged, and control falls through to the re-linking
            // path instead of propagating.
            System.loadLibrary(REALM_LIB_NAME);
            libPaths.add(REALM_LIB_NAME);
            logFormat("%s (%s) was loaded normally!", REALM_LIB_NAME, b_32bit_sha);
            return;
        } catch (UnsatisfiedLinkError e) {
            logFormat("Loading the library normally failed: %s", Log.getStackTraceString(e));
        }

        logFormat("%s (%s) was not loaded normally, re-linking...", REALM_LIB_NAME, b_32bit_sha);
        
        File libFile = getLibraryFile(context, b_32bit_sha);
        // An existing file at the target path is loaded directly. Extraction runs only when that
        // file is absent.
        if (!libFile.exists()) {
            File cacheDir = context.getDir(CACHE_DIR, 0);
            File libFile2 = getLibraryFile(context, b_32bit_sha);
            
            core.getClass();
            String mapLibraryName = System.mapLibraryName(REALM_LIB_NAME);
            
            // Before extracting, other files in the lib directory that the filter accepts for the
            // mapped name are deleted. The current target path is kept, so only older suffixed
            // copies go.
            File[] files = cacheDir.listFiles(new LibraryNameFilter(mapLibraryName));
            if (files != null) {
                for (File file : files) {
                    if (!file.getAbsolutePath().equals(libFile2.getAbsolutePath())) {
                        file.delete();
                    }
                }
            }

            com.google.firebase.crashlytics.internal.common.i_2 impl = 
                (com.google.firebase.crashlytics.internal.common.i_2) this.third;
            String[] supportedAbis = Build.SUPPORTED_ABIS;
            
            // Falls back to the older ABI fields when SUPPORTED_ABIS is empty: CPU_ABI alone, or
            // CPU_ABI followed by CPU_ABI2 when the second is non-empty.
            if (supportedAbis.length <= 0) {
                if (Build.CPU_ABI2 == null || Build.CPU_ABI2.length() == 0) {
                    supportedAbis = new String[]{Build.CPU_ABI};
                } else {
                    supportedAbis = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
                }
            }

            String mapLibraryName2 = System.mapLibraryName(REALM_LIB_NAME);
            impl.getClass();
            ObjectPair apkEntry = null;
            
            try {
                // The returned pair holds a ZipFile in first and the matching ZipEntry in second,
                // or the pair is null when no match is found.
                apkEntry = com.google.firebase.crashlytics.internal.common.i_2.g(
                    context, supportedAbis, mapLibraryName2);
                
                if (apkEntry != null) {
                    ZipFile zipFile = (ZipFile) apkEntry.first;
                    // Up to five copy attempts. An attempt ends the loop only when the bytes
                    // copied equal the resulting file length. On a mismatch or an IOException the
                    // next attempt overwrites the file.
                    for (int i = 0; i < 5; i++) {
                        try {
                            logFormat("Found %s! Extracting...", mapLibraryName2);
                            // The target file must exist or be creatable; if createNewFile returns
                            // false the attempt is skipped without copying.
                            if (libFile.exists() || libFile.createNewFile()) {
                                InputStream in = null;
                                FileOutputStream fos = null;
                                try {
                                    in = zipFile.getInputStream((ZipEntry) apkEntry.second);
                                    fos = new FileOutputStream(libFile);
                                    
                                    long totalCopied = 0;
                                    byte[] buffer = new byte[BUFFER_SIZE];
                                    int numRead;
                                    
                                    while (true) {
                                        numRead = in.read(buffer);
                                        if (numRead == -1) {
                                            break;
                                        }
                                        fos.write(buffer, 0, numRead);
                                        totalCopied += numRead;
                                    }
                                    
                                    fos.flush();
                                    // Flushing and syncing the descriptor makes sure the bytes are
                                    // on disk before the length check and the later System.load.
                                    fos.getFD().sync();
                                    
                                    // Если размер скопированного файла совпадает с размером библиотеки
                                    if (totalCopied == libFile.length()) {
                                        com.google.firebase.crashlytics.internal.common.i_2.e(in);
                                        com.google.firebase.crashlytics.internal.common.i_2.e(fos);
                                        // Read and execute permissions are granted to everyone
                                        // (ownerOnly false), while write access is set for the
                                        // owner only.
                                        libFile.setReadable(true, false);
                                        libFile.setExecutable(true, false);
                                        libFile.setWritable(true);
                                        break;
                                    }
                                    com.google.firebase.crashlytics.internal.common.i_2.e(in);
                                    com.google.firebase.crashlytics.internal.common.i_2.e(fos);
                                } catch (Throwable th) {
                                    com.google.firebase.crashlytics.internal.common.i_2.e(in);
                                    com.google.firebase.crashlytics.internal.common.i_2.e(fos);
                                    throw th;
                                }
                            }
                        } catch (IOException ioError) {
                            // Ошибка ввода-вывода: переходим к следующей попытке
                        }
                    }
                    
                    // The archive is closed after the attempts whether or not a copy succeeded.
                    // Close errors are ignored.
                    try {
                        zipFile.close();
                    } catch (IOException ignored) {
                    }
                } else {
                    String[] libraries;
                    try {
                        // If listing what is available fails, the exception text takes the place
                        // of the list, so the error message below can still be built.
                        libraries = com.google.firebase.crashlytics.internal.common.i_2.i(
                            context, mapLibraryName2);
                    } catch (Exception listError) {
                        libraries = new String[]{listError.toString()};
                    }
                    
                    // The message names the mapped library, the ABIs searched and what was found,
                    // e.g. "Could not find 'librealm-jni.so'. Looked for: [arm64-v8a], but only
                    // found: [...]."
                    throw new MissingLibraryException(
                        TextBuilders.finish(
                            TextBuilders.start("Could not find '", mapLibraryName2, "'. " +
                                "Looked for: ").append(Arrays.toString(supportedAbis)).append(", " +
                                "but only found: "),
                            Arrays.toString(libraries),
                            "."));
                }
            } catch (Throwable failure) {
                // Any failure, including the MissingLibraryException above, closes the archive if
                // one was opened and is then rethrown unchanged.
                if (apkEntry != null) {
                    try {
                        ((ZipFile) apkEntry.first).close();
                    } catch (IOException ignored) {
                    }
                }
                throw failure;
            }
        }

        String absolutePath = libFile.getAbsolutePath();
        core.getClass();
        // Loads by absolute path. This is reached after a successful extraction or an existing
        // file, and also after five failed copy attempts.
        System.load(absolutePath);
        libPaths.add(REALM_LIB_NAME);
        logFormat("%s (%s) was re-linked!", REALM_LIB_NAME, b_32bit_sha);
    }

    // Методы для работы с планировщиком
    public void schedule(GameViewModel transportContext, int attemptNumber, boolean force) {
        // Builds and submits a JobScheduler job for an upload context. The job id, delay,
        // constraints and persisted extras are all derived from the context and the event store.
        SchedulingConfig config = (SchedulingConfig) this.third;
        Context context = (Context) this.first;
        ComponentName componentName = new ComponentName(context, JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        // The job id is an Adler-32 checksum of package name, backend name, the 4-byte priority
        // value and any extras, so the same context always maps to the same id.
        Adler32 adler32 = new Adler32();
        
        adler32.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        String backendName = transportContext.backendName;
        adler32.update(backendName.getBytes(Charset.forName("UTF-8")));
        adler32.update(ByteBuffer.allocate(4).putInt(PriorityMapping.toValue(transportContext.priority)).array());
        
        byte[] extras = transportContext.extras;
        if (extras != null) {
            adler32.update(extras);
        }
        
        // The checksum is an unsigned 32-bit value held in a long. Casting to int wraps values
        // above 2147483647 to negative ids.
        int jobId = (int) adler32.getValue();
        // Without force, a pending job with the same id whose stored attemptNumber is at least the
        // requested one makes this call a no-op.
        if (!force) {
            for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
                int scheduledAttempt = ((BaseBundle) jobInfo.getExtras()).getInt("attemptNumber");
                if (jobInfo.getId() == jobId) {
                    if (scheduledAttempt >= attemptNumber) {
                        android.support.v4.media.session.a_2.a(
                            "JobInfoScheduler",
                            "Upload for context %s is already scheduled. Returning...",
                            transportContext);
                        return;
                    }
                    // A matching job with a lower attempt number stops the search. Scheduling
                    // below then reuses the id, and JobScheduler replaces the pending job.
                    break;
                }
            }
        }

        // Reads the backend's next allowed request time for this backend and priority. If no row
        // matches, nextRequestMs stays 0.
        Cursor rawQuery = ((SqliteEventStore) this.second).getDatabase().rawQuery(
            "SELECT next_request_ms FROM transport_contexts " +
            "WHERE backend_name = ? and priority = ?",
            new String[]{backendName, String.valueOf(PriorityMapping.toValue(transportContext.priority))}
        );
        
        long nextRequestMs = 0;
        try {
            if (rawQuery.moveToNext()) {
                nextRequestMs = rawQuery.getLong(0);
            }
        } finally {
            rawQuery.close();
        }

        Priority priority = transportContext.priority;
        
        JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
        // The minimum latency comes from the priority's scheduling config combined with the
        // next-request time and the attempt number.
        builder.setMinimumLatency(config.getDelay(priority, nextRequestMs, attemptNumber));
        
        Set<SchedulerConfig$Flag> set = ((PriorityConfig) config.configs.get(priority)).flags;
        // Network type 2 (unmetered) is required only when the priority's flags ask for it;
        // otherwise type 1 accepts any connected network.
        if (set.contains(SchedulerConfig$Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }
        
        if (set.contains(SchedulerConfig$Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        
        if (set.contains(SchedulerConfig$Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }

        // These extras let the job rebuild the context later: attempt number, backend name and the
        // integer priority, plus extras as default-flag Base64 when present.
        PersistableBundle persistableBundle = new PersistableBundle();
        ((BaseBundle) persistableBundle).putInt("attemptNumber", attemptNumber);
        ((BaseBundle) persistableBundle).putString("backendName", backendName);
        ((BaseBundle) persistableBundle).putInt("priority", PriorityMapping.toValue(transportContext.priority));
        
        if (extras != null) {
            ((BaseBundle) persistableBundle).putString(
                "extras",
                Base64.encodeToString(extras, 0));
        }

        builder.setExtras(persistableBundle);
        
        // The delay is recomputed here with the same arguments only for the debug message.
        Object[] logArgs = {
            transportContext,
            Integer.valueOf(jobId),
            Long.valueOf(config.getDelay(transportContext.priority, nextRequestMs, attemptNumber)),
            Long.valueOf(nextRequestMs),
            Integer.valueOf(attemptNumber)
        };
        
        String logTag = android.support.v4.media.session.a_2.h("JobInfoScheduler");
        // Level 3 is DEBUG, so the message is formatted only when that tag is loggable at debug
        // level.
        if (Log.isLoggable(logTag, 3)) {
            Log.d(logTag, String.format(
                "Scheduling upload for context %s with jobId=%d in %dms" +
                "(Backend next call timestamp %d). Attempt %d",
                logArgs));
        }

        jobScheduler.schedule(builder.build());
    }

    // Вспомогательные методы
    public static void logFormat(String template, Object... args) {
        // Formats with the US locale, so %d and %s output does not depend on the device's language
        // settings.
        String.format(Locale.US, template, args);
    }

    /**
     * Wraps context.obtainStyledAttributes with defStyleRes 0 in a kind-1 holder. The caller
     * should call recycle2 when done.
     */
    public static ResourceHolder obtainAttributes(
            Context context,
            AttributeSet attrs,
            int[] attrIds,
            int defStyle) {
        return new ResourceHolder(
            context,
            context.obtainStyledAttributes(attrs, attrIds, defStyle, 0));
    }

    /**
     * Rejects null so build never casts a null backend name.
     */
    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.first = backendName;
    }

    // Методы фабрики
    public ResourceHolder create() {
        // Each slot is a source asked for one new value. The three results go into a new kind-11
        // holder in the same slot order.
        SettingsSource eventStore = (SettingsSource) ((ValueSource) this.first).createValue();
        StoredValue config = ((ConfigSource) this.second).createValue();
        ClickListener clock = (ClickListener) ((ValueSource) this.third).createValue();
        return new ResourceHolder(eventStore, config, clock, 11);
    }

    @Override
    public Object get() {
        // Kind selects what to build: 3 gives a session initializer, 5 an UploadRuntime, 7 a
        // SessionRepository. Any other kind gives a kind-13 holder of Context, EventStore and
        // SchedulingConfig, matching the slot types schedule expects.
        switch (this.kind) {
            // All three providers are resolved before the null checks, so a missing value fails
            // with its name before anything is constructed.
            case 3:
                QueryProductDetailsParams params = (QueryProductDetailsParams) this.first;
                Context androidContext = (Context) params.value;
                DispatchContext blockingDispatcher = (DispatchContext) ((InstanceProvider) this.second).get();
                SessionDataSerializer sessionDataSerializer = (SessionDataSerializer) ((DismissListener) this.third).get();
                Checks.checkNotNull(androidContext, "appContext");
                Checks.checkNotNull(blockingDispatcher, "blockingDispatcher");
                Checks.checkNotNull(sessionDataSerializer, "sessionDataSerializer");
                return SessionInitializer.create(sessionDataSerializer, new QueryProductDetailsParams(10, new LambdaHandler(18, sessionDataSerializer)), ScopeFactory.scopeOf(blockingDispatcher), new SessionModule(androidContext, 1));
            // The first two constructor arguments are created fresh with argument 1; the rest come
            // from the three slot providers in order.
            case 5:
                return new UploadRuntime(new DeviceInfoProvider(1), new Helper(1), (WorkScheduler) ((WorkSchedulerProvider) this.first).get(), (ThemeButtons) ((EmptyGroupsCallback) this.second).get(), (Store) ((Storage) this.third).get());
            case 7:
                return new SessionRepository((DispatchContext) ((InstanceProvider) this.first).get(), (SessionStorage) ((InstanceProvider) this.second).get(), (ProductDetailsParams) ((DismissListener) this.third).get());
            default:
                return new ResourceHolder((Context) ((InstanceProvider) this.first).get(), (EventStore) ((InstanceProvider) this.second).get(), (SchedulingConfig) ((v_2) this.third).get(), 13);
        }
    }

    @Override
    public Object createValue() {
        // Kind 8 delegates to create. Every other kind builds a ListenerBinding from the first two
        // slot values.
        switch (this.kind) {
            case 8:
                return create();
            default:
                // All three sources are asked for a value, including third, even though the
                // binding is built from first and second only.
                ClickListener listener = (ClickListener) ((ValueSource) this.first).createValue();
                ListenerTarget target = ((EventStoreProvider) this.second).createValue();
                Config config = (Config) ((ValueSource) this.third).createValue();
                return new ListenerBinding(listener, target);
        }
    }

    // Конструкторы
    public ResourceHolder(Context context, TypedArray wrapped) {
        // Kind 1 marks a styled-attribute holder. Third starts null and is later filled lazily by
        // getFont.
        this.kind = 1;
        this.first = context;
        this.second = wrapped;
    }

    /**
     * General constructor that places the arguments into the slots as given. The caller must pick
     * a kind that matches the slot contents expected by get or createValue.
     */
    public ResourceHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
