/*
 * Provides a salary-range input with minimum and maximum fields, a segmented type selector and a
 * tooltip that suggests an upper bound. Each field's watcher strips commas from the typed text,
 * keeps the raw digits in minValue or maxValue, writes the US-grouped form back into the field,
 * and then refreshes the tooltip text. The country code and the selected type together set the
 * digit limit of both fields and the cap inputMax through updateConstriant, which runs again
 * whenever either one changes. Callers read the raw strings through the getters and can use
 * validateInputWithRange to fill a missing side at a 1.3 ratio.
 */
package com.obvovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.beldanor.R;
import com.utils.Common;
import com.utils.Constants;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.NumberFormat;
import java.util.Locale;

public class JDB_SalaryRangeView extends LinearLayout {

    /**
     * Segmented selector; the 1-based position of its checked button becomes typeValue.
     */
    SegmentedGroup type;
    public CustomSelectTextView typeDropDown;
    public BaseEditView max, min;
    public TextView tooltip, tv_session_title;
    public TooltipDidShowListener tooltipDidShowListener;
    
    /**
     * Largest value the auto-filled maximum may take; updateConstriant rebuilds it from the digit
     * limit, so this default only holds until that method runs.
     */
    public String inputMax = "99999999";
    /**
     * Raw digit strings with grouping commas removed; an empty string means nothing was entered.
     */
    public String minValue = "", maxValue = "";
    /**
     * 1-based index of the checked type segment, 0 until a segment is chosen or setValue runs; the
     * value 2 shortens the digit limit by three.
     */
    public int typeValue = 0;
    
    /**
     * Hold the comma-grouped text; each watcher also copies its field here in beforeTextChanged,
     * so these double as the text before the latest edit.
     */
    public String minValueFormated = "";
    public String maxValueFormated = "";
    /**
     * Suggested maximum derived from the minimum in updateRangeAndToolTips; empty when the minimum
     * is empty or not positive.
     */
    public String upperBound = "";
    public String lowerBound = "";
    
    /**
     * Selects the title text and digit limits in updateConstriant; change it through setCountry so
     * that the limits are recomputed.
     */
    public String countryCode = Constants.ID_CODE;

    public JDB_SalaryRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.custom_salary_range_separate, this, true);
        typeDropDown = (CustomSelectTextView) findViewById(R.id.salary_range_dropdown);
        max = (BaseEditView) findViewById(R.id.max);
        min = (BaseEditView) findViewById(R.id.min);
        tooltip = (TextView) findViewById(R.id.expected_salary_tooltip);
        tv_session_title = (TextView) findViewById(R.id.tv_session_title);
        if (isInEditMode()) {
        }
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.JDB_OptionButton, 0, 0);
        try {

        } finally {
            typedArray.recycle();
        }
        
        TextWatcher mintw = new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot taken before the edit, so afterTextChanged can tell a user edit from
                // the text it wrote back itself.
                minValueFormated = min.getText();
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            
                
                if (minValueFormated.compareTo(s.toString()) != 0 && "".compareTo(s.toString()) != 0) { // skips the repeated call caused by setting the formatted text back
                    
                    // Grouping commas are stripped before parsing, so typing "12,3456" stores
                    // "123456" and shows "123,456".
                    String numberString = s.toString().replaceAll(",", "");
                    minValue = numberString;
                    
                    // Text that is not a valid long clears the field instead of being kept.
                    if (minValue.length() > 0 && (Common.tryParseLong(minValue))) {
                        long newValue = Long.parseLong(minValue);
                        
                        minValueFormated = NumberFormat.getNumberInstance(Locale.US).format(newValue);
                        min.setText(minValueFormated);
                        
                    
                    } else
                        min.setText("");
                } else if (s.toString().length() > 0) {
                    // The text already matches the formatted value, so only the cursor is moved to
                    // its end.
                    min.setSelection(minValueFormated.length());
                } else {
                    // Empty field: the raw and formatted values are both cleared.
                    minValueFormated = "";
                    minValue = "";
                }
                
                // Runs after every change, so the tooltip text follows the current minimum.
                updateRangeAndToolTips();
                
            }
        };
        min.setOnTextChangeListener(mintw);
        

        
        TextWatcher maxtw = new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
                
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                maxValueFormated = max.getText();
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
                if (maxValueFormated.compareTo(s.toString()) != 0 && "".compareTo(s.toString()) != 0) { // skips the repeated call caused by setting the formatted text back
                    String numberString = s.toString().replaceAll(",", "");
                    maxValue = numberString;

                    // Unlike the minimum field, unparseable text here is replaced by 0 and shown
                    // as "0" rather than cleared.
                    if (maxValue.length() > 0) {
                        long newValue;
                        if (Common.tryParseLong(maxValue)) 
                            newValue = Long.parseLong(maxValue);
                        else
                            newValue = 0;
                        
                        maxValueFormated = NumberFormat.getNumberInstance(Locale.US).format(newValue);
                        max.setText(maxValueFormated);
                    } else
                        max.setText("");
                } else if (s.toString().length() > 0) {
                    max.setSelection(maxValueFormated.length());
                } else {
                    maxValueFormated = "";
                    maxValue = "";
                }
                
                updateRangeAndToolTips();

            }
        };
        max.setOnTextChangeListener(maxtw);


        // Focusing the maximum field shows the tooltip only once a positive minimum exists;
        // leaving the field hides it.
        max.setCustomFocusChangeListener(new OnFocusChangeListener() {
            
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if(minValue.length() > 0 && Long.parseLong(minValue)>0 ) {
                        isDisplayToolTips(true);
                    }
                }
                else {

                    isDisplayToolTips(false);
                }
                
            }
        });
        
        
        
        type = (SegmentedGroup) findViewById(R.id.gender_segmented);
        type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Switching type discards both entries and hides the tooltip before the limits for
                // the new type are applied.
                minValue = "0";
                maxValue = "0";
                min.setText("");
                max.setText("");
                maxValueFormated = "";
                minValueFormated = "";

                View rb = group.findViewById(checkedId);
                // indexOfChild is 0-based, so the first segment gives typeValue 1 and the second
                // gives 2.
                typeValue = group.indexOfChild(rb) + 1;
                updateConstriant();
                isDisplayToolTips(false);
            }
        });
        
        
    }




    /**
     * Returns false whenever the maximum is empty. With a maximum but no minimum, it sets the
     * minimum to "0" and passes; otherwise it passes when minimum <= maximum, so 5000 against 3000
     * fails. Long.valueOf throws NumberFormatException on non-numeric strings.
     */
    public boolean validateInput() {
        if (maxValue.length() != 0) {
            if (minValue.length() == 0) {
                minValue = "0";
                return true;
            } else {
                
                return Long.valueOf(minValue) <= Long.valueOf(maxValue);
            }


        }

        return false;
    }
    
    /**
     * May rewrite the missing side. Returns false only when both sides are set, neither is
     * negative, they differ, and the pair falls outside max / 1.3 <= min <= max.
     */
    public boolean validateInputWithRange() {
        
        if (minValue.length() ==0) {
            if (maxValue.length() == 0)
                return true;
            else {
                // A zero maximum with no minimum is treated as no entry at all.
                if (Long.valueOf(maxValue) == 0) {
                    maxValue = "";
                    return true;
                }
                
                // Fills the minimum as max / 1.3 rounded up: max 13000 gives 10000, and max 10000
                // gives 7693.
                minValue = String.valueOf((long) Math.ceil(Long.valueOf(maxValue) / 1.3));
                return true;
            }
        } else {
            if (maxValue.length() == 0) {
                if (Long.valueOf(minValue) == 0) {
                    minValue = "";
                    return true;
                }
                // Fills the maximum as min * 1.3, truncated and capped at inputMax: min 10000
                // gives 13000, and with inputMax "999999" a min of 800000 gives 999999.
                Long tempMax = (long) (Long.valueOf(minValue) * 1.3);
                maxValue = String.valueOf(tempMax > Long.valueOf(inputMax)? inputMax : tempMax);
                return true;
            } else {
                if (Long.valueOf( minValue) < 0 || Long.valueOf(maxValue) < 0)
                    return true;
                
                if (Long.valueOf((minValue)).longValue() == Long.valueOf(maxValue).longValue())
                    return true;
                
                // Example: min 10000 passes with max 13000, since 13000 / 1.3 is 10000, but fails
                // with max 14000, since 14000 / 1.3 is about 10769.
                if (Long.valueOf(maxValue) >= Long.valueOf((minValue)) && Long.valueOf((minValue)) >= Long.valueOf((maxValue)) / 1.3 ) {
                    return true;
                }
                
                // On failure the tooltip is shown only when the minimum is positive and not above
                // the maximum, that is, when the maximum is too large; a minimum above the maximum
                // fails with the tooltip hidden.
                isDisplayToolTips(Long.valueOf(minValue) > 0 && Long.valueOf(minValue) <= Long.valueOf(maxValue));
                return false;
            }
        }

        
        
    }

    public void setCountry(String code) {
        countryCode = code;
        updateConstriant();
    }
    
    /**
     * Sets the country title and digit limit, then trims inputMax from that limit: up to 3 digits
     * keeps all of them, 4 to 7 keeps one fewer nine, and above 7 keeps two fewer. ID (10) gives
     * "99999999" and HK (7) gives "999999"; with type 2 these limits become 7 and 4, giving
     * "999999" and "999".
     */
    public void updateConstriant () {
        
        String countryName = "";
        // Reset to the full string on each call, because the substring steps below only shorten
        // it.
        inputMax = "99999999";
        int maxLength = 0;
        // A code that matches no branch leaves an empty country name and a limit of 0, which also
        // makes inputMax empty.
        if (Constants.HK_CODE.equals(countryCode)) {
            countryName = getResources().getString(R.string.expected_salary_range_hk);
            maxLength = 7;
        } else if (Constants.ID_CODE.equals(countryCode)) {
            countryName = getResources().getString(R.string.expected_salary_range_id);
            maxLength = 10;
        } else if (Constants.PH_CODE.equals(countryCode)) {
            countryName = getResources().getString(R.string.expected_salary_range_ph);
            maxLength = 7;
        } else if (Constants.SG_CODE.equals(countryCode)) {
            countryName = getResources().getString(R.string.expected_salary_range_sg);
            maxLength = 6;
        }  else if (Constants.TH_CODE.equals(countryCode)) {
            countryName = getResources().getString(R.string.expected_salary_range_th);
            maxLength = 7;
        }
        
        tv_session_title.setText(String.format(getResources().getString(R.string.expected_salary_range), countryName));
        
        if (typeValue == 2) { // the second type allows three digits fewer
            // Clamped at zero so the substring end below never goes negative.
            maxLength = Math.max(0, maxLength - 3); 
        }
        
        if (maxLength <=3) {
            inputMax = inputMax.substring(0, maxLength);
        } else if (maxLength <=7) {
            inputMax = inputMax.substring(0, maxLength -1);
        } else {
            inputMax = inputMax.substring(0, maxLength -2);
        }
        
        min.setCharacterLimit(maxLength);
        max.setCharacterLimit(maxLength);
        
        updateRangeAndToolTips();
    }


    /**
     * Computes upperBound as min * 1.3 rounded down and capped at inputMax, then writes it into
     * the tooltip text; min 5000 gives "6,500". This method can hide the tooltip but never shows
     * it, so showing is left to isDisplayToolTips.
     */
    public void updateRangeAndToolTips () {
        long test = 0;

        if (minValue.length() > 0 && Common.tryParseLong(minValue) && Long.parseLong(minValue) > 0) {
            
            upperBound = String.valueOf((int)Math.floor(Long.parseLong(minValue) * 1.3));         
            
            // Each parse is guarded by tryParseLong because inputMax can be empty for an unmatched
            // country.
            if(Common.tryParseLong(upperBound) && Common.tryParseLong(inputMax) && Long.parseLong(upperBound) > Long.parseLong(inputMax)) {
                upperBound = inputMax;
            }

            if(Common.tryParseLong(upperBound))
                test = Long.parseLong(upperBound);
            
            String upperBoundFormated = NumberFormat.getNumberInstance(Locale.US).format(test);
            tooltip.setText(String.format(getResources().getString(R.string.expected_salary_tool_tips), upperBoundFormated));
            
        } else
        {
            upperBound = "";
            tooltip.setVisibility(View.GONE);
            
        }
        
    }
    
    /**
     * Checks the type's radio button before storing the values, so the reset done by the type
     * listener runs before the new values are set. theType 0 checks nothing and defaults typeValue
     * to 1.
     */
    public void setValue(String minValueA, String maxValueA, int theType) {
        if (theType > 0) {
            RadioButton rb = (RadioButton) type.getChildAt(theType - 1);
            rb.setChecked(true);
        }
        minValue = minValueA;
        maxValue = maxValueA;
        if (theType == 0)
            typeValue = 1;
        else 
            typeValue = theType;
        
        
        // Only positive values are formatted here; zero or empty input leaves the formatted
        // strings as they were before this call.
        if (maxValueA.length() > 0) {
            long MaxValueLong = 0;
            if (Long.valueOf(maxValueA) > 0) {
                MaxValueLong = Long.parseLong(maxValueA);
                maxValueFormated = NumberFormat.getNumberInstance(Locale.US).format(MaxValueLong);
            }
        }
           

        if (minValueA.length() > 0) {
            long minValue = 0;
            if (Long.valueOf(minValueA) > 0) {
                minValue = Long.parseLong(minValueA);            
                minValueFormated = NumberFormat.getNumberInstance(Locale.US).format(minValue);
            }
        }
        
        min.setText(minValueFormated);
        max.setText(maxValueFormated);
        
        // Runs last so that the limits and tooltip reflect the new type and values.
        updateConstriant();
    }


    /**
     * Showing the tooltip also notifies tooltipDidShowListener when one is set; hiding sends no
     * callback.
     */
    public void isDisplayToolTips(boolean isDisplay) {

        if(isDisplay){
            tooltip.setVisibility(View.VISIBLE);
            if(tooltipDidShowListener != null){
                tooltipDidShowListener.didShow();
            }
        }
        else{
            tooltip.setVisibility(View.GONE);
        }
    }

    
    /**
     * Empty values are reported as "0", so callers never receive an empty string.
     */
    public String getMinValue() {
        return "".equals(minValue) ? "0" : minValue;
    }

    public String getMaxValue() {
        return "".equals(maxValue) ? "0" : maxValue;
    }

    public int getTypeValue() {
        return typeValue;
    }
    
    /**
     * Callback fired each time isDisplayToolTips(true) makes the tooltip visible.
     */
    public interface TooltipDidShowListener {
        public abstract void didShow();
    }

}
