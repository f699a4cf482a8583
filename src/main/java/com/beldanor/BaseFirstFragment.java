/*
 * Base for top-level screens: on every start, the top-left button opens MainActivity's dashboard
 * list. The layout's top_left_button must be an ImageButton, or the cast fails.
 */
package com.beldanor;

import android.view.View;
import android.widget.ImageButton;

public class BaseFirstFragment extends BaseFragment {
    @Override
    public void onStart() {
        super.onStart();
        ImageButton topLeftMenuBtn = (ImageButton) mRootLayout.findViewById(R.id.top_left_button);
        topLeftMenuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).show_dash_board_list();

            }
        });
    }
}
