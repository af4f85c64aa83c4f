// Stands in for the host app's runtime.
package com.genexus.android.core.base.services

object Services {
    object Log {
        fun debug(message: String) = println(message)
    }
}
