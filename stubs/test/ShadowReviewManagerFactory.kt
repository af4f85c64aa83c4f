// Stands in for the Play Store app, with the review library's own FakeReviewManager.
package com.genexus.android.store.interop

import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(ReviewManagerFactory::class)
object ShadowReviewManagerFactory {
    @JvmStatic
    @Implementation
    fun create(context: Context) = FakeReviewManager(context)
}
