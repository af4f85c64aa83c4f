// Stands in for the host app's runtime.
package com.genexus.android.core.actions

import android.app.Activity
import com.genexus.android.core.base.metadata.expressions.Expression

typealias ApiAction = Action

class Action(val activity: Activity, private val declaresOutput: Boolean) {
    var output: Expression.Value? = null
    var resumed = false

    fun hasOutput() = declaresOutput

    fun setOutputValue(value: Expression.Value) { output = value }
}

object ActionExecution {
    fun continueCurrent(activity: Activity, waitForResult: Boolean, action: Action) { action.resumed = true }
}
