/*
 * Supplies the intro ViewPager with one centred TextView per string resource in SLIDES. Each page
 * is created on demand and removed when the pager discards it, and a page's key object is the view
 * itself.
 */
package com.beldanor.Introduction;

import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldanor.R;

/**
 * The slides of the intro page, one text each.
 */
public class IntroPagerAdapter extends PagerAdapter {
    /**
     * Array order is slide order, and getCount follows its length, so adding an id adds a page.
     */
    private static final int[] SLIDES = {R.string.intro_slide_search, R.string.intro_slide_apply, R.string.intro_slide_alerts};

    @Override
    public int getCount() {
        return SLIDES.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView slide = new TextView(container.getContext());
        slide.setText(SLIDES[position]);
        slide.setGravity(Gravity.CENTER);
        // The size is in sp, the default unit of setTextSize(float).
        slide.setTextSize(20);
        container.addView(slide);
        // Returning the view makes it its own key, which isViewFromObject matches by identity.
        return slide;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
