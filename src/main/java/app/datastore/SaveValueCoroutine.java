/*
 * Suspend lambda that stores a Long under one preference key in the MutablePrefs it receives.
 */
package app.datastore;

import com.google.android.gms.internal.measurement.Z1_2;

import coroutine.context.Continuation;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lang.Unit;

import prefs.MutablePrefs;
import prefs.PrefKey;

import suspend.SuspendLambda;

public final class SaveValueCoroutine extends SuspendLambda implements Function2 {
    /**
     * Receiver MutablePrefs, set by create on each fresh copy; it stays null on an instance built
     * directly by the constructor.
     */
    public Object value;
    public final PrefKey prefs;
    public final Long timestamp;

    public SaveValueCoroutine(PrefKey prefKey, Long l, Continuation continuation) {
        super(2, continuation);
        this.prefs = prefKey;
        this.timestamp = l;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePrefs mutablePrefs = (MutablePrefs) obj;
        // Each call runs a new copy bound to these prefs, so this instance's own state is never
        // changed.
        SaveValueCoroutine coroutine = (SaveValueCoroutine) create((Continuation) obj2, mutablePrefs);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SaveValueCoroutine coroutine = new SaveValueCoroutine(this.prefs, this.timestamp, continuation);
        coroutine.value = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z1_2.m(obj);
        ((MutablePrefs) this.value).set(this.prefs, this.timestamp);
        return Unit.INSTANCE;
    }
}
