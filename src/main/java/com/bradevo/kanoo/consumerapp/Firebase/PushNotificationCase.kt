/*
 * Names the payload fields for title, body, sound and a matching condition.
 */
package com.bradevo.kanoo.consumerapp.Firebase

data class PushNotificationCase(val titleFieldName:String,
                           val bodyFieldName:String,
                           val conditionFieldName: String,
                           val conditionFieldValue: Array<String> = emptyArray(), val conditionType: String,
                           val soundFieldName: String) {

}
