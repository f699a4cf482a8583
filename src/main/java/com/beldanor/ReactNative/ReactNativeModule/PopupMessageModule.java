/*
 * Shows toast messages from JavaScript, using a style number that is read as an ordinal of Style.
 * The toast and its text view are built once for a style and cached in fields. Later messages with
 * the same style only replace the text and duration before showing the toast again.
 */
package com.beldanor.ReactNative.ReactNativeModule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.beldanor.MyApplication;
import com.beldanor.R;

public class PopupMessageModule extends ReactContextBaseJavaModule {

    private enum Style {
        ERROR
    }

    Toast toast;
    TextView errorTextView;
    /**
     * -1 matches no ordinal, so the first showMessage always builds the toast.
     */
    int currentStyle = -1;

    public PopupMessageModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "PopupMessageModule";
    }

    @ReactMethod
    public void showMessage(String message, int style, int duration) {
        // Must run before the text is set, because on the first call errorTextView and toast are
        // still null.
        setStyle(style);

        errorTextView.setText(message);
        // Android defines Toast.LENGTH_SHORT as 0 and LENGTH_LONG as 1, so JavaScript passes one
        // of those values. This overrides the LENGTH_LONG set when the toast was built.
        toast.setDuration(duration);
        toast.show();
    }

    private void setStyle(int style) {
        // A repeated style reuses the cached toast, so only the first message in a style inflates
        // a layout.
        if (currentStyle == style)
            return;

        currentStyle = style;
        // ERROR (0) is the only style. Any other number throws ArrayIndexOutOfBoundsException, but
        // only after currentStyle has already been updated.
        switch (Style.values()[style]) {
            case ERROR:
                LayoutInflater inflater = (LayoutInflater) MyApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("WrongViewCast") View layout = inflater.inflate(R.layout.network_error, null);
                errorTextView = (TextView) layout.findViewById(R.id.text);

                // Uses the application context, not an activity, so the toast does not depend on
                // any one screen.
                toast = new Toast(MyApplication.getContext().getApplicationContext());
                toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                break;
        }
    }
}
