/*
 * A lazily created singleton that keeps a list of language listeners. setLang notifies them in two
 * passes: first langChangedEvent for each, then loadingFinished(true). currentLang reads a boolean
 * from the private "Preference" shared preferences and maps it to a language code.
 */
package com.lanritro.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class BaseSetting {
    static BaseSetting mBaseSetting;
    static public BaseSetting Instance(){
        if(mBaseSetting==null){
            mBaseSetting = new BaseSetting();
        }
        return mBaseSetting;
    }
    private List<BaseSettingEventListener> mBaseSettingEventListener = new ArrayList<BaseSettingEventListener>();
    public void addMyEventListener(BaseSettingEventListener listener) {
        mBaseSettingEventListener.add(listener);
    }
    public void removeMyEventListener(BaseSettingEventListener listener) {
        mBaseSettingEventListener.remove(listener);

    }
    /**
     * Null entries are removed during the first pass, and the second pass starts only after every
     * listener has had its chance to handle langChangedEvent.
     */
    void fireLangChanged(){
        for(int i=0; i<mBaseSettingEventListener.size(); i++){
            if(mBaseSettingEventListener.get(i)!=null){
                mBaseSettingEventListener.get(i).langChangedEvent();
            }else{
                mBaseSettingEventListener.remove(i);
            }
        }
        for(int i=0; i<mBaseSettingEventListener.size(); i++){
            if(mBaseSettingEventListener.get(i)!=null){
                mBaseSettingEventListener.get(i).loadingFinished(true);
            }
        }
    }
    public void setLang(){
        fireLangChanged();
    }
    public static String currentLang(Context context){
        String currentLang = null;
        SharedPreferences sharedPref = context.getSharedPreferences(
                "Preference", Context.MODE_PRIVATE);
        // A missing key reads as false, so an unset preference yields "sc".
        boolean isEngLang = sharedPref.getBoolean("isEngLang", false);
        if(isEngLang){
            currentLang = "en";
        }else {
            currentLang = "sc";
        }
        return currentLang;
    }

}
