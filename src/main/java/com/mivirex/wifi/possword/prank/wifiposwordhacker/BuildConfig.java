package com.mivirex.wifi.possword.prank.wifiposwordhacker;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
