package anim

import android.animation.ValueAnimator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Starts the page's animators; launched on the main dispatcher (kinds 4 and 5 alike). */
class AnimatorsTask(
    private val animators: List<ValueAnimator>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animators.forEach { it.start() }
    }
}
