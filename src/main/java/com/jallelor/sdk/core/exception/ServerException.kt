/*
 * A server-reported failure whose reason becomes the message.
 */
package com.jallelor.sdk.core.exception

import android.content.Context

class ServerException(context: Context, reason: String) : JalleLorException(reason)
