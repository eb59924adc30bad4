package app.ui.init;

import B3.BaseViewModel;

import B5.b_2;

import D3.EasyPackBinding;
import D3.Under18PackBinding;

import F3.AppModules;

import H3.PreferenceHolder;

import K3.PackSettingsFragment;

import K4.l_2;

import L4.e_2;
import L4.j;
import L4.r_2;

import N.p_2;

import Q.k_2;

import R3.TextDialog;
import R3.ThemePickerDialog;

import T3.PlayerViewHolder;

import T4.c_2;

import W.v_2;

import Y3.EasyPackFragment;

import Z3.MembersViewModel;

import a4.MembersAdapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.datastore.core.CorruptionException;

import com.zenvalor.truthordare.app.MApplication;
import com.zenvalor.truthordare.db.models.PackType;
import com.zenvalor.truthordare.db.models.PlayerModel;
import com.zenvalor.truthordare.db.models.Players;
import com.zenvalor.truthordare.ui.chooser.ChooserActivity;
import com.zenvalor.truthordare.ui.game.GameActivity;
import com.zenvalor.truthordare.ui.members.MembersActivity;

import app.dispatch.d_2;

import i.y_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import k4.Under18PackFragment;

import k5.m_2;

import kotlin.time.DurationUnit;

import org.koin.core.definition.Kind;
import org.koin.core.logger.Level;

import q2.f_2;

import q3.C_2;
import q3.D_2;

import w4.q_2;

/**
 * Holds several small lambda bodies in one class; {@code kind} selects which one runs.
 */
public final class LambdaHandler implements l_2 {
    /**
     * kind picks the branch in i. target holds that branch's captured object, and a type that does
     * not match the branch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public LambdaHandler(int classType, Object obj) {
        this.kind = classType;
        this.target = obj;
    }

    /**
     * Most branches return unit. Exceptions: 6 returns the transaction, 7 a list, 10 null, 13 a
     * string, and 14, 16 and 17 whatever their wrapped call returns.
     */
    @Override
    public final Object i(Object p) {
        q_2 unit = q_2.a;
        switch (this.kind) {
            case 0:
                MApplication mApplication = (MApplication) this.target;
                b_2 startKoin = (b_2) p;
                int appFlag = MApplication.initFlag;
                j.e(startKoin, "$this$startKoin");
                B5.a_2 koin = startKoin.a;
                d_2 logger = (d_2) koin.t;
                Level level = Level.INFO;
                // Levels compare in enum order, so the INFO line appears only when the logger
                // threshold is INFO or lower.
                if (((Level) logger.t).compareTo(level) <= 0) {
                    logger.n(level, "[init] declare Android Context");
                }
                // The Android Context module is built by running branch 1 on the application. It
                // is loaded before the app module list.
                LambdaHandler lambdaHandler = new LambdaHandler(1, mApplication);
                H5.a_2 contextModule = new H5.a_2();
                lambdaHandler.i(contextModule);
                koin.p(m2.a_2.k(contextModule), true);
                List list = AppModules.modules;
                boolean createEagerInstances = startKoin.b;
                j.e(list, "modules");
                // Timing is taken only when the result will be logged; otherwise the modules load
                // untimed.
                if (((Level) logger.t).compareTo(level) <= 0) {
                    int timeSourceMarker = c_2.b;
                    long startMark = System.nanoTime() - c_2.a;
                    koin.p(list, createEagerInstances);
                    long elapsed = T4.d_2.a(startMark);
                    StringBuilder sb = new StringBuilder("Started ");
                    sb.append(((ConcurrentHashMap) ((f_2) koin.w).u).size());
                    sb.append(" definitions in ");
                    int durationMarker = T4.a_2.v;
                    // Microseconds divided by 1000.0 keep the fraction, so 2500 µs prints as 2.5
                    // ms.
                    double millis = T4.a_2.f(elapsed, DurationUnit.MICROSECONDS) / 1000.0;
                    sb.append(millis);
                    sb.append(" ms");
                    d_2.g(level, sb.toString());
                    return unit;
                } else {
                    koin.p(list, createEagerInstances);
                    return unit;
                }
            case 1:
                Context context = (Context) this.target;
                H5.a_2 moduleDsl = (H5.a_2) p;
                j.e(moduleDsl, "$this$module");
                J5.b_2 rootQualifier = K5.a_2.e;
                // An Application context is registered once as a singleton that answers to both
                // Application and Context. Any other context is bound to Context only.
                if (context instanceof Application) {
                    A5.a_2 applicationDefinition = new A5.a_2(context, 0);
                    Kind kind = Kind.Singleton;
                    e_2 applicationClass = r_2.a(Application.class);
                    E5.b_2 beanDefinition = new E5.b_2(rootQualifier, applicationClass, applicationDefinition, kind);
                    F5.d_2 factory = new F5.d_2(beanDefinition);
                    moduleDsl.a(factory);
                    e_2 contextClass = r_2.a(Context.class);
                    Collection kClasses = (List) beanDefinition.e;
                    // A new list holds the old types plus Context, one longer than before, and is
                    // assigned back rather than changed in place.
                    int size = kClasses.size() + 1;
                    ArrayList arrayList = new ArrayList<>(size);
                    arrayList.addAll(kClasses);
                    arrayList.add(contextClass);
                    beanDefinition.e = arrayList;
                    // Storing the same factory under the Context key makes Context lookups resolve
                    // to the Application singleton.
                    String mapping = N5.a_2.a(contextClass) + "::" + rootQualifier;
                    j.e(mapping, "mapping");
                    moduleDsl.c.put(mapping, factory);
                    return unit;
                }
                A5.a_2 contextDefinition = new A5.a_2(context, 1);
                Kind kind2 = Kind.Singleton;
                e_2 contextClass2 = r_2.a(Context.class);
                moduleDsl.a(new F5.d_2(new E5.b_2(rootQualifier, contextClass2, contextDefinition, kind2)));
                return unit;
            case 2:
                ThemePickerDialog themePickerDialog = (ThemePickerDialog) this.target;
                View view = (View) p;
                // The dialog closes before the selected theme goes to the callback.
                themePickerDialog.dismiss();
                themePickerDialog.callback.i(themePickerDialog.selectedTheme);
                return unit;
            // Cases 3 and 4 behave the same: they close the dialog and ignore the clicked view.
            case 3:
                y_2 textDialog = (TextDialog) this.target;
                View view2 = (View) p;
                textDialog.dismiss();
                return unit;
            case 4:
                y_2 textDialog2 = (TextDialog) this.target;
                View view3 = (View) p;
                textDialog2.dismiss();
                return unit;
            case 5:
                PlayerViewHolder playerViewHolder = (PlayerViewHolder) this.target;
                View view4 = (View) p;
                // A value of -1 sends no delete. c() is called again for the value passed, so it
                // is read after the check.
                if (playerViewHolder.c() != -1) {
                    playerViewHolder.deleteCallback.i(Integer.valueOf(playerViewHolder.c()));
                }
                return unit;
            case 6:
                PackType packType = (PackType) this.target;
                W.a_2 transaction = (W.a_2) p;
                int gameFlag = GameActivity.initFlag;
                j.e(transaction, "$this$inTransaction");
                Bundle bundle = new Bundle();
                v_2 pack = new PackSettingsFragment();
                // The pack type reaches the new fragment through its argument bundle under
                // "PACK_TYPE".
                bundle.putSerializable("PACK_TYPE", packType);
                pack.N(bundle);
                transaction.f(com.zenvalor.truthordare.R.id.content_frame, pack, null, 2);
                // Returns the transaction rather than unit.
                return transaction;
            case 7:
                W2.c_2 preferenceStore = (W2.c_2) this.target;
                Context context2 = (Context) p;
                j.e(context2, "it");
                String sharedPreferencesName = preferenceStore.a;
                LinkedHashSet keysToMigrate = k_2.a;
                j.e(sharedPreferencesName, "sharedPreferencesName");
                j.e(keysToMigrate, "keysToMigrate");
                // Built for each call from the context passed in, not from a stored one.
                p_2 migration = new p_2(keysToMigrate, null, 1);
                Q.j corruptionHandler = new Q.j(3, null);
                LinkedHashSet defaultKeys = P.d_2.a;
                return m2.a_2.k(new P.c_2(context2, sharedPreferencesName, defaultKeys, migration, corruptionHandler));
            case 8:
                EasyPackFragment easyPackFragment = (EasyPackFragment) this.target;
                View view5 = (View) p;
                Context context3 = easyPackFragment.getContext();
                PackType packType2 = PackType.EASY;
                androidx.viewbinding.ViewBinding easyBinding = easyPackFragment.binding;
                j.b(easyBinding);
                // The toggle is read at click time and passed along with PackType.EASY.
                easyPackFragment.startActivity(GameActivity.Companion.newIntent(context3, packType2, ((EasyPackBinding) easyBinding).toggle.isChecked()));
                return unit;
            case 9:
                MembersActivity membersActivity = (MembersActivity) this.target;
                View view6 = (View) p;
                MembersAdapter membersAdapter = membersActivity.membersAdapter;
                // Each read of membersAdapter is checked on its own, and a null adapter ends the
                // click by throwing.
                if (membersAdapter == null) {
                    j.j("membersAdapter");
                    throw null;
                }
                Iterator it = membersAdapter.players.iterator();
                j.d(it, "iterator(...)");
                // Every player needs a non-empty name
                boolean allNamed = true;
                // The loop does not stop at the first blank name; once false, allNamed stays
                // false.
                while (it.hasNext()) {
                    // Only length is tested, so a name made of spaces counts as filled. getName()
                    // must not return null.
                    if (((PlayerModel) it.next()).getName().length() == 0) {
                        allNamed = false;
                    }
                }
                MembersAdapter membersAdapter2 = membersActivity.membersAdapter;
                if (membersAdapter2 == null) {
                    j.j("membersAdapter");
                    throw null;
                }
                // Zero and one player get the same "at least 2 players" message. Names are checked
                // only with two or more players.
                if (membersAdapter2.players.isEmpty()) {
                    String string = membersActivity.getString(com.zenvalor.truthordare.R.string.please_add_at_least_2_players);
                    j.d(string, "getString(...)");
                    new TextDialog(membersActivity, string).show();
                } else {
                    MembersAdapter membersAdapter3 = membersActivity.membersAdapter;
                    if (membersAdapter3 == null) {
                        j.j("membersAdapter");
                        throw null;
                    }
                    if (membersAdapter3.players.size() == 1) {
                        String string2 = membersActivity.getString(com.zenvalor.truthordare.R.string.please_add_at_least_2_players);
                        j.d(string2, "getString(...)");
                        new TextDialog(membersActivity, string2).show();
                    } else if (allNamed) {
                        BaseViewModel viewModel = (MembersViewModel) ((w4.c_2) membersActivity.viewModel).getValue();
                        MembersAdapter membersAdapter4 = membersActivity.membersAdapter;
                        if (membersAdapter4 == null) {
                            j.j("membersAdapter");
                            throw null;
                        }
                        ArrayList playerList = membersAdapter4.players;
                        Players players = new Players(playerList);
                        PreferenceHolder preferenceHolder = viewModel.getPreferences();
                        String json = new com.google.gson.Gson().toJson(players, Players.class);
                        j.d(json, "toJson(...)");
                        // The players are saved as JSON under "members" before leaving. apply()
                        // writes in the background, and finish() removes this screen from the back
                        // stack.
                        preferenceHolder.sharedPreferences.edit().putString("members", json).apply();
                        membersActivity.startActivity(new Intent(membersActivity, ChooserActivity.class));
                        membersActivity.finish();
                    } else {
                        String string3 = membersActivity.getString(com.zenvalor.truthordare.R.string.please_fulfill_all_fields);
                        j.d(string3, "getString(...)");
                        new TextDialog(membersActivity, string3).show();
                    }
                }
                return unit;
            case 10:
                e3.j storage = (e3.j) this.target;
                R.b_2 updateDataAsync = (R.b_2) p;
                R.e_2 countKey = e3.j.c;
                long count = 0L;
                // Keep only today's entry in every stored set and count the sets that still have one
                for (Map.Entry entry : (Set<Map.Entry>) updateDataAsync.a().entrySet()) {
                    // Values that are not sets, including the stored count, are left as they are.
                    if (entry.getValue() instanceof Set) {
                        R.e_2 key = (R.e_2) entry.getKey();
                        Set value = (Set) entry.getValue();
                        String currentDay = storage.d(System.currentTimeMillis());
                        // A set without today's entry is removed entirely rather than emptied.
                        if (value.contains(currentDay)) {
                            // Builds an unmodifiable one-element set. A null day throws
                            // NullPointerException, and the duplicate check cannot fire with a
                            // single element.
                            Object[] elements = {currentDay};
                            HashSet set = new HashSet<>(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!set.add(element)) {
                                String message = "duplicate element: " + element;
                                throw new IllegalArgumentException(message);
                            }
                            updateDataAsync.d(key, Collections.unmodifiableSet(set));
                            count += 1L;
                            continue;
                        }
                        updateDataAsync.c(key);
                    }
                }
                // Example: three sets, two holding today, store a count of 2. With no such set,
                // the count key is removed rather than stored as 0.
                if (count == 0L) {
                    updateDataAsync.c(countKey);
                    return null;
                }
                updateDataAsync.d(countKey, count);
                return null;
            case 11:
                e5.c_2 continuation = (e5.c_2) this.target;
                Throwable throwable = (Throwable) p;
                // The throwable is ignored, and the continuation always receives null.
                continuation.a(null);
                return unit;
            // Same as case 8, but for UNDER_18 and its own binding type.
            case 12:
                Under18PackFragment under18PackFragment = (Under18PackFragment) this.target;
                View view7 = (View) p;
                Context context4 = under18PackFragment.getContext();
                PackType packType3 = PackType.UNDER_18;
                androidx.viewbinding.ViewBinding under18Binding = under18PackFragment.binding;
                j.b(under18Binding);
                under18PackFragment.startActivity(GameActivity.Companion.newIntent(context4, packType3, ((Under18PackBinding) under18Binding).toggle.isChecked()));
                return unit;
            case 13:
                m_2 descriptor = (m_2) this.target;
                int intValue = (Integer) p;
                // intValue must be a valid index into descriptor.e, or
                // ArrayIndexOutOfBoundsException is thrown.
                return descriptor.e[intValue] + ": " + descriptor.j(intValue).b();
            case 14:
                I1.f_2 call = (I1.f_2) this.target;
                // The argument must not be null but is otherwise unused; the same applies in case
                // 17.
                j.e((u0.a_2) p, "it");
                return call.call();
            case 15:
                M1.m_2 configure = (M1.m_2) this.target;
                v0.a_2 db = (v0.a_2) p;
                j.e(db, "db");
                // Replaces any database stored earlier on configure.
                configure.g = db;
                return unit;
            case 16:
                l0.q_2 create = (l0.q_2) this.target;
                l0.b_2 config = (l0.b_2) p;
                j.e(config, "config");
                return create.f(config);
            case 17:
                K4.a_2 create2 = (K4.a_2) this.target;
                j.e((u0.a_2) p, "it");
                return create2.a();
            case 18:
                D_2 sessionStore = (D_2) this.target;
                CorruptionException ex = (CorruptionException) p;
                j.e(ex, "ex");
                // Corrupt session data is not rethrown. The warning is logged and a new C_2 is
                // returned in its place.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex);
                return new C_2(sessionStore.a.a(null), null, null);
            default:
                // An element that is the collection itself prints as "(this Collection)", so
                // formatting a collection that contains itself does not recurse without end.
                return p == (x4.c_2) this.target ? "(this Collection)" : String.valueOf(p);
        }
    }

    /**
     * Fixes kind to 11, the branch that resumes the continuation with null.
     */
    public LambdaHandler(e5.c_2 continuation, e5.b_2 handler) {
        this.kind = 11;
        this.target = continuation;
    }
}
