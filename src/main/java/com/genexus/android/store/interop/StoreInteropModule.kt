/*
 * Registers StoreInteropExternalObject under its NAME when the module initializes, so that actions
 * using that external object name are served by this class.
 */
package com.genexus.android.store.interop

import android.content.Context
import com.genexus.android.core.externalapi.ExternalApiDefinition
import com.genexus.android.core.externalapi.ExternalApiFactory
import com.genexus.android.core.framework.GenexusModule

class StoreInteropModule : GenexusModule {
    override fun initialize(context: Context) {
        ExternalApiFactory.addApi(ExternalApiDefinition(StoreInteropExternalObject.NAME, StoreInteropExternalObject::class.java))
    }
}
