/*
 * Closable notice dialog with a fixed title and the given message. Its views are filled in
 * onCreate, which Dialog runs when the window is first created, such as on the first show. The
 * close icon, a touch outside, or the back key all cancel it.
 */
package com.melvitix.zybk.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvitix.zybk.R;

public final class TipDialog extends Dialog implements
        android.view.View.OnClickListener {
    private Context context;
    /**
     * Always the fixed title set in the constructor; no setter exists.
     */
    private String title;
    private String message;
    private TextView titleView;
    private TextView contentView;
    private ImageView closeButton;

    public TipDialog(Context context, String message) {
        super(context, R.style.AlertDialog);
        this.context = context;
        this.message = message;
        this.title = "提示";
    }

    /**
     * Only the close icon is registered with this listener.
     */
    @Override
    public final void onClick(View view) {
        cancel();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tip);
        titleView = (TextView) findViewById(R.id.txtv_ts_title);
        contentView = (TextView) findViewById(R.id.txtv_ts_content);
        closeButton = (ImageView) findViewById(R.id.imgv_close);
        closeButton.setOnClickListener(this);

        titleView.setText(title);
        contentView.setText(message);

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Example: a 1080-pixel display gives a dialog 972 pixels wide.
        lp.width = (int) (display.getWidth() * 0.9); // 设置宽度
        getWindow().setAttributes(lp);
        getWindow().setGravity(android.view.Gravity.CENTER);

        setCancelable(true);
    }

    @Override
    public final void show() {
        setCanceledOnTouchOutside(true);
        super.show();
    }

}
