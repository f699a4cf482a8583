/*
 * A profile-progress item: an icon taken from an XML attribute, plus either a tick (completed) or
 * an add marker. setIconStatus records completion and swaps which marker is visible, and can play
 * the loaded animation on the tick. A listener passed to the setter is attached to that animation.
 * Only the two-argument constructor loads the animation and inflates the layout.
 */
package com.obvovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.beldanor.R;

public class CustomProfileProgressIcon  extends FrameLayout {

    /**
     * Last completion flag given to setIconStatus; false until that is called.
     */
    boolean iconStatus;
    Animation profile_progress_icon_animation = null;
    Animation.AnimationListener profile_progress_icon_animation_listener = null;

    Drawable icon = null;

    public CustomProfileProgressIcon(Context context) {
        super(context);
    }

    public CustomProfileProgressIcon(Context context, AttributeSet attrs) {
        super(context, attrs);

        //-- load animation
        profile_progress_icon_animation = AnimationUtils.loadAnimation(context, R.anim.profile_progress_icon);

        //-- inflate layout
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.custom_profile_progress_item, this, true);

        //-- get attriubte
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomProfileProgressIcon, 0, 0);
        try {
            // Reads index 0 of the CustomProfileProgressIcon styleable array, the first attribute
            // it declares.
            icon = a.getDrawable(0);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the drawable throws.
            a.recycle();
        }

        // Without the attribute, the layout's own image stays.
        if ( icon != null )
        {
            ImageView tPhotoImage = (ImageView)findViewById(R.id.custom_profile_progress_item_icon);
            tPhotoImage.setImageDrawable(icon);
        }

    }

    public CustomProfileProgressIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //----- set and get functions ------
    public Animation.AnimationListener getProfile_progress_icon_animation_listener() {
        return profile_progress_icon_animation_listener;
    }

    public void setProfile_progress_icon_animation_listener(Animation.AnimationListener profile_progress_icon_animation_listener) {
        this.profile_progress_icon_animation_listener = profile_progress_icon_animation_listener;
        // The animation is null when built by the one- or three-argument constructor; the listener
        // is then only stored.
        if ( profile_progress_icon_animation!=null )
            profile_progress_icon_animation.setAnimationListener(profile_progress_icon_animation_listener);
    }

    public boolean isIconStatus() {
        return iconStatus;
    }

    public void setIconStatus(boolean completed, boolean animation) {
        this.iconStatus = completed;


        if ( completed )
        {
            findViewById(R.id.custom_profile_progress_item_tick).setVisibility(View.VISIBLE);

            // Animates only for a completed status with the flag set; setIconStatus(true, false)
            // shows the tick without animation.
            if ( animation )
                findViewById(R.id.custom_profile_progress_item_tick).startAnimation(profile_progress_icon_animation);

            findViewById(R.id.custom_profile_progress_item_add).setVisibility(View.GONE);
        }
        else
        {
            findViewById(R.id.custom_profile_progress_item_tick).setVisibility(View.GONE);
            findViewById(R.id.custom_profile_progress_item_add).setVisibility(View.VISIBLE);
        }
    }
}
