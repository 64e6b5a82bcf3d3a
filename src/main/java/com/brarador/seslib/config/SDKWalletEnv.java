/*
 * SOURCE retention means the compiler discards this annotation, so nothing sees it at runtime.
 */
package com.brarador.seslib.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SDKWalletEnv {
}
