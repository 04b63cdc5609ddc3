package com.prisavel.base;

/** Build flags of the base module; IS_TEST enables the server-environment switch. */
public final class BuildConfig {
    public static final boolean IS_TEST = false;
}
