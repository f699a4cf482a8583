/*
 * Builds the introduction page's content: a ViewPager of intro pages with a circle indicator, plus
 * login and search buttons. The buttons are hidden when the host IntroductionActivity was opened
 * with isFromLogin. onCreateView inflates the layout into mRootLayout and wires the pager, and
 * onResume then sizes the pager to half the display height. The fragment must be hosted by
 * IntroductionActivity, because onCreateView casts its activity to that type.
 */
package com.beldanor.Introduction;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.beldanor.BaseFragment;
import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class IntroductionFragment extends BaseFragment{

    public BaseFragment mContext;

    private ViewPager viewPager;

    private LinearLayout contentView;

    private RecyclerView profileRecyclerView;
    private RecyclerView.Adapter profileRecyclerViewAdapter;
    private RecyclerView.LayoutManager profileLayoutManager;
    private ArrayList<BaseProfileSessionObject> dataset;
    private HorizontalScrollView horizontalScrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootLayout = (ViewGroup) inflater.inflate(R.layout.introduction_content_view, container, false);
        mContext = this;

        // The shared layout's top-left image and button are hidden, so this page shows no back
        // control.
        ImageView topLeftImage = (ImageView)mRootLayout.findViewById(R.id.top_left_image);
        Button topLeftButton = (Button)mRootLayout.findViewById(R.id.top_left_button);
        topLeftImage.setVisibility(View.GONE);
        topLeftButton.setVisibility(View.GONE);

        viewPager = (ViewPager)mRootLayout.findViewById(R.id.intro_view_pager);
        IntroPagerAdapter adapter = new IntroPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        CirclePageIndicator titleIndicator = (CirclePageIndicator)mRootLayout.findViewById(R.id.circle_page_indicator);
        // The adapter is set first because the indicator reads the page count from it and rejects
        // a pager that has no adapter.
        titleIndicator.setViewPager(viewPager);

        LinearLayout loginBtn= (LinearLayout)mRootLayout.findViewById(R.id.login_btn);
        LinearLayout searchBtn = (LinearLayout) mRootLayout.findViewById(R.id.search_btn);

        // Under any other host activity this cast throws ClassCastException.
        if(((IntroductionActivity)getActivity()).isFromLogin){
            loginBtn.setVisibility(View.GONE);
            searchBtn.setVisibility(View.GONE);
        }
        return mRootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Measured in onResume so the height is recomputed each time the fragment resumes, for
        // example after a rotation.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int height = size.y;

        // Example: a 1920 pixel display gives a pager 960 pixels tall. The int cast truncates, so
        // 1081 gives 540. LinearLayout.LayoutParams assumes the pager's parent is a LinearLayout.
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.5)));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public String getTrackingName() {
        // No tracking name for this fragment; the host activity reports "Intro".
        return null;
    }
}
