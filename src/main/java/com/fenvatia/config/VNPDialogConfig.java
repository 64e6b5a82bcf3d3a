/*
 * Holds one app-wide context and one listener that other code fetches through the static getters
 * to show dialogs with one or two buttons. Registering again replaces both values, and both
 * getters return null until registration happens.
 */
package com.fenvatia.config;

import android.content.Context;

public class VNPDialogConfig {

    /**
     * Private, so the class is only used through its static members.
     */
    private VNPDialogConfig(){

    }

    private static Context context;
    private static OnDialogShowListener onDialogShowListener;

    public static Context getContext() {
        return context;
    }

    public static OnDialogShowListener getOnDialogShowListener() {
        return onDialogShowListener;
    }
    /**
     * Function to register event to show custom dialog
     */
    public static void registerCustomDialogShow(Context context, OnDialogShowListener onDialogShowListener){
        VNPDialogConfig.context = context;
        VNPDialogConfig.onDialogShowListener = onDialogShowListener;
    }
    public interface OnDialogShowListener {
        public boolean onDialogOneButtonShow(String title, String message, String buttonText,
                                             OnDialogOneButtonClickListener callback);

        public boolean onDialogTwoButtonShow(String title, String message, String buttonLeftText,
                                             String buttonRightText, OnDialogTwoButtonClickListener callback);
    }

    public interface OnDialogTwoButtonClickListener {

        public void onButtonLeftClick();

        public void onButtonRightClick();
    }

    public interface OnDialogOneButtonClickListener {
        public void onButtonClick();
    }
}
