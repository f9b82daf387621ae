// Stand-in for the SDK's hidden event hook that ReflectionCache.loadClass hands back: its static
// `do` records each event it is given.
package com.jallelor.sdk.core

import java.util.concurrent.CopyOnWriteArrayList

object EventHook {
    @JvmField
    val events: MutableList<EventCode> = CopyOnWriteArrayList()

    @JvmStatic
    fun `do`(event: EventCode) {
        events.add(event)
    }
}
