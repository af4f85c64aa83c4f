/*
 * Robolectric tests that run the store interop object's AskForReview method and check the boolean
 * it writes to the stub Action, whose output stays null when the action declares no output.
 */
package com.genexus.android.store.interop

import android.app.Activity
import android.os.Looper
import com.genexus.android.core.actions.Action
import com.genexus.android.core.externalapi.ExternalApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class StoreInteropTest {

    /** Plays the host app's part. */
    private fun askForReview(hasOutput: Boolean): Action {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        StoreInteropModule().initialize(activity)
        val action = Action(activity, hasOutput)
        ExternalApiFactory.createInstance(StoreInteropExternalObject.NAME, action).execute("AskForReview", emptyList())
        // Runs the callbacks queued on the main looper, so the review result arrives before
        // resumed is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(action.resumed)
        return action
    }

    @Test
    @Config(shadows = [ShadowReviewManagerFactory::class], instrumentedPackages = ["com.google.android.play.core.review"])
    fun completedFlowGivesTrue() {
        assertEquals(true, askForReview(true).output?.value)
    }

    @Test
    fun failedRequestGivesFalseWhereOutputIsDeclared() {
        assertEquals(false, askForReview(true).output?.value)
        assertNull(askForReview(false).output)
    }
}
