/*
 * Keeps process-wide request settings in static fields: a timeout, a URL root, a host name,
 * credentials and three pinning strings. Every string starts empty and the timeout starts at 10;
 * each setter overwrites its value with no check, and the getters return whatever was last set.
 */
package com.fenvatia.config;

public class VNPRequestConfig {

    /**
     * The unit of this value is left to the code that reads it.
     */
    private static int TIME_OUT = 10;
    private static String urlRoot = "";
    private static String hostName = "";
    private static String userName = "";
    private static String password = "";
    /**
     * The three pinning values are independent and stay empty unless set.
     */
    private static String pinning1 = "";
    private static String pinning2 = "";
    private static String pinning3 = "";

    public static int getTimeOut() {
        return TIME_OUT;
    }

    public static String getUrlRoot() {
        return urlRoot;
    }

    public static String getHostName() {
        return hostName;
    }

    public static String getUserName() {
        return userName;
    }

    public static String getPassword() {
        return password;
    }

    public static String getPinning1() {
        return pinning1;
    }

    public static String getPinning2() {
        return pinning2;
    }

    public static String getPinning3() {
        return pinning3;
    }

    /**
     * Any int, including zero or a negative number, is stored as given.
     */
    public static void setTimeOut(int t) {
        TIME_OUT = t;
    }

    public static void setUrlRoot(String root) {
        urlRoot = root;
    }

    public static void setHostName(String sHostName) {
        hostName = sHostName;
    }

    public static void setUserName(String sUserName) {
        userName = sUserName;
    }

    public static void setPassword(String sPassword) {
        password = sPassword;
    }

    public static void setPinning1(String sPinning1) {
        pinning1 = sPinning1;
    }

    public static void setPinning2(String sPinning2) {
        pinning2 = sPinning2;
    }

    public static void setPinning3(String sPinning3) {
        pinning3 = sPinning3;
    }

}
