/*
 * Lets GeneXus actions ask for a Play in-app review. The AskForReview handler returns
 * SUCCESS_WAIT, and the real work runs asynchronously: it requests review info, launches the
 * review flow with it, and then setResultAndContinue writes a boolean output and resumes the
 * paused action. Each path through the listeners ends in exactly one setResultAndContinue call.
 */
package com.genexus.android.store.interop

import com.genexus.android.core.actions.ActionExecution
import com.genexus.android.core.actions.ApiAction
import com.genexus.android.core.base.metadata.expressions.Expression
import com.genexus.android.core.base.services.Services
import com.genexus.android.core.externalapi.ExternalApi
import com.genexus.android.core.externalapi.ExternalApi.IMethodInvoker
import com.genexus.android.core.externalapi.ExternalApiResult
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class StoreInteropExternalObject(action: ApiAction) : ExternalApi(action) {

    /**
     * Built from context on the first AskForReview call, then reused by both the request and the
     * launch steps.
     */
    private val manager: ReviewManager by lazy {
        ReviewManagerFactory.create(context)
    }

    private val methodAskForReview = IMethodInvoker { _ ->
        activateReviewInfo()
        // SUCCESS_WAIT keeps the action suspended until a completion listener calls
        // continueCurrent.
        ExternalApiResult.SUCCESS_WAIT
    }

    init {
        // AskForReview is registered with zero parameters.
        addMethodHandler(METHOD_ASK_FOR_REVIEW, 0, methodAskForReview)
    }

    /**
     * Make a request and activate the review info to be used for the app
     * */
    private fun activateReviewInfo() {
        manager.requestReviewFlow().addOnCompleteListener{ task ->
            if (task.isSuccessful) {
                Services.Log.debug("Review successfully activated")
                startReviewFlow(task.result)
            } else {
                // If the request fails, the launch step is skipped and the action resumes with
                // false.
                setResultAndContinue("Review failed start", false)
            }
        }
    }

    /**
     * Starts the in-app review.
     * */
    private fun startReviewFlow(reviewInfo: ReviewInfo) {
        manager.launchReviewFlow(activity, reviewInfo)
            .addOnCompleteListener {
                if(it.isSuccessful) {
                    setResultAndContinue("AskForReview Completed", true)
                } else {
                    setResultAndContinue("AskForReview Failed", false)
                }
            }
    }

    /**
     * Sets the output value of the operation of the GX SD object and proceeds to the next action.
     * */
    private fun setResultAndContinue(msg: String, saveResult: Boolean) {
        Services.Log.debug(msg)
        // The output is written only when the action declares one, but the action continues either
        // way.
        if (action != null && action.hasOutput()) {
            action.setOutputValue(Expression.Value.newBoolean(saveResult))
        }
        ActionExecution.continueCurrent(activity, false, action)
    }

    companion object {
        const val NAME = "GeneXus.SD.Store.StoreInterop"
        private const val METHOD_ASK_FOR_REVIEW = "AskForReview"
    }
}
