package com.jallelor.sdk.device

import org.json.JSONObject

/** The device's state (battery, temperature and the like), as sent to the server. */
class DeviceStatus(val values: JSONObject)
