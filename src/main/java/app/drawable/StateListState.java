/*
 * Holds the shared state of a LoadingDrawable: its child drawables, one state set per child,
 * configuration and tint settings, and cached measurements. The copy constructor carries settings
 * over from another state and reuses size and padding only at equal density. It keeps children
 * that have a constant state as cached states, which getChild or createAllFutures later turn into
 * live, mutated drawables. addChild appends children and clears the cached measurements so
 * computeConstantSize and the opacity and stateful checks rerun, and newDrawable builds a
 * LoadingDrawable on this state.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.StateSet;

import s.g;
import s.h_2;
import s.j;

public final class StateListState extends Drawable.ConstantState {
    public boolean variablePadding;
    public boolean constantSize;
    public boolean dither;
    public int enterFadeDuration;
    public int exitFadeDuration;
    public final LoadingDrawable owner;
    public Resources resources;
    public int mDensity;
    public int mChangingConfigurations;
    public int mChildrenChangingConfigurations;
    public boolean checkedConstantState;
    public boolean canConstantState;
    public int layoutDirection;
    public boolean autoMirrored;
    public ColorFilter colorFilter;
    public boolean colorFilterSet;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTint;
    public boolean hasTintMode;
    public Rect constantPadding;
    public boolean hasConstantPadding;
    public int constantWidth;
    public int constantHeight;
    public int constantMinimumWidth;
    public int constantMinimumHeight;
    public boolean constantSizeComputed;
    public int opacity;
    public boolean mCheckedOpacity;
    public boolean mCheckedStateful;
    public Drawable[] children;
    public int childCount;
    /**
     * Constant states keyed by child index for children not yet created; null once all of them
     * have been created.
     */
    public SparseArray childStateCache;
    /**
     * One state set per child, indexed like children and scanned by indexOfStateSet.
     */
    public int[][] childStateSets;
    public g transitions;
    public j stateIds;

    public StateListState(StateListState stateListState, LoadingDrawable loadingDrawable, Resources resources) {
        this.variablePadding = false;
        this.constantSize = false;
        this.dither = true;
        this.enterFadeDuration = 0;
        this.exitFadeDuration = 0;
        this.owner = loadingDrawable;
        // Explicit resources win; otherwise the source's resources are reused, and null remains
        // when neither exists.
        this.resources = resources != null ? resources : stateListState != null ? stateListState.resources : null;
        int density = stateListState != null ? stateListState.mDensity : 0;
        int i = LoadingDrawable.STATE_VERSION;
        // Density comes from the given resources, else from the source, and 0 falls back to 160;
        // with no resources and no source the value is 0, so mDensity becomes 160.
        if (resources != null) {
            density = resources.getDisplayMetrics().densityDpi;
        }
        if (density == 0) {
            density = 160;
        }
        this.mDensity = density;
        if (stateListState != null) {
            this.mChangingConfigurations = stateListState.mChangingConfigurations;
            this.mChildrenChangingConfigurations = stateListState.mChildrenChangingConfigurations;
            this.checkedConstantState = true;
            this.canConstantState = true;
            this.variablePadding = stateListState.variablePadding;
            this.constantSize = stateListState.constantSize;
            this.dither = stateListState.dither;
            this.layoutDirection = stateListState.layoutDirection;
            this.enterFadeDuration = stateListState.enterFadeDuration;
            this.exitFadeDuration = stateListState.exitFadeDuration;
            this.autoMirrored = stateListState.autoMirrored;
            this.colorFilter = stateListState.colorFilter;
            this.colorFilterSet = stateListState.colorFilterSet;
            this.tintList = stateListState.tintList;
            this.tintMode = stateListState.tintMode;
            this.hasTint = stateListState.hasTint;
            this.hasTintMode = stateListState.hasTintMode;
            // Density-dependent measurements are only reused at the same density.
            if (stateListState.mDensity == density) {
                if (stateListState.hasConstantPadding) {
                    // The padding Rect is copied so later changes to one state's padding do not
                    // touch the other.
                    this.constantPadding = stateListState.constantPadding != null ? new Rect(stateListState.constantPadding) : null;
                    this.hasConstantPadding = true;
                }
                if (stateListState.constantSizeComputed) {
                    this.constantWidth = stateListState.constantWidth;
                    this.constantHeight = stateListState.constantHeight;
                    this.constantMinimumWidth = stateListState.constantMinimumWidth;
                    this.constantMinimumHeight = stateListState.constantMinimumHeight;
                    this.constantSizeComputed = true;
                }
            }
            // Opacity does not depend on density, so a computed value is reused at any density.
            if (stateListState.mCheckedOpacity) {
                this.opacity = stateListState.opacity;
                this.mCheckedOpacity = true;
            }
            if (stateListState.mCheckedStateful) {
                this.mCheckedStateful = true;
            }
            Drawable[] drawableArr = stateListState.children;
            // The new array matches the source array's length rather than its child count, so
            // spare capacity is kept.
            this.children = new Drawable[drawableArr.length];
            this.childCount = stateListState.childCount;
            SparseArray sparseArray = stateListState.childStateCache;
            if (sparseArray != null) {
                // Cloning keeps the source's still-pending cached states pending here too, without
                // sharing the SparseArray itself.
                this.childStateCache = sparseArray.clone();
            } else {
                this.childStateCache = new SparseArray<>(this.childCount);
            }
            int count = this.childCount;
            for (int index = 0; index < count; index++) {
                Drawable drawable = drawableArr[index];
                if (drawable != null) {
                    // A child with a constant state is cached, and its drawable is created later
                    // from that state; a child without one is shared between both states as the
                    // same object.
                    Drawable.ConstantState constantState = drawable.getConstantState();
                    if (constantState != null) {
                        this.childStateCache.put(index, constantState);
                    } else {
                        this.children[index] = drawableArr[index];
                    }
                }
            }
        } else {
            this.children = new Drawable[10];
            this.childCount = 0;
        }
        if (stateListState != null) {
            // childStateSets, transitions and stateIds are assigned by reference, so a copy shares
            // them with its source until addChild replaces childStateSets with a larger array.
            this.childStateSets = stateListState.childStateSets;
        } else {
            this.childStateSets = new int[this.children.length][];
        }
        if (stateListState != null) {
            this.transitions = stateListState.transitions;
            this.stateIds = stateListState.stateIds;
            return;
        }
        this.transitions = new g();
        this.stateIds = new j();
    }

    /**
     * Appends a child and returns its index. When the array is full, both children and
     * childStateSets grow by 10 slots, so 10 children in 10 slots become 20 slots. Every cached
     * measurement and check is cleared so it is recomputed with the new child.
     */
    public final int addChild(Drawable drawable) {
        int count = this.childCount;
        if (count >= this.children.length) {
            int newSize = count + 10;
            Drawable[] drawableArr = new Drawable[newSize];
            Drawable[] oldChildren = this.children;
            if (oldChildren != null) {
                System.arraycopy(oldChildren, 0, drawableArr, 0, count);
            }
            this.children = drawableArr;
            int[][] stateSets = new int[newSize][];
            System.arraycopy(this.childStateSets, 0, stateSets, 0, count);
            this.childStateSets = stateSets;
        }
        // mutate keeps later changes to this child from reaching other drawables that share its
        // original state; the owner as callback receives its invalidations.
        drawable.mutate();
        drawable.setVisible(false, true);
        drawable.setCallback(this.owner);
        this.children[count] = drawable;
        this.childCount++;
        int childrenChangingConfigurations = this.mChildrenChangingConfigurations;
        // Each child's changing-configuration bits are OR-ed into the total that
        // getChangingConfigurations reports.
        this.mChildrenChangingConfigurations = drawable.getChangingConfigurations() | childrenChangingConfigurations;
        this.mCheckedOpacity = false;
        this.mCheckedStateful = false;
        this.constantPadding = null;
        this.hasConstantPadding = false;
        this.constantSizeComputed = false;
        this.checkedConstantState = false;
        return count;
    }

    /**
     * Creates all cached children first so every slot up to childCount is live, then takes the
     * largest intrinsic and minimum sizes over them. Intrinsic sizes start at -1 and minimums at
     * 0, so with no children width and height stay -1. Children of 24x24 and 48 by -1 give 48 by
     * 24.
     */
    public final void computeConstantSize() {
        this.constantSizeComputed = true;
        createAllFutures();
        int count = this.childCount;
        Drawable[] drawableArr = this.children;
        this.constantHeight = -1;
        this.constantWidth = -1;
        this.constantMinimumHeight = 0;
        this.constantMinimumWidth = 0;
        for (int index = 0; index < count; index++) {
            Drawable drawable = drawableArr[index];
            int intrinsicWidth = drawable.getIntrinsicWidth();
            if (intrinsicWidth > this.constantWidth) {
                this.constantWidth = intrinsicWidth;
            }
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicHeight > this.constantHeight) {
                this.constantHeight = intrinsicHeight;
            }
            int minimumWidth = drawable.getMinimumWidth();
            if (minimumWidth > this.constantMinimumWidth) {
                this.constantMinimumWidth = minimumWidth;
            }
            int minimumHeight = drawable.getMinimumHeight();
            if (minimumHeight > this.constantMinimumHeight) {
                this.constantMinimumHeight = minimumHeight;
            }
        }
    }

    // Turns every cached constant state into a live child drawable.
    public final void createAllFutures() {
        SparseArray sparseArray = this.childStateCache;
        if (sparseArray != null) {
            int size = sparseArray.size();
            for (int index = 0; index < size; index++) {
                int keyAt = this.childStateCache.keyAt(index);
                Drawable.ConstantState state = (Drawable.ConstantState) this.childStateCache.valueAt(index);
                Drawable[] drawableArr = this.children;
                // Each child is built from its cached state with this state's resources, given the
                // stored layout direction, mutated and attached to the owner, the same steps
                // getChild takes for a single child.
                Drawable drawable = state.newDrawable(this.resources);
                drawable.setLayoutDirection(this.layoutDirection);
                Drawable mutate = drawable.mutate();
                mutate.setCallback(this.owner);
                drawableArr[keyAt] = mutate;
            }
            // Once the cache is cleared, the children array is the only source, so getChild no
            // longer looks up cached states.
            this.childStateCache = null;
        }
    }

    /**
     * True if any child can apply a theme; for children not yet created it asks their cached
     * constant states, so none are instantiated.
     */
    @Override
    public final boolean canApplyTheme() {
        int count = this.childCount;
        Drawable[] drawableArr = this.children;
        for (int index = 0; index < count; index++) {
            Drawable drawable = drawableArr[index];
            if (drawable != null) {
                if (drawable.canApplyTheme()) {
                    return true;
                }
            } else {
                Drawable.ConstantState state = (Drawable.ConstantState) this.childStateCache.get(index);
                if (state != null && state.canApplyTheme()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the live child at an index and creates it on first access from its cached state,
     * which is then removed; the cache becomes null once empty. Returns null when the slot is
     * empty and nothing is cached for it.
     */
    public final Drawable getChild(int i) {
        Drawable drawable = this.children[i];
        if (drawable != null) {
            return drawable;
        }
        SparseArray sparseArray = this.childStateCache;
        if (sparseArray != null) {
            int indexOfKey = sparseArray.indexOfKey(i);
            if (indexOfKey >= 0) {
                Drawable drawable2 = ((Drawable.ConstantState) this.childStateCache.valueAt(indexOfKey)).newDrawable(this.resources);
                drawable2.setLayoutDirection(this.layoutDirection);
                Drawable mutate = drawable2.mutate();
                mutate.setCallback(this.owner);
                this.children[i] = mutate;
                this.childStateCache.removeAt(indexOfKey);
                if (this.childStateCache.size() == 0) {
                    this.childStateCache = null;
                }
                return mutate;
            }
        }
        return null;
    }

    // Returns the value stored under the given key, or 0 when there is none.
    public final int getChildIndexForState(int i) {
        // Negative keys return 0 without a lookup.
        if (i < 0) {
            return 0;
        }
        j ids = this.stateIds;
        Object value = 0;
        int[] keys = ids.s_3;
        int index = t.a_2.a(ids.u, i, keys);
        if (index >= 0) {
            Object found = ids.t_3[index];
            // An entry equal to h_2.b counts as absent, so the default 0 is kept.
            if (found != h_2.b) {
                value = found;
            }
        }
        return (Integer) value;
    }

    /**
     * Returns the first child whose state set matches the given state, or -1. Earlier children
     * win, and a child with an empty state set matches any state, hiding every child after it.
     */
    public final int indexOfStateSet(int[] stateSet) {
        int[][] stateSets = this.childStateSets;
        int count = this.childCount;
        for (int index = 0; index < count; index++) {
            if (StateSet.stateSetMatches(stateSets[index], stateSet)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Combines this state's own configuration bits with those gathered from the children in
     * addChild and the copy constructor.
     */
    @Override
    public final int getChangingConfigurations() {
        return this.mChangingConfigurations | this.mChildrenChangingConfigurations;
    }

    /**
     * Both overloads build a LoadingDrawable on this state; this one passes null resources.
     */
    @Override
    public final Drawable newDrawable() {
        return new LoadingDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new LoadingDrawable(this, resources);
    }
}
