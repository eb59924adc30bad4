/*
 * One Operation class carries many unrelated two-argument functions, chosen by the index given to
 * its constructor. Some cases are fold steps for coroutine contexts: rendering a context to text,
 * merging an element in, and passing a flag through. The others are factories that build view
 * models, repositories, storage and billing objects, most of them from a DependencyScope passed as
 * the first argument. Each index must stay paired with the argument types its case casts to, or
 * apply fails with ClassCastException. Factory cases ignore the second argument, and several
 * resolve their dependencies from the same scope, which must be able to supply them.
 */
package coroutine.context;

import functions.Operation;

import di.DependencyScope;
import di.android.AndroidScopes;

import reflection.ClassReferences;

import secureprefs.DefaultCipher;
import secureprefs.EncryptionConfig;
import secureprefs.Salts;
import secureprefs.SecurePreferences;
import secureprefs.config.ConfigBuilder;
import secureprefs.crypto.DerivedKeyProvider;
import secureprefs.crypto.RandomSource;
import secureprefs.hash.PrefNameHasher;
import secureprefs.key.KeyHolder;
import secureprefs.protocol.EncryptionProtocol;

import support.action.SelectedAction;
import support.callback.SelectedCallback;
import support.digest.DigestHolder;
import support.handler.SelectedHandler;

import db.DatabaseFactory;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;

import app.category.CategoryViewModel;
import app.customtask.CustomTaskViewModel;
import app.customtask.edit.CustomTaskEditViewModel;
import app.game.GameViewModel;
import app.game.support.PhraseDeck;
import app.game2.ConfigHolder;
import app.info.InfoViewModel;
import app.intro.IntroViewModel;
import app.language.LanguageViewModel;
import app.main.MainViewModel;
import app.mode.ModeViewModel;
import app.players.PlayersViewModel;
import app.prefs.PreferenceHolder;
import app.prefs.PreferenceStore;
import app.premium.PremiumViewModel;
import app.repository.phrase.PhraseDaoHolder;
import app.repository.phrase.PhraseRepository;
import app.repository.realm.RealmDataSource;
import app.rules.RulesViewModel;
import app.seed.SeedViewModel;
import settings.SettingsViewModel;
import app.splash.SplashViewModel;
import app.ui.dialog.BaseScreenFragment;
import billing.BillingManager;

import com.zenvalor.truthordare.repository.db.AppDatabase;

import io.realm.D_2;
import io.realm.F_2;
import io.realm.G_2;
import io.realm.w_2;

import java.io.ByteArrayOutputStream;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ContextOperations implements Operation{
    /**
     * Selects the case in apply. An index outside the listed cases falls to the default, which
     * merges a context with an element.
     */
    public final int index;

    public ContextOperations(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.index) {
            // Fold step that renders a context as text. From initial "" with elements A then B,
            // the first call returns A's string and the second returns "A, B".
            case 0: {
                String str = (String) obj;
                ContextElement element = (ContextElement) obj2;
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            }
            // Fold step for merging, with the accumulated context first and the element being
            // added second. Any element under the same key is removed first, so a later element
            // replaces an earlier one.
            case 1: {
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                ContextElement element = (ContextElement) obj2;
                CoroutineContext contextElement = coroutineContext.minusKey(element.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                // When the removal left nothing, only the new element remains. The reference
                // comparison relies on EmptyContext being a singleton.
                if (contextElement == emptyContext) {
                    return element;
                }
                // The continuation interceptor is always moved to the end of the combined context
                ContinuationInterceptor interceptor = (ContinuationInterceptor) contextElement.get(InterceptorKey.INSTANCE);
                if (interceptor == null) {
                    return new CombinedContext(element, contextElement);
                }
                // Example: the accumulated context holds A under key K and interceptor I, and B is
                // added under K. The first removal leaves only I, this removal yields empty, and
                // the result is CombinedContext(I, B).
                CoroutineContext minusKey = contextElement.minusKey(InterceptorKey.INSTANCE);
                if (minusKey == emptyContext) {
                    return new CombinedContext(interceptor, element);
                }
                // Otherwise the interceptor is combined with a combination of the new element and
                // everything else.
                return new CombinedContext(interceptor, new CombinedContext(element, minusKey));
            }
            // Plain factories: each call constructs a fresh instance and ignores both arguments.
            case 2:
                return new MainViewModel();
            case 3:
                return new GameViewModel();
            case 4:
                return new PlayersViewModel();
            case 5:
                return new SplashViewModel();
            case 6:
                return new RulesViewModel();
            case 7:
                return new ModeViewModel();
            case 8:
                return new CategoryViewModel();
            // The data source is resolved from the scope and set on the field after construction,
            // so the view model has none until this assignment.
            case 9: {
                DependencyScope scope = (DependencyScope) obj;
                RealmDataSource dataSource = (RealmDataSource) scope.resolve(null, null, ClassReferences.of(RealmDataSource.class));
                CustomTaskViewModel viewModel = new CustomTaskViewModel();
                viewModel.dataSource = dataSource;
                return viewModel;
            }
            case 10: {
                DependencyScope scope = (DependencyScope) obj;
                RealmDataSource dataSource = (RealmDataSource) scope.resolve(null, null, ClassReferences.of(RealmDataSource.class));
                CustomTaskEditViewModel viewModel = new CustomTaskEditViewModel();
                viewModel.dataSource = dataSource;
                return viewModel;
            }
            // Both constructor dependencies come from the scope, the data source first and then
            // the repository.
            case 11: {
                DependencyScope scope = (DependencyScope) obj;
                return new PhraseDeck((RealmDataSource) scope.resolve(null, null, ClassReferences.of(RealmDataSource.class)), (PhraseRepository) scope.resolve(null, null, ClassReferences.of(PhraseRepository.class)));
            }
            case 12:
                return new PremiumViewModel();
            case 13:
                return new LanguageViewModel();
            case 14:
                return new SettingsViewModel();
            case 15:
                return new InfoViewModel();
            case 16: {
                DependencyScope scope = (DependencyScope) obj;
                return new SeedViewModel((RealmDataSource) scope.resolve(null, null, ClassReferences.of(RealmDataSource.class)), (PhraseRepository) scope.resolve(null, null, ClassReferences.of(PhraseRepository.class)));
            }
            case 17: {
                DependencyScope scope = (DependencyScope) obj;
                // The Android context comes from the scope, and the preference store is resolved
                // as a dependency.
                return new BillingManager(AndroidScopes.contextOf(scope), (PreferenceStore) scope.resolve(null, null, ClassReferences.of(PreferenceStore.class)));
            }
            case 18: {
                DependencyScope scope = (DependencyScope) obj;
                // Mode 0 opens the plain preferences file as private to the app.
                SharedPreferences sharedPreferences = AndroidScopes.contextOf(scope).getSharedPreferences("AppName", 0);
                return new PreferenceHolder(sharedPreferences);
            }
            // Builds an encrypted preference store. It derives key material from the app's signing
            // certificates and the device identity, then configures the cipher, callback, action
            // and random source. Finally it wraps a preferences file whose name comes from the
            // salted name hasher.
            case 19: {
                DependencyScope scope = (DependencyScope) obj;
                Context context = AndroidScopes.contextOf(scope);
                byte[] nameSalt = Salts.nameSalt;
                PrefNameHasher prefNameHasher = new PrefNameHasher(nameSalt);
                ConfigBuilder configBuilder = new ConfigBuilder();
                configBuilder.cipher = new DefaultCipher();
                configBuilder.action = new SelectedAction(12);
                configBuilder.callback = new SelectedCallback(13);
                ArrayList list = new ArrayList<>(2);
                SecureRandom random = new SecureRandom();
                SelectedHandler handler = new SelectedHandler(13);
                Context appContext = AndroidScopes.contextOf(scope);
                // Hash over all APK signing certificates, part of the key material
                byte[] signatureHash;
                try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                    // Flag 64 requests the signatures array of the package info. A missing array,
                    // an unknown package or a digest failure all end up in the catch below.
                    Signature[] signatures = appContext.getPackageManager()
                            .getPackageInfo(appContext.getPackageName(), 64).signatures;
                    // Certificates are written back to back in the order the package manager
                    // returns them, and the digest covers the whole concatenation.
                    for (Signature signature : signatures) {
                        stream.write(signature.toByteArray());
                    }
                    at.favre.lib.bytes.b_2 signatureBytes = at.favre.lib.bytes.b_2.O(stream.toByteArray());
                    DigestHolder digestHolder = new DigestHolder(11);
                    at.favre.lib.bytes.c_2 factory = signatureBytes.u;
                    byte[] signatureArray = signatureBytes.s;
                    MessageDigest digest = (MessageDigest) digestHolder.digest;
                    digest.update(signatureArray);
                    signatureHash = factory.o(digest.digest(), ByteOrder.BIG_ENDIAN).s;
                } catch (Exception e) {
                    // Any failure here stops construction of the store rather than letting it
                    // continue without the signature hash.
                    throw new IllegalStateException("could not get apk signature hash", e);
                }
                String androidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                // Without a device id, the gap is logged and a fixed constant is used, so the key
                // material then varies only with the other inputs.
                if (androidId == null) {
                    SelectedCallback.logMissingDeviceId();
                    androidId = "0000000000000000";
                }
                Charset charset = StandardCharsets.UTF_8;
                byte[] androidIdBytes = at.favre.lib.bytes.b_2.z(androidId).s;
                byte[] packageNameBytes = at.favre.lib.bytes.b_2.z(String.valueOf(appContext.getApplicationContext()
                        .getPackageName())).s;
                // The three build strings are joined without separators.
                byte[] deviceBytes = at.favre.lib.bytes.b_2.z(Build.DEVICE + Build.MODEL + Build.MANUFACTURER).s;
                byte[] emptyBytes = at.favre.lib.bytes.b_2.z("").s;
                // Key material: signature hash, device id, package name, device description and salt
                byte[] keyMaterial = at.favre.lib.bytes.b_2.O(at.favre.lib.bytes.a_2.c(signatureHash, androidIdBytes, packageNameBytes, deviceBytes, Salts.keySalt, emptyBytes)).s;
                // Changing any input, its order or the key salt changes the material handed to the
                // key provider, which gets its own fresh SecureRandom.
                KeyHolder keyHolder = new KeyHolder();
                SecureRandom keyRandom = new SecureRandom();
                keyHolder.keyProvider = new DerivedKeyProvider(keyMaterial, keyRandom);
                // These checks make a missing cipher or callback fail with NullPointerException
                // before the config is built.
                Objects.requireNonNull((DefaultCipher) configBuilder.cipher);
                Objects.requireNonNull((SelectedCallback) configBuilder.callback);
                EncryptionConfig config = new EncryptionConfig(configBuilder);
                RandomSource randomSource = config.randomSource;
                // When the built config has no random source, it is rebuilt. The rebuild copies
                // cipher, callback and action and adds a RandomSource over the same SecureRandom
                // that is later given to the protocol.
                if (randomSource == null) {
                    ConfigBuilder rebuilt = new ConfigBuilder();
                    rebuilt.randomSource = randomSource;
                    rebuilt.cipher = config.cipher;
                    rebuilt.callback = config.callback;
                    rebuilt.action = config.action;
                    rebuilt.randomSource = new RandomSource(random);
                    Objects.requireNonNull((DefaultCipher) rebuilt.cipher);
                    Objects.requireNonNull((SelectedCallback) rebuilt.callback);
                    config = new EncryptionConfig(rebuilt);
                }
                List unmodifiableList = Collections.unmodifiableList(list);
                EncryptionProtocol protocol = new EncryptionProtocol(config, keyHolder, prefNameHasher, random, unmodifiableList);
                // The file name is computed by the hasher built from Salts.nameSalt rather than
                // given literally.
                SharedPreferences sharedPreferences = context.getSharedPreferences(prefNameHasher.hash("Other", "prefName"), 0);
                SecurePreferences securePreferences = new SecurePreferences(sharedPreferences, protocol, handler);
                return new PreferenceStore(securePreferences);
            }
            case 20: {
                DependencyScope scope = (DependencyScope) obj;
                // Builds the database named truth-db with the Android context taken from the
                // scope.
                return (AppDatabase) DatabaseFactory.builder(AndroidScopes.contextOf(scope), AppDatabase.class, "truth-db").build();
            }
            case 21: {
                DependencyScope scope = (DependencyScope) obj;
                // Returns the DAO of the database resolved from the scope rather than building a
                // database here.
                return ((AppDatabase) scope.resolve(null, null, ClassReferences.of(AppDatabase.class))).dao();
            }
            case 22: {
                DependencyScope scope = (DependencyScope) obj;
                return new PhraseRepository((PhraseDaoHolder) scope.resolve(null, null, ClassReferences.of(PhraseDaoHolder.class)));
            }
            // Opens the store held by the new data source. The configuration produced from the
            // second F_2, set up with custom.realm, is what the open call receives, and its result
            // becomes the data source's realm field.
            case 23: {
                RealmDataSource dataSource = new RealmDataSource();
                F_2 commonBuilder = new F_2();
                commonBuilder.c = 1L;
                commonBuilder.d = new SelectedCallback(0);
                commonBuilder.b = "common.realm";
                commonBuilder.a();
                F_2 customBuilder = new F_2();
                customBuilder.c = 1L;
                customBuilder.k = true;
                customBuilder.d = new SelectedCallback(0);
                customBuilder.b = "custom.realm";
                G_2 customConfiguration = customBuilder.a();
                synchronized (w_2.D) {}
                ArrayList caches = D_2.e;
                w_2 realm = (w_2) D_2.c(customConfiguration.c, true).a(customConfiguration, w_2.class, io.realm.internal.p_2.u);
                dataSource.realm = realm;
                return dataSource;
            }
            case 24:
                return new BaseScreenFragment();
            case 25: {
                DependencyScope scope = (DependencyScope) obj;
                RealmDataSource dataSource = (RealmDataSource) scope.resolve(null, null, ClassReferences.of(RealmDataSource.class));
                scope.resolve(null, null, ClassReferences.of(PhraseRepository.class));
                // Only the data source is handed to the config holder, set as a field after
                // construction.
                ConfigHolder configHolder = new ConfigHolder();
                configHolder.dataSource = dataSource;
                return configHolder;
            }
            case 26:
                return new IntroViewModel();
            // The cast means the accumulated value must be a Boolean or null.
            case 27:
                // The element never changes the accumulated flag
                return (Boolean) obj;
            // Fold step that adds each element to the accumulated context with plus; the default
            // case does the same for any other index.
            case 28:
                return ((CoroutineContext) obj).plus((ContextElement) obj2);
            default:
                return ((CoroutineContext) obj).plus((ContextElement) obj2);
        }
    }
}
