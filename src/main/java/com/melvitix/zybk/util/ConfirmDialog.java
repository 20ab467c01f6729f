package com.melvitix.zybk.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class ConfirmDialog extends Dialog
    implements android.view.View.OnClickListener
{

    public ConfirmDialog(Context context1, String s, android.view.View.OnClickListener onclicklistener, android.view.View.OnClickListener onclicklistener1)
    {
        super(context1, 2131361796);
        confirmText = "\u786E\u5B9A";
        positiveText = "\u786E\u5B9A";
        cancelText = "\u53D6\u6D88";
        threeButtons = false;
        showIcon = false;
        context = context1;
        message = s;
        if (onclicklistener != null)
            positiveListener = onclicklistener;
        if (onclicklistener1 != null)
        {
            threeButtons = true;
            cancelListener = onclicklistener1;
        }
    }

    public final void onClick(View view)
    {

        
        switch(view.getId())
        {
           
            case 2131427370: 
            	  if (positiveListener != null)
                      positiveListener.onClick(view);
            	  break;
            case 2131427369: 
                if (positiveListener != null)
                    positiveListener.onClick(view);
                break;
            case 2131427372:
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
        requestWindowFeature(1);
        setContentView(0x7f030005);
        titleView = (TextView)findViewById(0x7f0b0026);
        messageView = (TextView)findViewById(0x7f0b0027);
        confirmButton = (Button)findViewById(0x7f0b0029);
        cancelButton = (Button)findViewById(0x7f0b002c);
        leftIcon = (ImageView)findViewById(0x7f0b0024);
        rightIcon = (ImageView)findViewById(0x7f0b0025);
        if (showIcon){
            rightIcon.setVisibility(0);
            leftIcon.setVisibility(8);
        }
        confirmButton.setOnClickListener(this);
        confirmButton.setText(positiveText);
        cancelButton.setOnClickListener(this);
        cancelButton.setText(cancelText);
        middleButton = (Button)findViewById(0x7f0b002a);
        middleButton.setText(confirmText);
        middleButton.setOnClickListener(this);
        buttonDivider = findViewById(0x7f0b002b);
        if (threeButtons)
        {
            confirmButton.setVisibility(0);
            cancelButton.setVisibility(0);
            buttonDivider.setVisibility(0);
            middleButton.setVisibility(8);
        }
        titleView.setText("\u63D0\u793A");
        messageView.setText(message);
        Display display = ((WindowManager)context.getSystemService("window")).getDefaultDisplay();
        android.view.WindowManager.LayoutParams layoutparams = getWindow().getAttributes();
        layoutparams.width = (int)((double)display.getWidth() * 0.90000000000000002D);
        getWindow().setAttributes(layoutparams);
        getWindow().setGravity(17);
    }

    public final boolean onKeyDown(int i, KeyEvent keyevent)
    {
        switch(i)
        {
        default:
            return super.onKeyDown(i, keyevent);

        case 3: // '\003'
        case 5: // '\005'
        case 17: // '\021'
        case 63: // '?'
        case 24: // '\030'
        case 25: // '\031'
        case 4: // '\004'
            return true;
        }
    }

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
    private ImageView leftIcon;
    private ImageView rightIcon;
    private View buttonDivider;
    private String confirmText;
    private String positiveText;
    private String cancelText;
    private android.view.View.OnClickListener positiveListener;
    private android.view.View.OnClickListener cancelListener;
    private boolean threeButtons;
    private boolean showIcon;
}
