// Stands in for the host app's runtime.
package com.genexus.android.core.externalapi

import android.content.Context
import com.genexus.android.core.actions.ApiAction

class ExternalApiDefinition(val name: String, val apiClass: Class<out ExternalApi>)

object ExternalApiFactory {
    private val apis = HashMap<String, Class<out ExternalApi>>()

    fun addApi(definition: ExternalApiDefinition) { apis[definition.name] = definition.apiClass }

    fun createInstance(name: String, action: ApiAction): ExternalApi =
        apis.getValue(name).getConstructor(ApiAction::class.java).newInstance(action)
}

enum class ExternalApiResult { SUCCESS_WAIT }

open class ExternalApi(val action: ApiAction) {
    val activity = action.activity
    val context: Context = activity
    private val methods = HashMap<String, IMethodInvoker>()

    fun interface IMethodInvoker {
        fun invoke(parameters: List<Any>): ExternalApiResult
    }

    fun addMethodHandler(name: String, parameterCount: Int, invoker: IMethodInvoker) { methods[name] = invoker }

    fun execute(methodName: String, parameters: List<Any>) = methods.getValue(methodName).invoke(parameters)
}
