/*
 * Turns the callback-based Android Topics API into a suspending call. getTopics builds a request
 * and suspends until TopicsManager reports a result or an error. It then maps the response into a
 * DismissListener holding one EmptyGroupsCallback per returned topic. Request building and mapping
 * are open, so subclasses can replace either step without touching the coroutine bridge.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import compat.ApiCompat
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsProvider(val mTopicsManager: TopicsManager) {
    open suspend fun getTopics(request: DialogCallback): DismissListener {
        val topicsRequest = buildRequest(request)
        val response =
            suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
                mTopicsManager.getTopics(
                    topicsRequest,
                    { it.run() },
                    object : OutcomeReceiver<GetTopicsResponse, Exception> {
                        override fun onResult(result: GetTopicsResponse) {
                            continuation.resume(result)
                        }

                        override fun onError(error: Exception) {
                            // An error resumes the coroutine by throwing it out of getTopics to
                            // the caller.
                            continuation.resumeWithException(error)
                        }
                    },
                )
            }
        return toTopicsResult(response)
    }

    open fun buildRequest(request: DialogCallback): GetTopicsRequest {
        // The request comes from the ApiCompat builder helpers, with the ads SDK name applied
        // before build.
        return ApiCompat.withAdsSdkName(ApiCompat.newTopicsRequestBuilder()).build()
    }

    open fun toTopicsResult(response: GetTopicsResponse): DismissListener {
        return DismissListener(
            response.topics.map { topic ->
                val taxonomyVersion = topic.taxonomyVersion
                val modelVersion = topic.modelVersion
                val id = topic.topicId
                // Topics keep the response order; each entry takes the id, the taxonomy version
                // and the model version, in that argument order.
                EmptyGroupsCallback(id, taxonomyVersion, modelVersion)
            },
        )
    }
}
