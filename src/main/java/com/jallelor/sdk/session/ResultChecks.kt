package com.jallelor.sdk.session

import com.jallelor.sdk.messages.IncomingMessage

object ResultChecks {
    /** An error result carries no verdict. */
    fun isError(message: IncomingMessage.Result): Boolean = message.status == "error"
}
