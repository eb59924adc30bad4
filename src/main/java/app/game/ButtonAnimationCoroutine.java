/*
 * Builds an entrance animation for five views of the game screen and hands it to the main thread.
 * kind selects the start offset, -1200 for kind 0 and 1200 otherwise, and every view gets that
 * same offset with its own start delay. invoke makes a copy of the same kind through create and
 * runs invokeSuspend, which reads each view from the fragment's binding, builds its animator with
 * GameFragment.createAnimator, and launches an AnimatorsTask holding all five on the main
 * dispatcher.
 */
package app.game;

import android.animation.ValueAnimator;

import anim.AnimatorsTask;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import coroutine.Builders;
import coroutine.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import coroutine.TopScope;

import databinding.GameBinding;

import kotlin.jvm.functions.Function2;

import internal.MainDispatcherLoader;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ButtonAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 picks the negative offset and any other value the positive one; create maps every non-zero
     * kind to 1.
     */
    public final int kind;
    /**
     * Fragment whose binding supplies the views; the binding is read afresh on each run, so views
     * are taken as they are at that moment.
     */
    public final GameFragment fragment;

    public ButtonAnimationCoroutine(GameFragment gameFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.fragment = gameFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                // Both branches do the same thing; the copy from create carries kind, so
                // invokeSuspend picks the branch.
                return ((ButtonAnimationCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                CoroutineScope scope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                return ((ButtonAnimationCoroutine) create(scope2, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ButtonAnimationCoroutine(this.fragment, continuation, 0);
            default:
                return new ButtonAnimationCoroutine(this.fragment, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result passed in is rethrown before any animator is made.
                ResultKt.throwOnFailure(obj);
                GameFragment gameFragment = this.fragment;
                GameBinding gameBinding = (GameBinding) gameFragment.binding;
                // A null binding passes a null view to createAnimator instead of throwing.
                final ValueAnimator animator = GameFragment.createAnimator(gameFragment, gameBinding != null ? gameBinding.hardPackText2 : null, 50L, -1200.0f);
                GameFragment gameFragment2 = this.fragment;
                GameBinding gameBinding2 = (GameBinding) gameFragment2.binding;
                // Delays are 0 ms for the animation view, 50 for the second hard-pack text, 150
                // for the group button, 175 for the pair button and 200 for the first hard-pack
                // text; at 500 ms each, the last one ends 700 ms after start.
                final ValueAnimator animator2 = GameFragment.createAnimator(gameFragment2, gameBinding2 != null ? gameBinding2.lottieView : null, 0L, -1200.0f);
                GameFragment gameFragment3 = this.fragment;
                GameBinding gameBinding3 = (GameBinding) gameFragment3.binding;
                final ValueAnimator animator3 = GameFragment.createAnimator(gameFragment3, gameBinding3 != null ? gameBinding3.hardPackText : null, 200L, -1200.0f);
                GameFragment gameFragment4 = this.fragment;
                GameBinding gameBinding4 = (GameBinding) gameFragment4.binding;
                final ValueAnimator animator4 = GameFragment.createAnimator(gameFragment4, gameBinding4 != null ? gameBinding4.pairButton : null, 175L, -1200.0f);
                GameFragment gameFragment5 = this.fragment;
                GameBinding gameBinding5 = (GameBinding) gameFragment5.binding;
                // Animators are built on the calling dispatcher, but the task receiving them is
                // launched on the main dispatcher in the top-level scope, since Android views may
                // only be touched from the main thread.
                Builders.launch(TopScope.INSTANCE, MainDispatcherLoader.MAIN, CoroutineStart.DEFAULT, new AnimatorsTask(new ArrayList<>(Arrays.asList(animator, animator2, animator3, animator4, GameFragment.createAnimator(gameFragment5, gameBinding5 != null ? gameBinding5.groupButton : null, 150L, -1200.0f))), null, 4));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                GameFragment gameFragment6 = this.fragment;
                GameBinding gameBinding6 = (GameBinding) gameFragment6.binding;
                // Same five views and delays as kind 0, with the start offset mirrored to 1200.
                final ValueAnimator animator5 = GameFragment.createAnimator(gameFragment6, gameBinding6 != null ? gameBinding6.hardPackText2 : null, 50L, 1200.0f);
                GameFragment gameFragment7 = this.fragment;
                GameBinding gameBinding7 = (GameBinding) gameFragment7.binding;
                final ValueAnimator animator6 = GameFragment.createAnimator(gameFragment7, gameBinding7 != null ? gameBinding7.lottieView : null, 0L, 1200.0f);
                GameFragment gameFragment8 = this.fragment;
                GameBinding gameBinding8 = (GameBinding) gameFragment8.binding;
                final ValueAnimator animator7 = GameFragment.createAnimator(gameFragment8, gameBinding8 != null ? gameBinding8.hardPackText : null, 200L, 1200.0f);
                GameFragment gameFragment9 = this.fragment;
                GameBinding gameBinding9 = (GameBinding) gameFragment9.binding;
                final ValueAnimator animator8 = GameFragment.createAnimator(gameFragment9, gameBinding9 != null ? gameBinding9.pairButton : null, 175L, 1200.0f);
                GameFragment gameFragment10 = this.fragment;
                GameBinding gameBinding10 = (GameBinding) gameFragment10.binding;
                // The task is built with 5 here and with 4 for kind 0; everything else matches.
                Builders.launch(TopScope.INSTANCE, MainDispatcherLoader.MAIN, CoroutineStart.DEFAULT, new AnimatorsTask(new ArrayList<>(Arrays.asList(animator5, animator6, animator7, animator8, GameFragment.createAnimator(gameFragment10, gameBinding10 != null ? gameBinding10.groupButton : null, 150L, 1200.0f))), null, 5));
                return unit;
        }
    }
}
