/*
 * Integer environment ids and two-letter wallet language codes for SDK configuration.
 */
package com.brarador.seslib.config;

public final class SesSDKConfigKt {
   public static final int ENV_TEST = 1;
   public static final int ENV_LIVE = 2;
    public static  final String SDK_WALLET_VI = "VI";
    public static  final String SDK_WALLET_EN = "EN";
}
