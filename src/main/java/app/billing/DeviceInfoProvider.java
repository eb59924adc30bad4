/*
 * One class implements the clock, value-provider, view-model factory, byte-factory and
 * flag-supplier interfaces, and the int kind picks what the switch-based methods do. Kind 15 makes
 * view-model creation refuse through a and r, while s returns a new M; every other kind yields a
 * FallbackViewModel. Kinds 21 to 29, held by the nine shared constants, each read a different
 * measurement flag in zza. The rest are fixed helpers: package signatures, a guarded CookieManager
 * lookup, the telephony network type, a notification-settings intent, and binding a Phrase2Model
 * into a statement.
 */
package app.billing;

import app.ads.ServiceRegistry;
import app.ads.util.AdUtilities;
import app.data.convert.PhraseConverters;
import app.db.SqlStatement;
import app.helpers.Helpers;
import app.logging.AppLogger;
import app.provider.ValueProvider;
import app.repository.phrase.PhraseDaoHolder;
import app.runtime.KotlinClassRef;
import app.runtime.Preconditions;
import app.text.PrecomputedSpannable;
import app.time.Clock;
import app.viewmodel.ViewModelExtras;
import app.viewmodel.fallback.FallbackViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.util.LruCache;
import android.webkit.CookieManager;

import androidx.lifecycle.M;
import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.zzbcj$zzq;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.S2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.Y2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.measurement.internal.D_2;
import com.google.android.gms.measurement.internal.v_2;
import com.zenvalor.truthordare.data.enums.PhrasesType;
import com.zenvalor.truthordare.data.enums.PlaceType;
import com.zenvalor.truthordare.data.models.Phrase2Model;

import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.util.List;

public class DeviceInfoProvider implements Clock, ValueProvider, T_2, at.favre.lib.bytes.BytesFactory, v_2 {

    public static DeviceInfoProvider instance;
    /**
     * One shared instance per flag kind from 21 to 29, so callers pick a flag by picking the
     * constant. Kind 29 reaches zza's default branch.
     */
    public static final DeviceInfoProvider booleanFlagOne = new DeviceInfoProvider(21);
    public static final DeviceInfoProvider booleanFlagTwo = new DeviceInfoProvider(22);
    public static final DeviceInfoProvider booleanFlagThree = new DeviceInfoProvider(23);
    public static final DeviceInfoProvider stringFlagOne = new DeviceInfoProvider(24);
    public static final DeviceInfoProvider intFlagOne = new DeviceInfoProvider(25);
    public static final DeviceInfoProvider intFlagTwo = new DeviceInfoProvider(26);
    public static final DeviceInfoProvider stringFlagTwo = new DeviceInfoProvider(27);
    public static final DeviceInfoProvider longFlagOne = new DeviceInfoProvider(28);
    public static final DeviceInfoProvider longFlagTwo = new DeviceInfoProvider(29);
    // selects which of the shared behaviours this instance provides
    public final int kind;

    public DeviceInfoProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The DAO is not kept; only the kind is fixed at 3.
     */
    public DeviceInfoProvider(PhraseDaoHolder phraseDao) {
        this.kind = 3;
    }

    public DeviceInfoProvider(SecureRandom secureRandom) {
        this.kind = 12;
        new LruCache<>(12);
    }

    public boolean isConfigChangeHandled(Activity activity, Configuration newConfiguration) {
        return false;
    }

    public boolean isEnabled(Context context) {
        return false;
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, without which signatures is not filled in. Throws
     * NameNotFoundException when the package is not installed.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public boolean isSpannedText(CharSequence charSequence) {
        return charSequence instanceof PrecomputedSpannable;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public zzbcj$zzq getNetworkStatus(Context context, TelephonyManager telephonyManager) {
        return zzbcj$zzq.ENUM_UNKNOWN;
    }

    public void prepare(Context context) {
    }

    public void onActivityReady(Activity activity) {
    }

    public int getRingerMode(AudioManager audioManager) {
        return 0;
    }

    /**
     * Only kind 15 refuses. Every other kind returns a new FallbackViewModel whatever class is
     * asked for.
     */
    @Override
    public ViewModel a(Class cls) {
        switch (this.kind) {
            case 15:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                return new FallbackViewModel();
        }
    }

    /**
     * Fills placeholders 1 to 8 in column order. bindLong takes the value first and the index
     * second, while bindText and bindNull take the index first, so keep that order when adding
     * columns. The category and place type are stored by enum name, and checkParameterNotNull
     * throws before a null one reaches name().
     */
    public void bindPhrase(SqlStatement statement, Object obj) {
        Phrase2Model phraseModel = (Phrase2Model) obj;
        statement.bindLong(phraseModel.getRoomId(), 1);
        PhrasesType phrasesType = phraseModel.getCategory();
        Preconditions.checkParameterNotNull(phrasesType, "value");
        String string = phrasesType.name();
        if (string == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, string);
        }
        statement.bindLong(phraseModel.getInfoType(), 3);
        PlaceType value = phraseModel.getPlaceType();
        Preconditions.checkParameterNotNull(value, "value");
        String string2 = value.name();
        if (string2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, string2);
        }
        // The boolean is stored as 1 for true and 0 for false.
        statement.bindLong(phraseModel.isFitForSameGender() ? 1L : 0L, 5);
        // The woman and man values are stored as text produced by PhraseConverters.encode, so
        // reading them needs the matching decode.
        statement.bindText(6, PhraseConverters.encode(phraseModel.getWoman()));
        statement.bindText(7, PhraseConverters.encode(phraseModel.getMan()));
        statement.bindLong(phraseModel.getCounter(), 8);
    }

    @Override
    public at.favre.lib.bytes.Bytes wrap(byte[] bytes, ByteOrder order) {
        return new at.favre.lib.bytes.j(bytes, order);
    }

    @Override
    public ViewModel r(Class modelClass, ViewModelExtras extras) {
        switch (this.kind) {
            case 15:
                a(modelClass);
                throw null;
            default:
                return a(modelClass);
        }
    }

    @Override
    public ViewModel s(KotlinClassRef kClass, ViewModelExtras extras) {
        switch (this.kind) {
            case 15:
                return new M();
            default:
                return r(Helpers.toJavaClass(kClass), extras);
        }
    }

    @Override
    public Object zza() {
        switch (this.kind) {
            case 21: {
                Z2_2 flags = (Z2_2) Y2.t.s.s;
                boolean booleanValue = (Boolean) a3_2.a.b();
                return new Boolean(booleanValue);
            }
            case 22: {
                o3_2 flags = (o3_2) n3_2.t.s.s;
                boolean booleanValue = (Boolean) p3_2.a.b();
                return new Boolean(booleanValue);
            }
            case 23: {
                List defaults = D_2.a;
                F3_2.t.get();
                Boolean flag = (Boolean) H3_2.c.b();
                flag.getClass();
                return flag;
            }
            case 24: {
                List defaults = D_2.a;
                S2.t.get();
                return (String) U2_2.e.b();
            }
            case 25: {
                List defaults = D_2.a;
                S2.t.get();
                // The int cast keeps only the low 32 bits, so a stored value above
                // Integer.MAX_VALUE wraps. For example, 4294967297L becomes 1.
                return (int) ((Long) U2_2.l0.b()).longValue();
            }
            case 26: {
                List defaults = D_2.a;
                S2.t.get();
                return (int) ((Long) U2_2.q0.b()).longValue();
            }
            case 27: {
                List defaults = D_2.a;
                S2.t.get();
                return (String) U2_2.n.b();
            }
            case 28: {
                List defaults = D_2.a;
                S2.t.get();
                Long number = (Long) U2_2.T.b();
                number.getClass();
                return number;
            }
            // Covers kind 29 and any kind not listed above.
            default: {
                List defaults = D_2.a;
                S2.t.get();
                Long number = (Long) U2_2.J.b();
                number.getClass();
                return number;
            }
        }
    }

    /**
     * Callers must handle null. It is returned for the two excluded uids and whenever getInstance
     * fails.
     */
    public static CookieManager getCookieManager() {
        ServiceRegistry registry = ServiceRegistry.INSTANCE;
        AdUtilities utilities = registry.utilities;
        int myUid = android.os.Process.myUid();
        // the root and system uids get no CookieManager
        if (myUid == 0 || myUid == 1000) {
            return null;
        }
        // getInstance can fail at runtime, so any Throwable is caught, logged, and reported under
        // the ApiLevelUtil.getCookieManager tag before null is returned.
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            AppLogger.error("Failed to obtain CookieManager.", th);
            registry.errorReporter.report("ApiLevelUtil.getCookieManager", th);
            return null;
        }
    }

    /**
     * "phone" is Context.TELEPHONY_SERVICE. If the device has no telephony service, the null
     * result makes this throw a NullPointerException.
     */
    public int getNetworkType2(Context context) {
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    /**
     * Identifies the app to the system notification-settings screen by its package name and uid
     * extras. The caller is left to start the intent.
     */
    public Intent createNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

}
