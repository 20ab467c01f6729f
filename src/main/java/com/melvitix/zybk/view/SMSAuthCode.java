/*
 * Verification-code input with a send button and a sixty-second resend countdown. Tapping the
 * button only forwards to the registered listener; nothing here starts the timer, so
 * startCountdown must be called for the countdown to run. After that, each tick disables the
 * button and shows the seconds left, and the finish re-enables it with the retry label.
 */
package com.melvitix.zybk.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melvitix.zybk.R;

public class SMSAuthCode extends LinearLayout {
    private Context context;
    private LinearLayout container;
    private EditText codeInput;
    private Button sendButton;
    private CountDownTimer timer;
    /**
     * Package-visible so SendCodeClickListener can read it; it may stay null, in which case taps
     * do nothing.
     */
    OnSendCodeListener listener;
    
    public SMSAuthCode(Context context) {
        this(context, null);
    }
    
    /**
     * Inflates the layout and creates the timer and views; the one-argument constructor hands on
     * to it.
     */
    public SMSAuthCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.component_smsauthcode, this, true);
        container  = (LinearLayout) findViewById(R.id.container);
        codeInput  = (EditText) findViewById(R.id.authcode_input);
        sendButton = (Button) findViewById(R.id.btn_send_code);
        sendButton.setText("点击获取");
        sendButton.setOnClickListener(new SendCodeClickListener(this));
        timer = new AuthCodeTimer(this);
    }
    
    public final String getCode() {
        return codeInput.getText().toString();
    }
    
    public final void setListener(OnSendCodeListener listener) {
        this.listener = listener;
    }
    
    /**
     * Called by the timer. Integer division truncates, so 45300 ms left shows 45. Each tick
     * disables the button and dims its text; finishing re-enables it with white text and the retry
     * label.
     */
    protected final void updateCountdown(boolean finished, long millisUntilFinished) {
        if (finished) {
            sendButton.setText("重新获取");
            sendButton.setClickable(true);
            sendButton.setTextColor(Color.WHITE);
        } else {
            sendButton.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            sendButton.setTextColor(context.getResources().getColor(R.color.times_text_color));
            sendButton.setClickable(false);
        }
    }
    
    public final void startCountdown() {
        timer.start();
    }
    
    /**
     * Shows the retry label at once instead of waiting for onFinish, then stops the timer.
     */
    public final void stopCountdown() {
        updateCountdown(true, 0);
        timer.cancel();
    }
    
    /**
     * Unlike stopCountdown, this puts back the first label rather than the retry one.
     */
    public final void resetButton() {
        sendButton.setText("点击获取");
        sendButton.setClickable(true);
        sendButton.setTextColor(Color.WHITE);
        timer.cancel();
    }
}
