/*
 * Shows a confirmation screen after an application is sent. The close button and the top-left Back
 * button both pop back to the fragment tagged "jobDetailFragment". newInstance stores an
 * isCreateP1 flag in the arguments, onCreateView reads it back, and getTrackingContext adds a P1
 * creation entry to the tracked data when the flag is true.
 */
package com.beldanor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.utils.Common;

import java.util.Hashtable;

@Deprecated
public class ApplicationSentFragment extends BaseFragment {
    private boolean isCreateP1 = false;

    public ApplicationSentFragment() {
    }

    /**
     * The boxed Boolean is stored with putSerializable and read back with getBoolean. A null
     * argument leaves getBoolean returning its default of false.
     */
    public static ApplicationSentFragment newInstance(Boolean isCreateP1) {
        ApplicationSentFragment fragment = new ApplicationSentFragment();
        Bundle args = new Bundle();
        args.putSerializable("isCreateP1", isCreateP1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootLayout = (ViewGroup) inflater.inflate(
                R.layout.application_sent, container, false);

        Button closeButton = (Button) findViewById(R.id.return_to_search_button);
        closeButton.setText(R.string.application_sent_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                return_to_search();
            }
        });

        Button top_left_button = (Button) findViewById(R.id.top_left_button);
        top_left_button.setText("Back");
        top_left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                return_to_search();
            }
        });

        // This requires the arguments bundle that newInstance attaches; getArguments is not
        // checked for null.
        isCreateP1 = getArguments().getBoolean("isCreateP1", false);


        return mRootLayout;
    }

    /**
     * The isAdded check skips the pop once the fragment is detached, because getActivity may then
     * be null.
     */
    public void return_to_search() {
        if(isAdded()) {
            ((MainActivity) getActivity()).popFragment("jobDetailFragment");
        }
    }

    @Override
    protected String getTrackingName() {
        return "Job:ApplySuccess";
    }

    @Override
    protected Hashtable<String, Object> getTrackingContext() {
        // Copying the base table keeps the added "P1.Creation" entry out of the table that Common
        // returns.
        Hashtable<String, Object> omniture_p1_creation = new Hashtable<String, Object>(Common.getBaseTrackingContext());
        if (isCreateP1) {
            omniture_p1_creation.put("P1.Creation", "Application");
        }
        return omniture_p1_creation;
    }
}
