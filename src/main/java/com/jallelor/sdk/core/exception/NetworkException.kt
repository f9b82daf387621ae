/*
 * A network failure carrying only its message and no cause.
 */
package com.jallelor.sdk.core.exception

import android.content.Context

class NetworkException(context: Context, message: String) : JalleLorException(message)
