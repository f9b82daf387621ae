/*
 * As a fun interface, it lets a Kotlin lambda supply the value on demand.
 */
package com.jallelor.sdk.data

fun interface DataSource<T> {
    fun value(): T
}
