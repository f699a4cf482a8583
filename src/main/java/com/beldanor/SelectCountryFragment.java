/*
 * Lets the user pick one of six fixed country and language pairs and stores the choice through
 * UserManagment. onCreateView picks a layout by the host's isFromChangeCountryButton flag, fills a
 * select box from the array, and preselects the entry matching the stored country and language.
 * The continue button stays disabled until an entry is chosen or preselected; pressing it maps
 * current_language_index to a language and a country, optionally clears the code table, configures
 * tracking and calls the host's finishChangeLanguage.
 */
package com.beldanor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvovan.CustomSelectBoxWithIconView;
import com.beldanor.DataObject.UserManagment;
import com.utils.Constants;
import com.utils.LogHelper;
import com.utils.TrackingHelper;

public class SelectCountryFragment extends BaseFragment {
	/**
	 * Implemented by the host activity, which decides what happens after the choice is saved.
	 */
	public interface FinishChangeLanguage {
		void finishChangeLanguage();
	}

	Button continue_button;
	CustomSelectBoxWithIconView country_selectbox;
	/**
	 * Index into the option array, -1 while nothing is chosen; the continue button is only enabled
	 * once it is 0 to 5.
	 */
	int current_language_index = -1;

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The host is cast to SelectCountryActivity here and in the continue handler, and to
		// FinishChangeLanguage on continue.
		if(((SelectCountryActivity)getActivity()).isFromChangeCountryButton) {
			mRootLayout = (ViewGroup) inflater.inflate(R.layout.select_country_fragment_2,
									container, false);
		} else {
			mRootLayout = (ViewGroup) inflater.inflate(R.layout.select_country_fragment,
									container, false);
			Button top_left_button = (Button) findViewById(R.id.top_left_button);
			top_left_button.setVisibility(View.GONE);
			ImageView top_left_image = (ImageView) findViewById(R.id.top_left_image);
			top_left_image.setVisibility(View.GONE);
		}
		
		continue_button = (Button) findViewById(R.id.continue_button);
		continue_button.setEnabled(false);
		continue_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Index 2 stores BAHASA, index 5 stores THAI, every other index stores ENGLISH.
				if(current_language_index == 2)
					UserManagment.set_user_language(Constants.BAHASA);
				else if(current_language_index == 5)
					UserManagment.set_user_language(Constants.THAI);
				else
					UserManagment.set_user_language(Constants.ENGLISH);

				// Country follows the array order: 0 HK, 1 and 2 IN, 3 SG, 4 and 5 TH; for example
				// index 2 stores BAHASA with IN.
				if (current_language_index == 0)
					UserManagment.set_user_country(Constants.HK);
				else if (current_language_index == 1)
					UserManagment.set_user_country(Constants.IN);
				else if (current_language_index == 2)
					UserManagment.set_user_country(Constants.IN);
				else if (current_language_index == 3)
					UserManagment.set_user_country(Constants.SG);
				else if (current_language_index == 4)
					UserManagment.set_user_country(Constants.TH);
				else if (current_language_index == 5)
					UserManagment.set_user_country(Constants.TH);

				// On the change-country path the code table is cleared so it is rebuilt for the
				// new country.
				if(((SelectCountryActivity) getActivity()).isFromChangeCountryButton)
					UserManagment.clearCodeTable();
				TrackingHelper.configureAppMeasurement(getActivity());
				((FinishChangeLanguage) getActivity())
						.finishChangeLanguage();

				LogHelper.logv("nsncy", "@93: " + getActivity());
			}
		});
		country_selectbox = (CustomSelectBoxWithIconView) findViewById(R.id.country_selectbox);
		country_selectbox.editBoxView.left_hint_text
				.setHint(R.string.intro_52_fieldlabel_select_a_country);
		country_selectbox.editBoxView.left_hint_text
				.setText("");
		country_selectbox.setDropdownIconVisibility(View.GONE);
		country_selectbox.editBoxView.clickListener
				.addOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Opening the dropdown disables continue until a new entry is picked.
						if (country_selectbox.isShowList) {
							continue_button.setEnabled(false);
							continue_button.setTextColor(getBaseContext()
									.getResources().getColorStateList(
											R.color.white));
						}

					}
				});
		// Option order must match the index mapping in the continue handler and in the
		// preselection below.
		final String[] data = new String[] {
				"Hong Kong - English",
				"Indonesia - English",
				"Indonesia - Bahasa",
				"Singapore - English",
				"Thailand - English",
				"ภาษาที่ต้องการ - ภาษาไทย" };

		CountryArrayAdapter adapter = new CountryArrayAdapter(getActivity(),
				data);
		country_selectbox.listview.setAdapter(adapter);
		country_selectbox.listview
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						current_language_index = position;
						country_selectbox.setText(data[position]
								.toString());
						continue_button.setTextColor(getBaseContext()
								.getResources().getColorStateList(
										R.color.white));
						continue_button.setEnabled(true);

						
					}
				});

		// Preselection treats several country codes as one country each and uses the stored
		// language to choose between that country's two entries; an unknown country or a null
		// application context leaves -1 and continue stays disabled.
		current_language_index = -1;
		if (MyApplication.getContext() != null) {
			
			if (Constants.IN.equals(UserManagment
					.get_user_country())
					|| Constants.BAHASA.equals(UserManagment
							.get_user_country())
					|| Constants.ID_CODE.equals(UserManagment
							.get_user_country())) {
				if (Constants.BAHASA
						.equals(UserManagment.get_user_language())
						|| Constants.BAHASA_LOWER
								.equals(UserManagment.get_user_language()))
					current_language_index = 2;
				else
					current_language_index = 1;
			} else if (Constants.SG.equals(UserManagment
					.get_user_country())
					|| Constants.SINGAPORE
							.equals(UserManagment.get_user_country()))
				current_language_index = 3;
			else if (Constants.TH.equals(UserManagment
					.get_user_country())
					|| Constants.THAI.equals(UserManagment
							.get_user_country())
					|| Constants.TH_CODE.equals(UserManagment
							.get_user_country()))
				if (Constants.THAI
						.equals(UserManagment.get_user_language()))
					current_language_index = 5;
				else
					current_language_index = 4;
			else if (Constants.HK.equals(UserManagment
					.get_user_country()))
				current_language_index = 0;
		}
		// Preselect the stored country and language
		if (current_language_index >= 0) {
			country_selectbox.setText(data[current_language_index]
					.toString());
			continue_button.setTextColor(getBaseContext()
					.getResources().getColorStateList(
							R.color.white));
			continue_button.setEnabled(true);
		}
		return mRootLayout;
	}
	
	/**
	 * Reuses convertView when given and sets only the row text from the option string.
	 */
	private class CountryArrayAdapter extends ArrayAdapter<String> {

		private static final int mLayout = R.layout.common_selectbox_item;
		protected LayoutInflater mInflater;
		public CountryArrayAdapter(Context context, String[] dataArray)
		{
			super (context, mLayout, dataArray);
			mInflater = LayoutInflater.from(getActivity());
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			if (v == null) {
				v = mInflater.inflate(mLayout, null);
			}
			TextView title = (TextView)v.findViewById(R.id.textView);
			title.setText(getItem(position));


			return v;
		}
	}
}
