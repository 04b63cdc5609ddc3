/*
 * Subclasses the SDK's PushService unchanged, giving the app its own service.
 */
package com.briverel.xiaofeng.getui

import com.igexin.sdk.PushService

class GTPushService : PushService()
