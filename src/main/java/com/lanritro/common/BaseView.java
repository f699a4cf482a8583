/*
 * A RelativeLayout screen that every constructor registers with the BaseSetting singleton as a
 * language listener. It keeps a weak link back to the navigation controller stacking it. The
 * listener callbacks, refreshData and viewDidAppear are empty hooks here; the controller calls
 * viewDidAppear when a pop exposes this view again.
 */
package com.lanritro.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

public class BaseView extends RelativeLayout implements BaseSettingEventListener {
    private void init(Context context){
        // The singleton's list holds this view strongly until removeMyEventListener is called for
        // it.
        BaseSetting.Instance().addMyEventListener(this);
    }
    public BaseView(BaseNavigationViewController navigationController, Context context){
        super(context);
        init(context);
        mNavigationController = new WeakReference<BaseNavigationViewController>(navigationController);
    }
    public void setNavigationController(BaseNavigationViewController navigationController){
        mNavigationController = new WeakReference<BaseNavigationViewController>(navigationController);
    }
    public BaseNavigationViewController getNavigationController(){
        // Null when no controller was ever set, as with the XML constructors, or when the
        // controller has been collected.
        return mNavigationController==null?null:mNavigationController.get();
    }
    public BaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public BaseView(Context context) {
        super(context);
        init(context);

    }
    protected WeakReference<BaseNavigationViewController> mNavigationController;
    public void refreshData(){

    }
    public void langChangedEvent(){

    }
    public void loadingFinished(boolean success){

    }
    public void viewDidAppear(){
    }

}
