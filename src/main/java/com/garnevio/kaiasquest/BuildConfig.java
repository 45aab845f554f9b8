package com.garnevio.kaiasquest;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
