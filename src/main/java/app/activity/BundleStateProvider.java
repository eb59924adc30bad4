/*
 * Saves state into a Bundle for one of four kinds of source, chosen by kind when the provider is
 * made and cast from source on each save. Kind 0 moves an activity's managed state to CREATED and
 * stops its lifecycle, kind 1 defers to a SheetController, kind 2 gathers a Koin object's flows,
 * providers and values, and any other kind records an activity result registry.
 */
package app.activity;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;

import bundle.Bundles;

import collections.MapUtils;

import flow.MutableValueFlow;
import flow.ValueFlow;

import flowinternal.NullMarkers;

import internal.Symbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import lang.Pair;

import results.ActivityResultHost;
import results.ActivityResultRegistry;

import savedstate.StateSaver;

import screens.ComponentActivity;

import state.Koin;

public final class BundleStateProvider implements StateSaver {
    public final int kind;
    public final Object source;

    public BundleStateProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0: {
                ComponentActivity componentActivity = (ComponentActivity) this.source;
                // Calls markState with the manager and CREATED again and again until it returns
                // false; the loop body is empty because all the work is in the call.
                while (ComponentActivity.markState(componentActivity.getManager(), Lifecycle$State.CREATED)) {
                }
                componentActivity.lifecycleRegistry.d(Lifecycle$Event.ON_STOP);
                // This kind contributes only the side effects above and an empty Bundle.
                return new Bundle();
            }
            case 1: {
                return ((SheetController) this.source).saveAllState();
            }
            case 2: {
                Koin koin = (Koin) this.source;
                // Iterating a copy means set calls that alter the map cannot disturb the loop;
                // flow values are written first, then each provider's saved bundle.
                for (Map.Entry entry : (Set<Map.Entry>) MapUtils.copyOf((LinkedHashMap) koin.flows).entrySet()) {
                    String str = (String) entry.getKey();
                    ValueFlow valueFlow = (ValueFlow) ((MutableValueFlow) entry.getValue());
                    Symbol nullMarker = NullMarkers.NULL;
                    Object value = ValueFlow.STATE.get(valueFlow);
                    // the flow stores a marker object in place of null
                    if (value == nullMarker) {
                        value = null;
                    }
                    koin.set(value, str);
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) MapUtils.copyOf((LinkedHashMap) koin.providers).entrySet()) {
                    String str2 = (String) entry2.getKey();
                    koin.set(((StateSaver) entry2.getValue()).saveState(), str2);
                }
                LinkedHashMap linkedHashMap = (LinkedHashMap) koin.values;
                Pair[] pairs;
                // The LinkedHashMap keeps insertion order, so the pairs follow the order in which
                // keys were first added; an empty map gives an empty array.
                if (linkedHashMap.isEmpty()) {
                    pairs = new Pair[0];
                } else {
                    ArrayList arrayList = new ArrayList(linkedHashMap.size());
                    for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        arrayList.add(new Pair((String) entry3.getKey(), entry3.getValue()));
                    }
                    pairs = (Pair[]) arrayList.toArray(new Pair[0]);
                }
                return Bundles.bundleOf(Arrays.copyOf(pairs, pairs.length));
            }
            default: {
                ActivityResultHost activityResultHost = (ActivityResultHost) this.source;
                Bundle bundle2 = new Bundle();
                ActivityResultRegistry registry = activityResultHost.resultRegistry;
                // Codes and keys come from the same map, so they iterate in the same order and
                // index n of one list pairs with index n of the other; for example a→7, b→9 saves
                // [7, 9] and [a, b].
                bundle2.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registry.keyToCode.values()));
                bundle2.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(registry.keyToCode.keySet()));
                bundle2.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
                // Copying the pending results keeps later changes to the registry's bundle out of
                // the saved one.
                bundle2.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
                return bundle2;
            }
        }
    }
}
