/*
 * Shows one file's name and HTML content in a WebView, under a title bar whose only button goes
 * back. newInstance puts the data object into the arguments under "data". onCreateView reads the
 * page data through getPageData, fills the views from it, and pops itself off the activity's
 * fragment stack when there is none. It also turns the card action area into a red delete label
 * whenever the layout holds both of those views.
 */
package com.beldanor.GenericPage.SelectFile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldanor.BaseFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.GenericPage.SelectFile.DataObject.SelectSingleFilePreviewFragmentDataObject;
import com.beldanor.R;

public class GenericFilePreviewFragment extends BaseFragment
{
	SelectSingleFilePreviewFragmentDataObject data;

	public static GenericFilePreviewFragment newInstance(SelectSingleFilePreviewFragmentDataObject data)
	{
		GenericFilePreviewFragment genericFilePreviewFragment = new GenericFilePreviewFragment();

		Bundle bundle = new Bundle();
		// The key "data" is the same one GenericSelectSingleFileFragment uses for its own
		// arguments.
		bundle.putParcelable("data", data);
		genericFilePreviewFragment.setArguments(bundle);

		return  genericFilePreviewFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);

		mRootLayout = (ViewGroup) inflater.inflate(R.layout.generic_select_single_file_preview, container, false);

		// With no data there is nothing to show, so the else branch pops this fragment straight
		// away.
		data = (SelectSingleFilePreviewFragmentDataObject) getPageData();
		if(data != null) {
			((TextView) mRootLayout.findViewById(R.id.tv_filename)).setText(data.filename);
			((WebView) mRootLayout.findViewById(R.id.wv_preview_content)).loadDataWithBaseURL(null, data.content, "text/html", "utf-8", null);
			((TextView) mRootLayout.findViewById(R.id.profile_edit_title)).setText(data.fragmentTitle);
			// The right button is kept INVISIBLE rather than GONE, so it still takes up its space
			// in the title bar.
			mRootLayout.findViewById(R.id.top_right_button).setVisibility(View.INVISIBLE);
			((Button) mRootLayout.findViewById(R.id.top_left_button)).setText(getString(R.string.back));
			((Button) mRootLayout.findViewById(R.id.top_left_button)).setTextColor(getResources().getColor(R.color.profile_text_light_gray));
			mRootLayout.findViewById(R.id.top_left_button).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((BaseFragmentActivity) getActivity()).popFragment();
				}
			});
		}
		else {
			((BaseFragmentActivity) getActivity()).popFragment();
		}

		// card action area: hide the image and show a red delete label
		ImageView actionImg = (ImageView) mRootLayout.findViewById(R.id.card_action_image);
		TextView actionText = (TextView) mRootLayout.findViewById(R.id.card_action_text);
		// findViewById returns null when the layout has no view with that id, so the relabelling
		// only runs when both views exist.
		if(actionImg != null && actionText != null) {
			actionImg.setVisibility(View.GONE);
			actionText.setText(getString(R.string.search_results_29_buttonlabel_delete));
			actionText.setTextColor(getResources().getColor(R.color.red));
		}

		return mRootLayout;
	}

	@Override
	protected String getTrackingName() {
		// data is assigned in onCreateView, so this value is read from the object loaded there.
		return data.trackingName;
	}
}
