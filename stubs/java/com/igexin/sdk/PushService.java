/*
 * Stand-in for the Getui push SDK's core service (com.igexin.sdk.PushService), which no reachable
 * registry serves. The stand-in has no push connection, so the service only exists to be declared.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
