/*
 * Shows a prompt to finish the first profile stage in place of ProfileFragment. Its button starts
 * P1CreateProfileActivity for a result, forwarding this fragment's arguments so the creation
 * screen gets the same SourceFunction. A success result pops this fragment, and
 * ProfileFragment.onResume then reloads the profile. A back press instead leaves a zero-coded
 * FragmentResult that ProfileFragment.onResume reads to skip its reload.
 */
package com.beldanor.Profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.beldanor.BaseFirstFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.R;
import com.beldanor.Registration.P1CreateProfileActivity;

public class ProfileNotCompleteFragment extends BaseFirstFragment {

    public static String FRAGMENT_NAME = "ProfileNotCompleteFragment";

    public static ProfileNotCompleteFragment newInstance(int sourceFunction) {
        ProfileNotCompleteFragment fragment = new ProfileNotCompleteFragment();

        //passing argument and parameters
        Bundle bundle = new Bundle();
        bundle.putSerializable("SourceFunction", sourceFunction);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        mRootLayout = (ViewGroup) inflater.inflate(R.layout.profile_not_complete_fragment,container,false);

        Button completeBtn = (Button)mRootLayout.findViewById(R.id.complete_profile_button);

        completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), P1CreateProfileActivity.class);
                 if ( getArguments() != null ) {
                    intent.putExtras(getArguments());
                 }
                // Uses ProfileFragment's request code so that onActivityResult below can match it.
                startActivityForResult(intent, getResources().getInteger(R.integer.ProfileFragment));
            }
        });
        return mRootLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only success for that request code pops the prompt; any other result keeps it on screen.
        if (requestCode == getResources().getInteger(R.integer.ProfileFragment) && resultCode == getResources().getInteger(R.integer.RESULT_CODE_SUCCESS)) {
            ((BaseFragmentActivity) getActivity()).popFragment();
        }
    }

    @Override
    protected boolean onBackPressed() {
        // notify previous fragment
        ( (BaseFragmentActivity) getActivity()).pushFragmentResult(new BaseFragmentActivity.FragmentResult(FRAGMENT_NAME, 0, 0, new Intent()));
         return false;
    }

}
