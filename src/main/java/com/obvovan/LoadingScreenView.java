/*
 * Shows a loading overlay with a frame animation and a text label whose trailing dots cycle once
 * per second. The view adds itself to the given parent when it is built and starts hidden.
 * showView and hideView toggle visibility and start or stop both the animation and a Timer. Timer
 * ticks run off the main thread, so each tick posts its text update to the label.
 */
package com.obvovan;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldanor.R;
import com.utils.Common;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingScreenView extends RelativeLayout {
    private Context mContext;
    Timer timing;
    ImageView images;
    View black_cover;
    public LoadingScreenView(Context context, ViewGroup parentView) {
        this(context, parentView, false);
    }

    /**
     * isFullPage chooses the full-page layout; either layout must contain loading_image,
     * loading_black_cover and txtLoading.
     */
    public LoadingScreenView(Context context, ViewGroup parentView, boolean isFullPage) {
        super(context);

        mContext = context;

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if(isFullPage) // full page layout covers the whole page with a black cover
            mInflater.inflate(R.layout.loading_screen_full_page, this, true);
        else
            mInflater.inflate(R.layout.loading_screen, this, true);

        images = (ImageView) findViewById(R.id.loading_image);
        // The anim resource is set as the image so that getDrawable later yields the
        // AnimationDrawable that showView starts.
        images.setImageResource(R.anim.loading);

        parentView.addView(this);

        black_cover = findViewById(R.id.loading_black_cover);
        // Returning true consumes every touch, so the views underneath cannot be tapped while the
        // overlay is shown.
        black_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        this.setVisibility(View.GONE);
    }

    /**
     * The return value mirrors the new visibility: true here, and false from hideView.
     */
    public boolean showView() {
        startLoadingDot();
        // The frame animation is started through post so that it runs on the UI thread after
        // pending work.
        images.post(new Runnable() {
            public void run() {
                AnimationDrawable frameAnimation = (AnimationDrawable) images.getDrawable();
                frameAnimation.start();
            }
        });
        this.setVisibility(View.VISIBLE);
        return true;
    }

    public boolean hideView() {
        stopLoadingDot();
        images.post(new Runnable() {
            public void run() {
                AnimationDrawable frameAnimation = (AnimationDrawable) images.getDrawable();
                frameAnimation.stop();
            }
        });
        this.setVisibility(View.GONE);
        return false;
    }

    private void startLoadingDot() {
        TextView txtDotCode = (TextView) findViewById(R.id.txtLoading);
        if (timing == null)
            timing = new Timer();
        // Ticks start at once and repeat every 1000 ms.
        timing.schedule(new Updater(txtDotCode), 0, 1000);
    }

    private void stopLoadingDot() {
        if (timing != null)
            timing.cancel();
        // A cancelled Timer cannot schedule again, so it is dropped and startLoadingDot creates a
        // new one.
        timing = null;
    }

    private static class Updater extends TimerTask {

        private final TextView subject;

        public Updater(TextView aSubject) {
            subject = aSubject;
        }
        @Override
        public void run() {
            subject.post(
                    new Runnable() {
                        public void run() {
                            String codeValue = subject.getText().toString();
                            String loadString = Common.getString(R.string.misc_101_headingtext_loading);

                            // The next text depends on the current length: 8 gives two dots, 9
                            // gives three, 7 or 10 resets to one, and any other length is left as
                            // it is.
                            if(codeValue.length()!=10 && codeValue.length() !=7) {

                                if(codeValue.length() == 8)
                                    codeValue = loadString + "..";
                                else if (codeValue.length() == 9)
                                    codeValue = loadString + "...";
                            }
                            else {
                                codeValue = loadString + ".";
                            }

                            subject.setText(codeValue);
                        }
                    }
            );
        }
    }
}
