/*
 * Combines a CustomEditBoxView with a dropdown ListView inflated from custom_selectbox. Taps on
 * the edit box open or close the list. Its list toggle is added to the edit box's clickListener,
 * to which the edit box's own onFinishInflate also adds its focus toggle. Most setters pass
 * straight through to the embedded edit box, which holds the icons and hints. isShowList records
 * whether the list is open.
 */
package com.obvovan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.beldanor.R;
import com.utils.LogHelper;

public class CustomSelectBoxWithIconView extends RelativeLayout {

    public final static String TAG = "CustomSelectBoxView";


    //------  Public components ---------
    public CustomEditBoxView editBoxView;
    public ListView listview;
    /**
     * Container shown or hidden to open or close the dropdown.
     */
    public RelativeLayout list_layout = null;


    //------  Public values ---------
    private Object value = "";

    //-- public
    public RelativeLayout mRootLayout = null;

    /**
     * True between show_list and hide_list; the tap listener reads it.
     */
    public Boolean isShowList = false;

    //------- View functions ----------
    public CustomSelectBoxWithIconView(Context context) {
        super(context);
    }

    public CustomSelectBoxWithIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.custom_selectbox, this, true);

        mRootLayout = (RelativeLayout)findViewById(R.id.root_layout);

    }

    public CustomSelectBoxWithIconView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Skips the lookups and wiring in the layout editor preview.
        if (this.isInEditMode()) return;


        //------- Add view features ----------
        //- get view
        list_layout = (RelativeLayout)findViewById(R.id.list_layout);
        listview = (ListView)findViewById(R.id.listview);
        // With no divider, the sum of row heights in updateListViewHeight equals the list's full
        // height.
        listview.setDividerHeight(0);
        // The text_box view in the inflated layout must be a CustomEditBoxView, or this cast
        // fails.
        editBoxView = (CustomEditBoxView) findViewById(R.id.text_box);

        //  set own click listener
        editBoxView.clickListener.addOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opening clears left_hint_text directly rather than through setText, so the edit
                // box's look is not reset by it.
                if ( !isShowList ) {
                    LogHelper.logi("hello", "3" );
                    editBoxView.left_hint_text.setText("");
                    show_list();
                } else {

                    LogHelper.logi("hello", "4" );
                    hide_list();
                }
            }
        });

    }

    public void setText(String strContent)
    {
        // Closes the list, then lets the edit box apply its unfocused look for the new text.
        hide_list();
        editBoxView.setText(strContent);
    }

    public void setDropdowIconImage(int dropdown_icon) {
        editBoxView.setDropdowIconImage(dropdown_icon);
    }

    public void setHighLightIcon(int highLightIconId){
        editBoxView.setHighLightIcon(highLightIconId);
    }

    public void setDarkIcon(int darkIconId){
        editBoxView.setDarkIcon(darkIconId);
    }

    public void setDropdownIconVisibility(int visibility){
        editBoxView.setDropdownIconVisibility(visibility);
    }

    /**
     * Separate from the embedded edit box's own value.
     */
    public void setValue(Object val)
    {
        value = val;
    }

    public Object getValue()
    {
        return value;
    }

    public void setHintNormal(String hint)
    {
        editBoxView.setHintNormal(hint);
    }

    public void setHintHighlight(String hint)
    {
        editBoxView.setHintHighlight(hint);
    }
    /**
     * This overload and the ones below set left_hint_text directly, taking either a string or a
     * resource id, and skip the edit box's setText, so its look does not change.
     */
    public void setLeftTextHint(String hint)
    {
        editBoxView.left_hint_text.setHint(hint);
    }
    public void setLeftText(String text){
        editBoxView.left_hint_text.setText(text);
    }
    public void setLeftTextHint(int hint)
    {
        editBoxView.left_hint_text.setHint(hint);
    }
    public void setLeftText(int text){
        editBoxView.left_hint_text.setText(text);
    }

    /**
     * Highlights both this layout and the edit box, then sizes the list to all its rows.
     */
    public void show_list()
    {
        isShowList = true;

        list_layout.setVisibility(View.VISIBLE);


        updateListViewHeight();


        mRootLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
        editBoxView.mRootLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
    }

    public void hide_list()
    {
        // Only hides the list; both backgrounds stay as they were.
        isShowList = false;

        list_layout.setVisibility(View.GONE);
    }
    /**
     * Measures each freshly created row with no limits and sets the list height to the sum; 3 rows
     * of 50 pixels give 150. Without an adapter the height is unchanged, and the cast requires a
     * RelativeLayout parent.
     */
    public void updateListViewHeight()
    {
        ListAdapter listAdapter = listview.getAdapter();
        if (listAdapter == null)
            return;

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++)
        {
            View mView = listAdapter.getView(i, null, listview);

            if ( mView != null )
            {
                mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalHeight += mView.getMeasuredHeight();
            }


        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listview.getLayoutParams();
        params.height = totalHeight;
        listview.setLayoutParams(params);
    }

}
