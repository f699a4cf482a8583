/*
 * Static helpers for everyday Android UI work: a one-button confirmation dialog, density
 * conversion, frame animation, the soft keyboard, resources and sizing a ListView to show all of
 * its rows at once. The methods hold no state and need no order of calls; each acts only on the
 * context or view it is given.
 */
package com.lanritro.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class UIUtils {

    public static void showConfirmBox(Context context, int title, int message, int confirmText) {
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(context);
        // -1 means "none" for the title and the message, so that part is left out of the dialog;
        // any other value is used as a resource id.
        if (title != -1){
            myAlertDialog.setTitle(title);
        }

        if (message != -1){
            myAlertDialog.setMessage(message);
        }
        // The one neutral button only dismisses the dialog and reports nothing back to the caller.
        DialogInterface.OnClickListener OkClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        myAlertDialog.setNeutralButton(confirmText, OkClick);
        myAlertDialog.show();
    }

    public static void showConfirmBox(Context context, String title, String message, String confirmMessage) {
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(context);
        // An empty title or message leaves that part out of the dialog.
        if(title.length() > 0){
            myAlertDialog.setTitle(title);
        }
        if(message.length() > 0){
            myAlertDialog.setMessage(message);
        }
        DialogInterface.OnClickListener OkClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        myAlertDialog.setNeutralButton(confirmMessage, OkClick);
        myAlertDialog.show();
    }

    /**
     * Converts a value in dip to pixels for the given context's display
     */
    public static int getPixelFromDip(Context context, float dip){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The cast truncates the float result: 10 dip at density 1.5 gives 15, and 10.5 dip gives
        // 15.75, which returns 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, metrics);
    }

    public static void animateImageView(ImageView imageView){
        // The background must be an AnimationDrawable or the cast throws; because stop comes
        // first, start is never called on an animation that is already running.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.stop();
        animationDrawable.start();
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String getStringFromResource(Context context, int id){
        return context.getResources().getString(id);
    }

    public static ViewGroup getRootView(Context context){
        // This works only when the context is an Activity; any other context makes the cast throw.
        return (ViewGroup)((Activity)context).getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;
        int totalHeight = 0;
        View view = null;
        // Each row view is built fresh from the adapter and measured with unspecified size specs,
        // so an empty adapter ends with a height of 0.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, null, listView);
            view.measure(0, 0);
            // Each row gets 60px of extra space
            totalHeight += view.getMeasuredHeight() + 60;
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // One divider is counted for each row: three rows measuring 100px with a 2px divider give
        // 3 × 160 + 3 × 2 = 486px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount()));
        Log.d("UIUtils", "ListView height: " + params.height);
        listView.setLayoutParams(params);
    }
}
