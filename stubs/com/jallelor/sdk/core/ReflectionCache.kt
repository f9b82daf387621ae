// Stand-in for the code protector's runtime, which loads classes the SDK hides by number. Nothing
// is decoded here: whatever the arguments, loadClass hands back the stand-in event hook.
package com.jallelor.sdk.core

import java.util.concurrent.ConcurrentHashMap

object ReflectionCache {
    /** Resolved methods, by the caller's key. */
    @JvmField
    val methods: MutableMap<Int, Any> = ConcurrentHashMap()

    @JvmStatic
    fun loadClass(first: Int, second: Char, third: Int): Any = EventHook::class.java
}
