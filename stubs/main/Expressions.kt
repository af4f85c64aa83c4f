// Stands in for the host app's runtime.
package com.genexus.android.core.base.metadata.expressions

object Expression {
    class Value(val value: Any) {
        companion object {
            fun newBoolean(value: Boolean) = Value(value)
        }
    }
}
