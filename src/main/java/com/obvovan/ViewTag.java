/*
 * Holds a view kind and a default text; each setter returns this, so both can be set in one
 * chained expression.
 */
package com.obvovan;

public class ViewTag {
    public enum Type {
        Custom_Select_TextView,
        Custom_EditText,
        Custom_Date_Picker_Trigger
    };
    public Type viewType = null;
    public String defaultText = "";

    public Type getViewType() {
        return viewType;
    }

    public ViewTag setViewType(Type viewType) {
        this.viewType = viewType;
        return this;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public ViewTag setDefaultText(String defaultText) {
        this.defaultText = defaultText;
        return this;
    }
}
