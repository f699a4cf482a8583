/*
 * Animates a row of child bars once the view is inflated. center_box narrows and slides left,
 * right_1 widens and slides further left, and the remaining bars shift left together. Every
 * animation lasts 1500 ms and keeps its end state. Widths change through ResizeAnimation, which
 * edits layout params on each frame, while moves use TranslateAnimation measured in multiples of
 * each view's own width.
 */
package com.obvovan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.beldanor.R;

public class MovingBarView extends RelativeLayout {




    public MovingBarView(Context context) {
        super(context);

    }

    public MovingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Skipped in the layout editor, so the preview shows the bars at rest.
        if (!isInEditMode())
            show_next("heelo");

    }

    /**
     * Needs the ids center_box, left_1 to left_3 and right_1 to right_3 among the children;
     * center_box and right_1 must carry RelativeLayout params for the casts.
     */
    public void show_next(String userCode) {
        final View center_box = findViewById(R.id.center_box);
        LayoutParams params = (LayoutParams) center_box.getLayoutParams();

        AnimationSet set = new AnimationSet(true);
        set.setFillAfter(true);
        // Width goes to 35% of its start value with the height unchanged, so 200 px becomes 70.
        final ResizeAnimation animation_1 = new ResizeAnimation(center_box, params.width, params.height, params.width * 0.35f, params.height);
        animation_1.setDuration(1500);
        set.addAnimation(animation_1);

        // -2.00 + 1.225 gives a move of 0.775 of the box's own width to the left.
        TranslateAnimation moving_left_for_center_box = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -2.00f + 1.225f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        moving_left_for_center_box.setDuration(1500);
        set.addAnimation(moving_left_for_center_box);
        center_box.startAnimation(set);


        final View left_1 = findViewById(R.id.left_1);
        final View left_2 = findViewById(R.id.left_2);
        final View left_3 = findViewById(R.id.left_3);
        final View right_1 = findViewById(R.id.right_1);
        final View right_2 = findViewById(R.id.right_2);
        final View right_3 = findViewById(R.id.right_3);
        // One animation instance, a shift of about 1.2857 own widths to the left, is shared by
        // five views; right_1 is animated separately below.
        TranslateAnimation moving_left = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -4.00f + 2.7142857f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        moving_left.setDuration(1500);
        moving_left.setFillAfter(true);
        left_1.startAnimation(moving_left);
        left_2.startAnimation(moving_left);
        left_3.startAnimation(moving_left);
        right_2.startAnimation(moving_left);
        right_3.startAnimation(moving_left);

        AnimationSet set2 = new AnimationSet(true);
        set2.setFillAfter(true);
        TranslateAnimation moving_left_for_right_box = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -3.142857f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        moving_left_for_right_box.setDuration(1500);
        set2.addAnimation(moving_left_for_right_box);

        LayoutParams params2 = (LayoutParams) right_1.getLayoutParams();
        // right_1 grows to about 2.857 times its start width while moving 3.142857 own widths to
        // the left.
        final ResizeAnimation animation_2 = new ResizeAnimation(right_1, params2.width, params2.height, params2.width * 2.857143f, params2.height);
        animation_2.setDuration(1500);
        set2.addAnimation(animation_2);

        right_1.startAnimation(set2);

    }

    public class ResizeAnimation extends Animation {
        private View mView;
        private float mToHeight;
        private float mFromHeight;

        private float mToWidth;
        private float mFromWidth;

        /**
         * The 300 ms default set here is overridden with 1500 ms at both places this class is
         * created.
         */
        public ResizeAnimation(View v, float fromWidth, float fromHeight, float toWidth, float toHeight) {
            mToHeight = toHeight;
            mToWidth = toWidth;
            mFromHeight = fromHeight;
            mFromWidth = fromWidth;
            mView = v;
            setDuration(300);
        }

        /**
         * Interpolates linearly between the start and end sizes, truncating to int; width 200 to
         * 70 at interpolatedTime 0.5 gives 135. It then requests a new layout so that the change
         * is drawn.
         */
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            float height =
                    (mToHeight - mFromHeight) * interpolatedTime + mFromHeight;
            float width = (mToWidth - mFromWidth) * interpolatedTime + mFromWidth;
            LayoutParams p = (LayoutParams) mView.getLayoutParams();
            p.height = (int) height;
            p.width = (int) width;


            mView.requestLayout();
        }
    }
}
