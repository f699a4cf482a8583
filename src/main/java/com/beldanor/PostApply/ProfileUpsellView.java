/*
 * Shows four profile cards in a ViewPager with a circle indicator. When given new card data, it
 * picks which card to show and may scroll on to the next card that still lacks data. init builds a
 * default set of cards. setData then replaces them and chooses a starting page: the first empty
 * card on the first call, then the last updated section. It also compares each card's
 * previousHasP2 with currentHasP2 through getNextCardId to schedule a scroll one second later. The
 * nested adapter rebuilds every page on each data change, draws a done overlay on cards that have
 * data, animates it when a card first gains data, and passes page selections on to a listener.
 */
package com.beldanor.PostApply;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.DataObject.EmptyProfileSessionObject;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.Profile.ProfileEmptyViewHolder;
import com.beldanor.R;
import com.utils.Common;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class ProfileUpsellView extends LinearLayout {

    static boolean isDone = false;
    /**
     * Static, so every instance shares it: true from the moment setData posts the delayed scroll
     * until that scroll runs.
     */
    static boolean viewWillScroll = false;
    public ViewPager mViewPager;

    private ProfileUpsellFragmentPagerAdapter adapter;

    /**
     * Receives the selected page index and that page's card object.
     */
    public interface OnPageSelectedListener {
        public void onPageSelected(int position, EmptyProfileSessionObject emptyProfileSessionObject);
    }

    public ProfileUpsellFragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ProfileUpsellFragmentPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public ProfileUpsellView(Context context) {
        super(context);
        init(context);
    }


    public ProfileUpsellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Starts with one empty card per section, in the order work experience, education, skill,
     * language, which matches the order of DataObject's slots.
     */
    private void init(Context context) {
        inflate(context, R.layout.profile_upsell_card_container, this);
        mViewPager = (ViewPager) findViewById(R.id.vp_profile_upsell_card_container);

        ArrayList<EmptyProfileSessionObject> emptyProfileSessionObjectArrayList = new ArrayList<>();
        emptyProfileSessionObjectArrayList.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.WorkExperience, context));
        emptyProfileSessionObjectArrayList.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.Education, context));
        emptyProfileSessionObjectArrayList.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.Skill, context));
        emptyProfileSessionObjectArrayList.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.Language, context));
        adapter = new ProfileUpsellFragmentPagerAdapter(context, mViewPager);
        adapter.setDataSet(emptyProfileSessionObjectArrayList);

        CirclePageIndicator titleIndicator = (CirclePageIndicator) findViewById(R.id.circle_page_indicator);
        // Indicator sizes are given in dp and converted to pixels: a 1 dp stroke and a 3 dp
        // radius.
        titleIndicator.setStrokeWidth((float) Common.dip2px(context, 1));
        titleIndicator.setStrokeColor(context.getResources().getColor(R.color.profile_text_light_gray));
        titleIndicator.setRadius((float) Common.dip2px(context, 3));
        titleIndicator.setViewPager(mViewPager);

        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(adapter);

    }

    /**
     * newData must hold at least four entries, since indices 0 to 3 are read into DataObject's
     * slots in order; fewer throws IndexOutOfBoundsException.
     */
    public void setData(ArrayList<EmptyProfileSessionObject> newData, boolean isInitialize, OnPageSelectedListener m_OnPageSelectedListener) {
        adapter.setDataSet(newData);
        adapter.setOnPageSelectedListener(m_OnPageSelectedListener);

        DataObject currentHasP2 = new DataObject(
                newData.get(0).currentHasP2 > 0,
                newData.get(1).currentHasP2 > 0,
                newData.get(2).currentHasP2 > 0,
                newData.get(3).currentHasP2 > 0);
        DataObject previousHasP2 = new DataObject(
                newData.get(0).previousHasP2 > 0,
                newData.get(1).previousHasP2 > 0,
                newData.get(2).previousHasP2 > 0,
                newData.get(3).previousHasP2 > 0);

        // On first load, the first card with no data is shown. Index 0 also gets a direct
        // callback, because the pager may already be on page 0 and then need not report a
        // selection.
        if (isInitialize) {
            for (int i = 0; i < newData.size(); i++) {
                if (newData.get(i).currentHasP2 == 0) {
                    mViewPager.setCurrentItem(i);
                    if (i == 0 && m_OnPageSelectedListener != null) {
                        m_OnPageSelectedListener.onPageSelected(0, newData.get(0));
                    }
                    break;
                }
            }
        }

        // The last updated section, if there is one, overrides the page chosen above, on every
        // call.
        BaseProfileSessionObject.SessionType item = UserManagment.getInstance().getLastUpdatedItem(UserManagment.previousProfileDataInObject);
        if (item != null) {
            for (int i = 0; i < newData.size(); i++) {
                if (newData.get(i).sessionType == item) {
                    mViewPager.setCurrentItem(i);
                    break;
                }
            }
        }
        // Example: previous flags T,F,F,F and current T,T,F,F give nextId 2, so after one second
        // the pager moves to index 2. getNextCardId returns either -1 or at least 1.
        final int nextId = getNextCardId(previousHasP2, currentHasP2);
        if (nextId > 0) {
            postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewWillScroll = false;
                                mViewPager.setCurrentItem(nextId);
                            }
                        },
                    1000
            );
            // Set after posting; the runnable clears it when the scroll happens.
            viewWillScroll = true;
        }

    }

    /**
     * Returns the index after the first changed card, or -1. A change at index 0 always qualifies,
     * while a later change qualifies only if the card before it already had data. Examples:
     * previous F,F,F,F with current T,F,F,F gives 1; previous F,F,F,F with current F,T,F,F gives
     * -1 because slot 0 was empty; a change at index 3 gives -1 because no card follows it.
     */
    public static int getNextCardId(DataObject previousData, DataObject currentData) {
        int nextId = -1;
        int differentPos = compare(previousData.HasP2Data, currentData.HasP2Data);

        // Scroll to the card after the changed one only if that next card is still empty
        if ((differentPos != -1) && ((differentPos + 1) < currentData.HasP2Data.length) && !currentData.HasP2Data[differentPos + 1]) {
            if (differentPos == 0) {
                nextId = 1;
            }
            else if (previousData.HasP2Data[differentPos - 1]) {
                nextId = differentPos + 1;
            }
        }
        return nextId;
    }

    private int getFirstDifferent() {
        return -1;
    }

    // Returns the index of the first differing entry, or -1 if none differs
    private static int compare(boolean[] lhs, boolean[] rhs) {
        int firstDifferent = -1;
        if (lhs.equals(rhs)) {
            return firstDifferent;
        } else {
            for (int i = 0; i < lhs.length; i++) {
                // XOR is true only where exactly one side has data. The loop runs over lhs's
                // length, so rhs must be at least that long.
                if (lhs[i] ^ rhs[i]) {
                    firstDifferent = i;
                    break;
                }
            }
            return firstDifferent;
        }
    }

    /**
     * Holds one has-data flag per section, in fixed slots 0 to 3.
     */
    public static class DataObject {
        public DataObject(boolean HasP2WorkExp, boolean HasP2Education, boolean HasP2Skill, boolean HasP2Language) {
            HasP2Data[0] = HasP2WorkExp;
            HasP2Data[1] = HasP2Education;
            HasP2Data[2] = HasP2Skill;
            HasP2Data[3] = HasP2Language;
        }

        public boolean[] HasP2Data = new boolean[4];
    }

    /**
     * Acts as both the pager adapter and the page change listener for the pager passed in; the
     * constructor sets it on that pager at once.
     */
    public static class ProfileUpsellFragmentPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        private ArrayList<EmptyProfileSessionObject> dataSet = new ArrayList<EmptyProfileSessionObject>();
        private final ViewPager mViewPager;
        private final Context mContext;

        private OnPageSelectedListener mOnPageSelectedListener = null;

        public void setOnPageSelectedListener(OnPageSelectedListener m_OnPageSelectedListener) {
            this.mOnPageSelectedListener = m_OnPageSelectedListener;
        }

        public ProfileUpsellFragmentPagerAdapter(Context context, ViewPager pager) {
            mContext = context;
            mViewPager = pager;
            mViewPager.setAdapter(this);
            mViewPager.setOnPageChangeListener(this);
        }

        public ArrayList<EmptyProfileSessionObject> getDataSet() {
            return dataSet;
        }

        /**
         * Keeps the given list itself and notifies the pager. Because getItemPosition returns
         * POSITION_NONE, every page is then rebuilt.
         */
        public void setDataSet(ArrayList<EmptyProfileSessionObject> dataSet) {
            this.dataSet = dataSet;
            notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // hashMapData must provide int resource ids under icon, title, desc and update_text,
            // and a string under action_text; a missing int entry makes its unboxing cast throw.
            final EmptyProfileSessionObject info = dataSet.get(position);
            View v = LayoutInflater.from(mContext).inflate(R.layout.profile_empty_card, container, false);
            // A 0 dp margin converts to 0 px, so the card fills the page on all sides.
            int margin = Common.dip2px(mContext, 0);
            Common.setMargins(v.findViewById(R.id.container), margin, margin, margin, margin);
            ProfileEmptyViewHolder holder = new ProfileEmptyViewHolder(v);

            int emptySessionIcon = (int) info.hashMapData.get("icon");
            int emptySessionTitleStringId = (int) info.hashMapData.get("title");
            int emptySessionDescStringId = (int) info.hashMapData.get("desc");
            String emptySessionActionStringId = (String) info.hashMapData.get("action_text");
            int profileUpdatedStringId = (int) info.hashMapData.get("update_text");

            holder.sessionImage.setImageResource(emptySessionIcon);
            holder.sessionTitle.setText(emptySessionTitleStringId);
            holder.sessionMsg.setText(emptySessionDescStringId);
            // With a null or empty action text, the whole action area is hidden instead of showing
            // an empty button.
            if (emptySessionActionStringId != null && emptySessionActionStringId.length() > 0) {
                holder.actionButtonText.setText(emptySessionActionStringId);
            } else {
                holder.actionButtonArea.setVisibility(GONE);
            }

            holder.tv_post_apply_upsell_updated.setText(profileUpdatedStringId);

            // Animate only on the change to having data. previousHasP2 is then set to the current
            // value so later rebuilds of this card do not replay the animation.
            if (info.previousHasP2 != info.currentHasP2 && info.currentHasP2 > 0) {
                Animation maskAnimation = AnimationUtils.loadAnimation(mContext, R.anim.profile_progress_mask_fade_in);
                maskAnimation.setDuration(300);
                v.findViewById(R.id.done_mask).startAnimation(maskAnimation);

                Animation contentAnimation = AnimationUtils.loadAnimation(mContext, R.anim.profile_progress_mask_fade_in);
                contentAnimation.setDuration(700);
                v.findViewById(R.id.done_content).startAnimation(contentAnimation);

                info.previousHasP2 = info.currentHasP2;
            }
            // The overlay's visibility follows currentHasP2 every time the page is built, whether
            // or not it animated.
            if (info.currentHasP2 > 0) {
                v.findViewById(R.id.done_mask).setVisibility(View.VISIBLE);
                v.findViewById(R.id.done_content).setVisibility(View.VISIBLE);
            } else {
                v.findViewById(R.id.done_mask).setVisibility(View.GONE);
                v.findViewById(R.id.done_content).setVisibility(View.GONE);
            }

            // Only cards without data are clickable, and the card object is set as the tag so a
            // shared listener can tell which card was tapped. Each page is freshly inflated, so no
            // old listener needs clearing.
            if (info.getOnItemClickListener() != null && info.currentHasP2 == 0) {
                v.findViewById(R.id.container_without_mask).setOnClickListener(info.getOnItemClickListener());
                v.findViewById(R.id.container_without_mask).setTag(info);
            }
            container.addView(v);
            return v;
        }

        @Override
        public int getCount() {
            return dataSet.size();
        }

        /**
         * Each page's key object is its own view, as returned by instantiateItem.
         */
        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mViewPager.removeView((View) object);
        }

        /**
         * POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
         * so new flags and animations show at once.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Passes the selected index on with its card object; does nothing until setData supplies a
         * listener.
         */
        @Override
        public void onPageSelected(int position) {
            if (mOnPageSelectedListener != null) {
                mOnPageSelectedListener.onPageSelected(position, dataSet.get(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }


    }
}
