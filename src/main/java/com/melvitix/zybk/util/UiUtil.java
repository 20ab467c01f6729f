/*
 * Holds shared static layout sizes and colors alongside dialog and toast helpers. Every message
 * dialog goes through showDialog, which builds and shows a ConfirmDialog with optional confirm and
 * cancel listeners.
 */
package com.melvitix.zybk.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.melvitix.zybk.view.LoadingDialog;

public final class UiUtil {
    /**
     * These public static fields are mutable and shared across the process, so a change made
     * anywhere affects every later reader.
     */
    public static boolean enabled = false;
    public static int marginSmall = 10;
    public static int paddingA = 10;
    public static int paddingB = 10;
    public static int paddingC = 10;
    public static int zeroValue = 0;
    public static int smallGap = 5;
    public static int unitOne = 1;
    public static int codeLength = 123;
    public static int heightA = 50;
    public static int heightB = 30;
    public static int textSizeA = 14;
    public static int textSizeB = 14;
    public static int widthA = 40;
    public static int heightC = 100;
    public static int heightD = 30;
    public static int widthB = 280;
    /**
     * Light gray, with 204 in each channel.
     */
    public static int dividerColor = Color.rgb(204, 204, 204);
    /**
     * The same value as Color.BLACK: opaque black, 0xFF000000.
     */
    public static int textColorBlack = -16777216;
    public static int heightE = 80;
    public static int widthC = 300;
    public static int heightF = 50;
    public static int widthD = 90;
    public static int radius = 15;
    public static int lineWidth = 7;

    /**
     * Creates, configures and shows the wait dialog and returns it. Since setCancelable(false)
     * stops back from cancelling it, the caller must dismiss it.
     */
    public static Dialog showWaitDialog(Context context) {
        LoadingDialog dialog = LoadingDialog.create(context);
        LoadingDialog.setMessage("请稍后......");
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new SearchMenuKeyListener());
        dialog.show();
        return dialog;
    }

    public static void showMessage(Context context, String message) {
        // Passes null for both listeners.
        UiUtil.showDialog(context, message, null, null);
    }

    /**
     * Passes only a confirm listener; the cancel listener is null.
     */
    public static void showMessageWithButton(Context context, String message, View.OnClickListener onConfirm) {
        UiUtil.showDialog(context, message, onConfirm, null);
    }

    public static void showDialog(Context context, String message, View.OnClickListener onConfirm,
            View.OnClickListener onCancel) {
        Dialog dialog = new ConfirmDialog(context, message, onConfirm, onCancel);
        dialog.show();
    }

    public static boolean isAvailable() {
        return true;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, 500).show();
    }

    public static void showConfirmDialog(Context context, String message, View.OnClickListener onConfirm,
            View.OnClickListener onCancel) {
        UiUtil.showDialog(context, message, onConfirm, onCancel);
    }
}
