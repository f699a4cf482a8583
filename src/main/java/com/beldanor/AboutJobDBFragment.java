/*
 * Builds the about screen: it inflates the layout, sends three buttons through one shared click
 * listener to MainActivity's terms, privacy and contact screens, and shows the app's version name.
 * When APIHelper.isUatSettings is set, tapping the version label opens a dialog that overrides the
 * A/B test group of the privacy-profile module, and the label gets a " (UAT)" suffix. The top-left
 * menu button is wired later by BaseFirstFragment.onStart, which needs the root layout assigned
 * here.
 */
package com.beldanor;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.beldanor.ReactNative.ReactNativeCommonHelper;
import com.utils.ABTestHelper;
import com.utils.APIHelper;

public class AboutJobDBFragment extends BaseFirstFragment {
    TextView version_no;
    Button privacy_policy,contact_us,terms_conditions;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
        // mRootLayout must be assigned first, because BaseFragment.findViewById searches inside it
        // and would fail on null.
        mRootLayout = (ViewGroup) inflater.inflate(
                R.layout.about_jobdb_fragment, container, false);

        terms_conditions=(Button) findViewById(R.id.terms_conditions);
        privacy_policy=(Button) findViewById(R.id.privacy_policy);
        contact_us=(Button) findViewById(R.id.contact_us);

        terms_conditions.setOnClickListener(listener);
        privacy_policy.setOnClickListener(listener);
        contact_us.setOnClickListener(listener);

        version_no = (TextView) findViewById(R.id.version_no);

        // The dialog is built once for each view creation and reused by every tap. The version
        // label only gets a click listener in this mode, so in other builds tapping it does
        // nothing.
        if (APIHelper.isUatSettings) {
            final Dialog dialog = new Dialog(getContext());
            dialog.setContentView(R.layout.set_ab_test_version_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
            Button btn_save = (Button) dialog.findViewById(R.id.btn_save);
            final EditText et_abtest_group = (EditText) dialog.findViewById(R.id.et_abtest_group);
            // The hint puts the current version and group side by side with no separator between
            // them.
            et_abtest_group.setHint("Current Version: " + ABTestHelper.getABTestVersion(getContext(), ABTestHelper.NEW_PRIVACY_PROFILE_MODULE_NAME) + ABTestHelper.getABTestGroup(getContext(), ABTestHelper.NEW_PRIVACY_PROFILE_MODULE_NAME));

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Editable editable = et_abtest_group.getText();
                    if (editable != null) {
                        String groupString = editable.toString();
                        // A non-empty value is saved as the group for the privacy-profile module,
                        // and then ReactNativeCommonHelper.clearCache is called. An empty field
                        // changes nothing, but the dialog is dismissed either way.
                        if (!"".equals(groupString)) {
                            ABTestHelper.setABTestConfig(getContext(), groupString, ABTestHelper.NEW_PRIVACY_PROFILE_MODULE_NAME);
                            ReactNativeCommonHelper.clearCache();
                        }
                    }
                    dialog.dismiss();
                }
            });

            version_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.show();
                }
            });
        }

        // The label text is the localized "version" string, a colon, the package's version name,
        // and " (UAT)" in UAT mode.
        String versionText = getResources().getString(R.string.version) + ": ";
        try {
            PackageInfo pinfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            versionText += pinfo.versionName;
            if (APIHelper.isUatSettings) {
                versionText += " (UAT)";
            }
            version_no.setText(versionText);
            version_no.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            version_no.setVisibility(View.GONE);
        }
        return mRootLayout;
    }

    /**
     * One listener serves all three buttons and chooses by view id; ids it does not list are
     * ignored. Each branch casts the host activity to MainActivity, so the fragment must be hosted
     * there.
     */
    View.OnClickListener listener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            switch (v.getId())
            {
                case R.id.terms_conditions:
                    ((MainActivity)getActivity()).show_terms_conditions(null);
                    break;
                case R.id.privacy_policy:
                    ((MainActivity)getActivity()).show_privacy_policy(null);
                    break;
                case R.id.contact_us:
                    ((MainActivity)getActivity()).show_contact_us(null);
                    break;
            }
        }
    };

    /**
     * BaseFragment.onResume sends this name to tracking and also uses it to look up the banner
     * display time.
     */
    @Override
    public String getTrackingName() {
        return "Modal:AboutjobsDB";
    }

}
