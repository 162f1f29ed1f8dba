package com.alberix.CII;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
