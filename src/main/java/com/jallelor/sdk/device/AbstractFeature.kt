package com.jallelor.sdk.device

import com.jallelor.sdk.capability.Capability
import com.jallelor.sdk.data.DataSource

/** A provider whose entry comes from a data source. */
abstract class AbstractFeature<T>(name: String, private val dataSource: DataSource<T>, capabilities: Set<Capability?>?) :
    InfoProvider(name, capabilities) {
    fun dataSource(): DataSource<T> = dataSource
}
