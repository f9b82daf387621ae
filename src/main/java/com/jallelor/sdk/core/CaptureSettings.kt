package com.jallelor.sdk.core

/** The capture parameters the server sends under "lvn_parameters", in the factory's order. */
class CaptureSettings(
    val lui: Double,
    val frc: Int,
    val fdt: Double,
    val fsr: Double,
    val wgv: DoubleArray,
    val vps: Double,
    val set: Double,
    val lft: Double,
    val frw: Int,
    val mmx: Int,
    val fof: Float,
    val mlt: Double,
    val mst: Double,
    val crs: Double,
    val enableLongerPause: Boolean,
    val dop: Int,
) {
    companion object {
        @JvmField
        val defaultWgv = doubleArrayOf(0.5, 0.3, 0.2)
    }
}
