/*
 * Holds one notification's title, body and sound as immutable, value-compared strings.
 */
package com.bradevo.kanoo.consumerapp.Firebase

data class NotificationInfo(val title: String, val body:String, val sound:String) {
}
