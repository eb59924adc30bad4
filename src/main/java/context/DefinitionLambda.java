/*
 * Supplies Koin with the app's objects. Each instance holds one index, and invoke wraps the Koin
 * scope it is given in a DependencyScope and builds the object for that index. Depending on the
 * index, it builds a view model, the billing manager, the plain or the encrypted preferences, the
 * Room database, its DAO, the phrase repository or the Realm data source. Definitions that need
 * other objects resolve them from the same scope. The repository depends on the DAO, the DAO on
 * the database, and the billing manager on the encrypted store, so a failure in one of these
 * surfaces when the definitions that depend on it are resolved.
 */
package context;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;

import androidx.room.Room;

import app.customtask.CustomTaskViewModel;
import app.game.GameViewModel;
import app.game.support.PhraseDeck;
import app.game2.ConfigHolder;
import app.repository.phrase.PhraseDao;
import app.repository.phrase.PhraseRepository;
import app.repository.realm.RealmDataSource;
import app.seed.SplashViewModel;
import app.ui.dialog.BaseScreenFragment;

import at.favre.lib.bytes.Bytes;

import billing.BillingManager;

import boardingscreen.OnBoardingViewModel;

import chooser.ChooserViewModel;

import com.zenvalor.truthordare.repository.db.AppDatabase;

import di.DependencyScope;
import di.android.AndroidScopes;

import io.realm.Realm;
import io.realm.RealmConfiguration;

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

import kotlin.jvm.functions.Function2;

import memberscreen.MembersViewModel;

import org.koin.core.scope.Scope;

import prefs.PreferenceHolder;
import prefs.PreferenceStore;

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

import settings.SettingsViewModel;

import support.action.SelectedAction;
import support.callback.SelectedCallback;
import support.digest.DigestHolder;
import support.handler.SelectedHandler;

import com.zenvalor.truthordare.ui.editMembers.EditMembersViewModel;

import com.zenvalor.truthordare.ui.billingActivity.BillingViewModel;

import com.zenvalor.truthordare.ui.lockGate.LockGateViewModel;
import com.zenvalor.truthordare.ui.loyalty.LoyaltyViewModel;
import com.zenvalor.truthordare.ui.upsell.UpsellViewModel;

import com.zenvalor.truthordare.ui.language.AppSettings;

/**
 * The app's Koin definitions: each instance builds one type, chosen by index, in the scope it is
 * handed.
 */
public final class DefinitionLambda implements Function2 {
    /**
     * index selects the switch case. An index with no case, such as 0, 1, 9 or 15, is accepted by
     * the constructor and only throws IllegalArgumentException when invoke runs.
     */
    public final int index;

    public DefinitionLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object koinScope, Object parameters) {
        // The scope is wrapped on every call, including in cases that build their object without
        // it.
        Object obj = new DependencyScope((Scope) koinScope);
        // Arguments are cast without checks, so passing the wrong types for an index throws
        // ClassCastException.
        switch (this.index) {
            // The view models in these plain cases take nothing from the scope. They reach their
            // prefs and billing through BaseViewModel.
            case 2:
                return new EditMembersViewModel();
            case 3:
                return new GameViewModel();
            case 4:
                return new MembersViewModel();
            case 5:
                return new LockGateViewModel();
            case 6:
                return new LoyaltyViewModel();
            case 7:
                return new UpsellViewModel();
            case 8:
                return new ChooserViewModel();
            case 10: {
                DependencyScope scope = (DependencyScope) obj;
                // The view model gets its data source by field assignment after construction, not
                // through its constructor.
                RealmDataSource dataSource = (RealmDataSource) scope.resolve(null, null, ClassReferences.of(RealmDataSource.class));
                CustomTaskViewModel viewModel = new CustomTaskViewModel();
                viewModel.dataSource = dataSource;
                return viewModel;
            }
            case 11: {
                DependencyScope scope = (DependencyScope) obj;
                // The deck gets the data source built in case 23 and the repository built in case
                // 22, both resolved from the same scope.
                return new PhraseDeck((RealmDataSource) scope.resolve(null, null, ClassReferences.of(RealmDataSource.class)), (PhraseRepository) scope.resolve(null, null, ClassReferences.of(PhraseRepository.class)));
            }
            case 12:
                return new BillingViewModel();
            case 13:
                return new AppSettings();
            case 14:
                return new SettingsViewModel();
            case 16: {
                DependencyScope scope = (DependencyScope) obj;
                return new SplashViewModel((RealmDataSource) scope.resolve(null, null, ClassReferences.of(RealmDataSource.class)), (PhraseRepository) scope.resolve(null, null, ClassReferences.of(PhraseRepository.class)));
            }
            case 17: {
                DependencyScope scope = (DependencyScope) obj;
                // The billing manager receives the encrypted PreferenceStore of case 19. This is
                // the store whose premium and unlock flags the purchase screens read.
                return new BillingManager(AndroidScopes.contextOf(scope), (PreferenceStore) scope.resolve(null, null, ClassReferences.of(PreferenceStore.class)));
            }
            case 18: {
                DependencyScope scope = (DependencyScope) obj;
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = AndroidScopes.contextOf(scope).getSharedPreferences("AppName", 0);
                // This is the plain prefs file used for the language, boarding and members keys.
                return new PreferenceHolder(sharedPreferences);
            }
            // Builds the encrypted preference store in these steps. It sets up a name hasher
            // salted with Salts.nameSalt and a cipher configuration. It derives key material from
            // the app's signing certificates, the device id, the package name, a device
            // description and Salts.keySalt. Finally it wraps a SharedPreferences file, whose name
            // is hashed, in SecurePreferences. Changing any of these inputs changes the material
            // handed to DerivedKeyProvider.
            case 19: {
                DependencyScope scope = (DependencyScope) obj;
                Context context = AndroidScopes.contextOf(scope);
                byte[] nameSalt = Salts.nameSalt;
                PrefNameHasher prefNameHasher = new PrefNameHasher(nameSalt);
                ConfigBuilder configBuilder = new ConfigBuilder();
                configBuilder.cipher = new DefaultCipher();
                configBuilder.action = new SelectedAction(12);
                configBuilder.callback = new SelectedCallback(13);
                // The list is never filled, so the protocol receives an unmodifiable view of an
                // empty list.
                ArrayList list = new ArrayList<>(2);
                SecureRandom random = new SecureRandom();
                SelectedHandler handler = new SelectedHandler(13);
                Context appContext = AndroidScopes.contextOf(scope);
                // Hash over all APK signing certificates, part of the key material
                byte[] signatureHash;
                try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                    // The signatures come from the app's own package info. A failed lookup, or a
                    // null array reaching the loop, is caught below and rethrown as
                    // IllegalStateException.
                    Signature[] signatures = appContext.getPackageManager()
                            .getPackageInfo(appContext.getPackageName(), 64).signatures;
                    // Certificates are written in the order the platform returns them, so that
                    // order becomes part of the hash input.
                    for (Signature signature : signatures) {
                        stream.write(signature.toByteArray());
                    }
                    Bytes signatureBytes = Bytes.wrap(stream.toByteArray());
                    DigestHolder digestHolder = new DigestHolder(11);
                    byte[] signatureArray = signatureBytes.array();
                    MessageDigest digest = (MessageDigest) digestHolder.digest;
                    digest.update(signatureArray);
                    // The concatenated certificate bytes pass once through the digest that
                    // DigestHolder supplies. Only the resulting hash enters the key material, not
                    // the raw certificates.
                    signatureHash = Bytes.wrap(digest.digest(), ByteOrder.BIG_ENDIAN).array();
                } catch (Exception e) {
                    // Any failure here aborts building the store. Resolving PreferenceStore, and
                    // so BillingManager, then fails with this exception.
                    throw new IllegalStateException("could not get apk signature hash", e);
                }
                // The device id is read from the platform's secure settings. It becomes the second
                // part of the key material, so a different id yields different material.
                String androidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                // A fixed fallback id keeps key derivation running when the platform returns no
                // device id.
                if (androidId == null) {
                    SelectedCallback.logMissingDeviceId();
                    androidId = "0000000000000000";
                }
                Charset charset = StandardCharsets.UTF_8;
                byte[] androidIdBytes = Bytes.from(androidId).array();
                byte[] packageNameBytes = Bytes.from(String.valueOf(appContext.getApplicationContext()
                        .getPackageName())).array();
                byte[] deviceBytes = Bytes.from(Build.DEVICE + Build.MODEL + Build.MANUFACTURER).array();
                byte[] emptyBytes = Bytes.from("").array();
                // Key material: signature hash, device id, package name, device description and salt
                byte[] keyMaterial = Bytes.from(signatureHash, androidIdBytes, packageNameBytes, deviceBytes, Salts.keySalt, emptyBytes).array();
                KeyHolder keyHolder = new KeyHolder();
                SecureRandom keyRandom = new SecureRandom();
                // This SecureRandom is separate from the one given to the protocol and to the
                // random source.
                keyHolder.keyProvider = new DerivedKeyProvider(keyMaterial, keyRandom);
                // EncryptionConfig needs the cipher and the callback to be set. requireNonNull
                // throws NullPointerException before construction if either is null.
                Objects.requireNonNull((DefaultCipher) configBuilder.cipher);
                Objects.requireNonNull((SelectedCallback) configBuilder.callback);
                EncryptionConfig config = new EncryptionConfig(configBuilder);
                RandomSource randomSource = config.randomSource;
                // A random source is added only when the built config lacks one. The fallback
                // wraps the same SecureRandom that is passed to the protocol.
                if (randomSource == null) {
                    ConfigBuilder rebuilt = new ConfigBuilder();
                    rebuilt.randomSource = randomSource;
                    rebuilt.cipher = config.cipher;
                    rebuilt.callback = config.callback;
                    rebuilt.action = config.action;
                    rebuilt.randomSource = new RandomSource(random);
                    Objects.requireNonNull((DefaultCipher) rebuilt.cipher);
                    Objects.requireNonNull((SelectedCallback) rebuilt.callback);
                    // The rebuilt config copies the cipher, callback and action from the first
                    // one, so only the random source differs.
                    config = new EncryptionConfig(rebuilt);
                }
                List unmodifiableList = Collections.unmodifiableList(list);
                // The protocol shares its name hasher and SecureRandom with the steps above, and
                // its key comes from keyHolder.
                EncryptionProtocol protocol = new EncryptionProtocol(config, keyHolder, prefNameHasher, random, unmodifiableList);
                // The preferences file name is hashed with the same name hasher the protocol uses,
                // so both depend on Salts.nameSalt.
                SharedPreferences sharedPreferences = context.getSharedPreferences(prefNameHasher.hash("Other", "prefName"), 0);
                // SecurePreferences reads and writes through the protocol, with handler passed
                // alongside. PreferenceStore exposes the purchase flags on top of it.
                SecurePreferences securePreferences = new SecurePreferences(sharedPreferences, protocol, handler);
                return new PreferenceStore(securePreferences);
            }
            case 20: {
                DependencyScope scope = (DependencyScope) obj;
                // Every call of this case builds a new database object over the file "truth-db".
                return (AppDatabase) Room.databaseBuilder(AndroidScopes.contextOf(scope), AppDatabase.class, "truth-db").build();
            }
            case 21: {
                DependencyScope scope = (DependencyScope) obj;
                // The DAO comes from the database resolved in the scope, so it shares that
                // database rather than building a second one.
                return ((AppDatabase) scope.resolve(null, null, ClassReferences.of(AppDatabase.class))).dao();
            }
            case 22: {
                DependencyScope scope = (DependencyScope) obj;
                // The repository receives the DAO of case 21, so every phrase read goes through
                // the same database.
                return new PhraseRepository((PhraseDao) scope.resolve(null, null, ClassReferences.of(PhraseDao.class)));
            }
            case 23: {
                RealmDataSource dataSource = new RealmDataSource();
                RealmConfiguration.Builder commonBuilder = new RealmConfiguration.Builder();
                // Both configurations use schema version 1. Only the custom configuration is
                // opened below.
                commonBuilder.schemaVersion(1L);
                commonBuilder.name("common.realm");
                commonBuilder.build();
                RealmConfiguration.Builder customBuilder = new RealmConfiguration.Builder();
                customBuilder.schemaVersion(1L);
                // Allowing writes on the UI thread lets transactions on custom.realm run from the
                // main thread without Realm throwing.
                customBuilder.allowWritesOnUiThread(true);
                customBuilder.name("custom.realm");
                RealmConfiguration customConfiguration = customBuilder.build();
                // The opened realm is created from customConfiguration and becomes the data
                // source's only realm.
                Realm realm = Realm.getInstance(customConfiguration);
                dataSource.realm = realm;
                return dataSource;
            }
            case 24:
                // The fragment is built directly and takes nothing from the scope.
                return new BaseScreenFragment();
            case 25: {
                DependencyScope scope = (DependencyScope) obj;
                RealmDataSource dataSource = (RealmDataSource) scope.resolve(null, null, ClassReferences.of(RealmDataSource.class));
                scope.resolve(null, null, ClassReferences.of(PhraseRepository.class));
                // The holder keeps only the data source; it is set after construction.
                ConfigHolder configHolder = new ConfigHolder();
                configHolder.dataSource = dataSource;
                return configHolder;
            }
            case 26:
                return new OnBoardingViewModel();
            default:
                // The message carries the index, so a wrong registration shows up by its number.
                throw new IllegalArgumentException("no definition " + this.index);
        }
    }
}
