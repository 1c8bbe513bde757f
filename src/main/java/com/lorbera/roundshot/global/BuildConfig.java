package com.lorbera.roundshot.global;

/**
 * Build settings of this app.
 */
public final class BuildConfig {
    /**
     * This build opens only with an activation code that the server accepts.
     */
    public static final boolean ACTIVATION_REQUIRED = true;
}
