/*
 * A RelativeLayout that shows only the top view of one navigation controller. Each call to
 * setNavigationViewController clears its children, adds the controller's topView and registers
 * itself back on the controller, so later pushes and pops refresh it.
 */
package com.lanritro.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BaseNavigationViewControllerContainer extends RelativeLayout {
    public BaseNavigationViewControllerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public BaseNavigationViewControllerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public BaseNavigationViewControllerContainer(Context context) {
        super(context);
    }
    public BaseNavigationViewController mNavigationViewController;
    public void setNavigationViewController(BaseNavigationViewController navigationViewController){
        mNavigationViewController = navigationViewController;
        // Children are cleared first because a view can have only one parent, and topView may
        // already be the current child.
        removeAllViews();
        addView(mNavigationViewController.topView());
        mNavigationViewController.setBaseNavigationViewControllerContainer(this);
    }
}
