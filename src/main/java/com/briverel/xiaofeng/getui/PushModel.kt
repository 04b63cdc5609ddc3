/*
 * Target type of the JSON payload parse; every field is optional and defaults to null.
 */
package com.briverel.xiaofeng.getui

data class PushModel(
        val title: String? = null, val body: String? = null, val intent: String? = null
)
