/*
 * Keeps a stack of BaseView screens and shows the top one inside a container. pushView and popView
 * change the stack, then hand this controller to the container, which redraws itself from topView.
 * The container is held weakly, and the link exists only after the container has been given this
 * controller once, since its setter calls setBaseNavigationViewControllerContainer back.
 */
package com.lanritro.common;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Stack;

public class BaseNavigationViewController{
    private Stack<BaseView> mStackViews;
    private WeakReference<BaseNavigationViewControllerContainer> mBaseNavigationViewControllerContainer;
    public void setBaseNavigationViewControllerContainer(BaseNavigationViewControllerContainer baseNavigationViewControllerContainer){
        mBaseNavigationViewControllerContainer = new WeakReference<BaseNavigationViewControllerContainer>(baseNavigationViewControllerContainer);
    }
    public BaseNavigationViewController(){
        init();
    }
    private void init(){
        mStackViews = new Stack<BaseView>();
    }
    public void pushView(BaseView baseView){
        mStackViews.push(baseView);
        baseView.setNavigationController(this);
        // Stays null until a container has taken this controller, so pushes before then change
        // only the stack.
        if(mBaseNavigationViewControllerContainer!=null){
            mBaseNavigationViewControllerContainer.get().setNavigationViewController(this);
        }
    }
    public boolean popView(){
        boolean result = false;
        // The root view is never popped: with one view left, the stack is unchanged and false is
        // returned.
        if(mStackViews.size()>1) {
            mStackViews.pop();
            // The newly exposed view is told it is visible again before the container swaps it in.
            mStackViews.lastElement().viewDidAppear();
            if (mBaseNavigationViewControllerContainer != null) {
                mBaseNavigationViewControllerContainer.get().setNavigationViewController(this);
            }
            result = true;
        }
        return result;
    }
    /**
     * Throws on an empty stack (Stack.lastElement), so at least one view must be pushed before a
     * container shows this controller.
     */
    public ViewGroup topView(){
        return mStackViews.lastElement();
    }
}
