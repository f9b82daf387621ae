package com.jallelor.sdk.resolver

import android.content.Context

/**
 * Resolves each capture setting before the session uses it. Values pass through as given; the
 * selector (code + check) names the kind of value.
 */
class ValueResolver(private val context: Context) {

    fun resolveFloat(value: Float): Float = value

    fun resolveInt(value: Int): Int = value

    fun resolveDoubles(value: DoubleArray): DoubleArray = value.copyOf()

    fun resolveBoolean(value: Boolean): Boolean = value

    companion object {
        private val FLOAT_SELECTORS = setOf(0, 3, 5, 13, 21, 24, 25, 26, 30, 37)
        private val INT_SELECTORS = setOf(8, 10, 20, 39)
        private const val DOUBLES_SELECTOR = 32
        private const val BOOLEAN_SELECTOR = 23

        /** args are (ValueResolver, value); noise takes no part in the route. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, check: Int, noise: Int): Any? {
            val resolver = args[0] as ValueResolver
            val selector = code + check
            return when {
                selector in FLOAT_SELECTORS -> resolver.resolveFloat(args[1] as Float)
                selector in INT_SELECTORS -> resolver.resolveInt(args[1] as Int)
                selector == DOUBLES_SELECTOR -> resolver.resolveDoubles(args[1] as DoubleArray)
                selector == BOOLEAN_SELECTOR -> resolver.resolveBoolean(args[1] as Boolean)
                else -> throw IllegalArgumentException("Unknown selector $selector")
            }
        }
    }
}
