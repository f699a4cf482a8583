/*
 * A select box built on BaseTextView whose taps toggle a dropdown list below the text. show_list
 * highlights the box, shows list_layout and sizes the ListView to fit every row. hide_list
 * restores the look based on whether left_hint_text is empty, then hides the list. setText always
 * closes the list before it sets the content. is_listview_shown records the current state, and
 * isNeedShowListview lets an owner switch the tap toggle off.
 */
package com.obvovan;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.beldanor.R;

public class CustomSelectBoxView extends BaseTextView {

    public final static String TAG = "CustomSelectBoxView";


    //------  Public variables ---------
    public ListView listview;
    public RelativeLayout list_layout = null;
    /**
     * Arrow that turns blue while the list is open and grey while it is closed.
     */
    private ImageView dropdown_image = null;

    private String hintNormal = null;
    private String hintHighlight = null;

    //------  Public values ---------
    private Object value = "";

    //-- public
    public RelativeLayout mRootLayout = null;
    /**
     * True between show_list and hide_list; the tap listener reads it to choose which one to call.
     */
    public Boolean is_listview_shown = false;

    /**
     * When false, taps leave the list as it is.
     */
    public boolean isNeedShowListview = true;

    //------- View functions ----------
    public CustomSelectBoxView(Context context) {
        super(context);
    }

    public CustomSelectBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.custom_selectbox, this, true);

        mRootLayout = (RelativeLayout)findViewById(R.id.root_layout);

    }

    public CustomSelectBoxView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (this.isInEditMode()) return;


        //------- Add view features ----------
        //- get view
        list_layout = (RelativeLayout)findViewById(R.id.list_layout);
        listview = (ListView)findViewById(R.id.listview);
        // With no divider, the sum of row heights in updateListViewHeight equals the list's full
        // height.
        listview.setDividerHeight(0);
        dropdown_image = (ImageView)findViewById(R.id.dropdown_image);

        //  set own click listener
        clickListener.addOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if ( CustomSelectBoxView.this.isNeedShowListview  )
                {
                    if ( !is_listview_shown ) {
                        //- reset text to empty
                        CustomSelectBoxView.this.setText("");
                        show_list();
                    } else {
                        hide_list();
                    }
                }
            }
        });

        //-- fake view, will trigger text_box click listener
        View fake_view = findViewById(R.id.fake_view);
        // Forwards taps on the fake view as if they were on text_box, so both run the same
        // listeners.
        fake_view.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                clickListener.onClick(text_box);
            }
        });


    }

    @Override
    public void setText(String strContent)
    {
        // Closes the list before setting the text, so a selection made through setText always ends
        // with the list closed.
        hide_list();

        left_hint_text.setText(strContent);
        if (left_hint_text.getText() == null || (left_hint_text.getText().toString().isEmpty()) ) {
            textView.setVisibility(View.VISIBLE);
            mRootLayout.setBackgroundResource(R.drawable.roundedcornershapenormal);
        }
        else {
            textView.setVisibility(View.GONE);
            mRootLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
        }
    }

    /**
     * Value the owner attaches; defaults to an empty string and is not used for display.
     */
    public void setValue(Object val)
    {
        value = val;
    }

    public Object getValue()
    {
        return value;
    }

    /**
     * Shows the hint now and remembers it for hide_list; hintHighlight is only applied by
     * show_list.
     */
    public void setHintNormal(String hint)
    {
        textView.setHint(hint);
        hintNormal = hint;
    }

    public void setHintHighlight(String hint)
    {
        hintHighlight = hint;
    }

    public void show_list()
    {
        Resources res = this_context.getResources();

        is_listview_shown = true;
        textView.setVisibility(View.VISIBLE);
        textView.setHint(hintHighlight);
        mRootLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
        list_layout.setVisibility(View.VISIBLE);
        dropdown_image.setImageResource(R.drawable.search_bluearrow);
        left_hint_text.setTextColor(res.getColorStateList(R.color.light_blue));


        // Runs last, so the open list is sized to show all rows without scrolling.
        updateListViewHeight();

    }

    public void hide_list()
    {
        Resources res = this_context.getResources();

        is_listview_shown = false;

        textView.setHint(hintNormal);
        if (left_hint_text.getText() == null || (left_hint_text.getText().toString().isEmpty()) ) {
            textView.setVisibility(View.VISIBLE);
            mRootLayout.setBackgroundResource(R.drawable.roundedcornershapenormal);
        }
        else {
            textView.setVisibility(View.GONE);
            mRootLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
        }

        list_layout.setVisibility(View.GONE);
        dropdown_image.setImageResource(R.drawable.search_greyarrow);
        left_hint_text.setTextColor(res.getColorStateList(R.color.text_gray));

        // Runs after colours and visibility have been reset.
        changeborderStatus();
    }
    public void updateListViewHeight()
    {
        // Without an adapter it returns and leaves the height unchanged; an empty adapter sets the
        // height to 0.
        ListAdapter listAdapter = listview.getAdapter();
        if (listAdapter == null)
            return;

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++)
        {
            // Creates each row fresh with no recycled view and measures it with no limits; rows of
            // 48, 48 and 60 pixels give a total of 156.
            View mView = listAdapter.getView(i, null, listview);

            if ( mView != null )
            {
                mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalHeight += mView.getMeasuredHeight();
            }


        }

        // The cast requires the ListView's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listview.getLayoutParams();
        params.height = totalHeight;
        listview.setLayoutParams(params);
    }

}
