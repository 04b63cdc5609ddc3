/* Stand-in for the Getui push SDK's notification message (not served by any reachable registry). */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
