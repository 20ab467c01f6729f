/*
 * Shows a modal prompt with a fixed title and one message, either with a single center button or,
 * when a cancel listener is given, with left and right buttons. The constructor only records the
 * text and listeners. onCreate builds the views and picks the button layout from twoButtons. Every
 * button click goes through onClick, which forwards to the matching listener and then always
 * cancels the dialog. Back, volume and several other keys are consumed and outside touches are
 * ignored, so a button is the only way to close it.
 */
package com.melvitix.zybk.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvitix.zybk.R;

public final class ConfirmDialog extends Dialog
    implements android.view.View.OnClickListener
{

    /**
     * onConfirm may be null, in which case the confirm buttons only close the dialog; a non-null
     * onCancel is what turns on two-button mode.
     */
    public ConfirmDialog(Context context, String message, android.view.View.OnClickListener onConfirm, android.view.View.OnClickListener onCancel)
    {
        super(context, R.style.Theme_Dialog);
        confirmText = "\u786E\u5B9A";
        positiveText = "\u786E\u5B9A";
        cancelText = "\u53D6\u6D88";
        twoButtons = false;
        showErrorIcon = false;
        this.context = context;
        this.message = message;
        if (onConfirm != null)
            positiveListener = onConfirm;
        if (onCancel != null)
        {
            twoButtons = true;
            cancelListener = onCancel;
        }
    }

    /**
     * The center and left buttons both run the confirm listener, and the right one runs the cancel
     * listener. The dialog is cancelled after the listener returns, so a listener cannot keep it
     * open.
     */
    public final void onClick(View view)
    {

        
        switch(view.getId())
        {
           
            case R.id.btncenter:
            	  if (positiveListener != null)
                      positiveListener.onClick(view);
            	  break;
            case R.id.btnleft:
                if (positiveListener != null)
                    positiveListener.onClick(view);
                break;
            case R.id.btnright:
                if (cancelListener != null)
                    cancelListener.onClick(view);
                break;
            default:            	
                break;
        }
    	cancel();
    }

    protected final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alertdialog);
        titleView = (TextView)findViewById(R.id.dialogtitle);
        messageView = (TextView)findViewById(R.id.dialogcontent);
        confirmButton = (Button)findViewById(R.id.btnleft);
        cancelButton = (Button)findViewById(R.id.btnright);
        alertIcon = (ImageView)findViewById(R.id.dialog_alert_icon_id);
        errorIcon = (ImageView)findViewById(R.id.dialog_error_icon_id);
        if (showErrorIcon){
            errorIcon.setVisibility(View.VISIBLE);
            alertIcon.setVisibility(View.GONE);
        }
        confirmButton.setOnClickListener(this);
        confirmButton.setText(positiveText);
        cancelButton.setOnClickListener(this);
        cancelButton.setText(cancelText);
        middleButton = (Button)findViewById(R.id.btncenter);
        middleButton.setText(confirmText);
        middleButton.setOnClickListener(this);
        buttonDivider = findViewById(R.id.divder_verticalid);
        // Two-button mode hides the center button and shows the left and right buttons with their
        // divider; otherwise the layout's own visibility stays.
        if (twoButtons)
        {
            confirmButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            buttonDivider.setVisibility(View.VISIBLE);
            middleButton.setVisibility(View.GONE);
        }
        titleView.setText("\u63D0\u793A");
        messageView.setText(message);
        Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        android.view.WindowManager.LayoutParams layoutparams = getWindow().getAttributes();
        // The dialog is 90% of the display width, e.g. 972 px on a 1080 px wide screen, and the
        // cast drops any fraction.
        layoutparams.width = (int)(display.getWidth() * 0.9D);
        getWindow().setAttributes(layoutparams);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Returns true for the listed keys so they do nothing while the dialog is up; all other keys
     * get the default Dialog handling.
     */
    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch(keyCode)
        {
        default:
            return super.onKeyDown(keyCode, event);

        case KeyEvent.KEYCODE_HOME:
        case KeyEvent.KEYCODE_CALL:
        case KeyEvent.KEYCODE_STAR:
        case KeyEvent.KEYCODE_SYM:
        case KeyEvent.KEYCODE_VOLUME_UP:
        case KeyEvent.KEYCODE_VOLUME_DOWN:
        case KeyEvent.KEYCODE_BACK:
            return true;
        }
    }

    /**
     * Turns off cancel-on-outside-touch before each show, so a tap outside the window leaves the
     * dialog open.
     */
    public final void show()
    {
        setCanceledOnTouchOutside(false);
        super.show();
    }

    private Context context;
    private String message;
    private TextView titleView;
    private TextView messageView;
    private Button confirmButton;
    private Button middleButton;
    private Button cancelButton;
    private ImageView alertIcon;
    private ImageView errorIcon;
    private View buttonDivider;
    private String confirmText;
    private String positiveText;
    private String cancelText;
    private android.view.View.OnClickListener positiveListener;
    private android.view.View.OnClickListener cancelListener;
    private boolean twoButtons;
    private boolean showErrorIcon;
}
