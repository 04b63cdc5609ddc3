/*
 * Offers four static logging calls with empty bodies, so each one discards its message.
 */
package com.prisavel.base.utils;

public class Logger {

    public static void d(String msg) {
    }

    public static void debug(String msg) {
    }

    public static void error(String msg) {
    }

    public static void info(String msg) {
    }
}
