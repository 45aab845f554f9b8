package com.lormelia.amznentrypoint;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
