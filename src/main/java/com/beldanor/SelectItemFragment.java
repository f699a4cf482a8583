/*
 * Shows a sectioned list with pinned headers, built from the "content", "selected" and "most"
 * arguments, and hands the chosen entries back through the activity's fragment-result stack.
 * onCreateView reads the arguments and any pending result from a child fragment, then sets up the
 * views for the select type. onResume either passes a finished child choice straight up, or calls
 * loadContent to build the sections and mark the current selection. A tap selects one entry and
 * finishes, opens a child list for entries with "Children", or, for SELECT_WORKIN, toggles a token
 * whose callbacks rebuild selectedItemList. State is shared through selectedItemList, parentId,
 * the static mSelectType and the "is_selected" flag stored inside each item map.
 */
package com.beldanor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovan.ContactsCompletionView;
import com.obvovan.LoadingScreenView;
import com.obvovan.SubTopBar;
import com.obvovan.tokenautocomplete.TokenCompleteTextView;
import com.foound.widget.AmazingListView;
import com.beldanor.DataObject.UserManagment;
import com.utils.Common;
import com.utils.Constants;
import com.utils.LogHelper;
import com.utils.TrackingHelper;
import com.utils.listViewUtils.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements TokenListener so that adding or removing a token in the search field rebuilds the
 * multi-selection.
 */
public class SelectItemFragment extends BaseFragment implements TokenCompleteTextView.TokenListener {

	/**
	 * Select-type codes passed as "select_type". The value decides which widgets show, which
	 * sections load, how a tap behaves, the result request code and the tracking name.
	 */
	public static int SELECT_LIVEIN = 1;
	public static int SELECT_WORKIN = 2;
	public static int SELECT_JOB_FUNCTION = 3;
	public static int SELECT_EDUCATION = 4;
	public static int SELECT_AREACODE = 5;
	public static int SELECT_NATIONALITY = 6;
	public static int SELECT_WORK_PERMIT = 7;
	public static int SELECT_LANGUAGE = 8;
	public static int SELECT_INDUSTRY = 9;

	/**
	 * Reused by the search watcher, which clears and refills it on every edit and then hands this
	 * same instance to the adapter.
	 */
	final HashMap<String, ArrayList<HashMap<String, Object>>> filter_data = new HashMap<String, ArrayList<HashMap<String, Object>>>();
	/**
	 * Becomes the "all items" section and is the lookup list for the stored recent job function.
	 */
	ArrayList<HashMap<String, Object>> orignalAllData = new ArrayList<HashMap<String, Object>>();
	/**
	 * Id of the parent entry whose child was chosen, or -1 for none. getAmazingView marks any row
	 * with this Id as selected.
	 */
	int parentId = -1;
	boolean isFromChild = false;
	/**
	 * Set from the child's "finish" flag. When true, onResume submits the selection at once
	 * instead of rebuilding the list.
	 */
	boolean isBackFromChildHasDone = false;

	AmazingListView allCountryListView;
	SelectItemAdapter adapter;
	SideBar mSideBar;
	SubTopBar topSubbar;

	private String targetFragmentId = null;
	private int position = -1;
	public static final String TARGET_FRAGMENT_ID = "selectParentFragment";

	/**
	 * Static, so it is shared by every instance; each onCreateView overwrites it from its own
	 * arguments.
	 */
	static int mSelectType = SELECT_LIVEIN;

	TextView selectChar;
	RelativeLayout indexOption;

	ContactsCompletionView searchText;
	/**
	 * Result payload. Its entries are the same map objects the adapter shows, so "is_selected"
	 * writes are seen by both.
	 */
	ArrayList<HashMap<String, Object>> selectedItemList;

	ArrayList<HashMap<String, Object>> childData;

	/**
	 * Unfiltered section map from loadContent. The search filter reads from it so that each edit
	 * filters the full lists.
	 */
	HashMap<String, ArrayList<HashMap<String, Object>>> allData = new HashMap<String, ArrayList<HashMap<String, Object>>>();

	/**
	 * Packs the full list, the current selection and the recent list into arguments read by
	 * onCreateView and loadContent.
	 */
	public static SelectItemFragment newInstance(String _targetFragmentId, int selectType, ArrayList<HashMap<String, Object>> content, ArrayList<HashMap<String, Object>> selectedData, ArrayList<HashMap<String, Object>> mainContent) {
		SelectItemFragment fragment = new SelectItemFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("select_type", selectType);
		bundle.putSerializable("content", content);
		bundle.putSerializable("selected", selectedData);
		bundle.putSerializable("most", mainContent);
		bundle.putString("targetFragmentId", _targetFragmentId);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Same as the overload above, plus a position that selectItem echoes back in the result
	 * intent.
	 */
	public static SelectItemFragment newInstance(String _targetFragmentId, int selectType, ArrayList<HashMap<String, Object>> content, ArrayList<HashMap<String, Object>> selectedData, ArrayList<HashMap<String, Object>> mainContent, int _position) {
		SelectItemFragment fragment = new SelectItemFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("select_type", selectType);
		bundle.putSerializable("content", content);
		bundle.putSerializable("selected", selectedData);
		bundle.putSerializable("most", mainContent);
		bundle.putString("targetFragmentId", _targetFragmentId);
		bundle.putInt("position", _position);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Only a positive parentId counts, so both 0 and -1 mean no child is chosen.
	 */
	private boolean isChildSelected() {
		return parentId > 0;
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// new ArrayList copies only the list. The item maps stay shared with the argument, so
		// flags written later land on them.
		orignalAllData = new ArrayList<HashMap<String, Object>>((ArrayList<HashMap<String, Object>>) getArguments().getSerializable("content"));
		selectedItemList = (ArrayList<HashMap<String, Object>>) getArguments().getSerializable("selected");
		if (selectedItemList == null) {
			selectedItemList = new ArrayList<HashMap<String, Object>>();
		}
		LogHelper.logv("robin","@112: " + selectedItemList);
		// A "ParentId" on the first selected entry means the previous choice was a child item.
		// Integer.parseInt throws on a non-numeric value.
		if (selectedItemList.size() > 0 && selectedItemList.get(0) != null) {
			if (selectedItemList.get(0).containsKey("ParentId") == true) {
				parentId = Integer.parseInt(selectedItemList.get(0).get("ParentId").toString());
			}
		}
		// Consumes a result that a child fragment pushed for TARGET_FRAGMENT_ID. A non-empty
		// "dict" replaces the selection and recomputes parentId; an empty or missing one keeps the
		// selection from the arguments.
		BaseFragmentActivity.FragmentResult fragmentResult = ((BaseFragmentActivity) getActivity()).popFragmentResult();
		if (fragmentResult != null) {
			if (TARGET_FRAGMENT_ID.equals(fragmentResult.targetFragmentIdentifer) && fragmentResult.data != null) {
				Serializable objData = fragmentResult.data.getSerializableExtra("dict");
				if (objData != null && !((ArrayList<HashMap<String, Object>>) objData).isEmpty()) {
					selectedItemList = (ArrayList<HashMap<String, Object>>) objData;
					parentId = -1;
					if (!selectedItemList.isEmpty() && selectedItemList.get(0).containsKey("ParentId") == true) {
						parentId = Integer.parseInt(selectedItemList.get(0).get("ParentId").toString());
					}
				}
				// The child sets "finish" when it completed a choice, and onResume then calls
				// selectItem to pass that choice upward.
				isBackFromChildHasDone = fragmentResult.data.getBooleanExtra("finish", false);
				isFromChild = true;
			} 
		}
		LogHelper.logv("robin","@152");
		mRootLayout = (ViewGroup) inflater.inflate(R.layout.select_item_fragment, container, false);

		indexOption = (RelativeLayout) findViewById(R.id.indexOption);
		// Stays hidden until a side-bar letter lookup finds a matching row.
		indexOption.setVisibility(View.GONE);
		selectChar = (TextView) findViewById(R.id.selectOption);

		// Covers the list until loadContent hides it, which happens only in onResume.
		viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
		viewLoadScreen.showView();
		
		topSubbar = (SubTopBar) findViewById(R.id.top_subbar);
		topSubbar.left_text.setText(R.string.signed_in_apply_69_headingtext_of_highest_education_selection_highest_education);		
		topSubbar.setVisibility(View.GONE);
		
		Button top_left_button = (Button) findViewById(R.id.top_left_button);
		top_left_button.setText(R.string.signed_in_apply_66_buttonlabel_of_allowedworkin_selection_back);
		top_left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	((BaseFragmentActivity) getActivity()).popFragment();
            }
        });
		
		// List view
		allCountryListView = (AmazingListView) findViewById(R.id.list_view);
		allCountryListView.setPinnedHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.select_item_group_header, allCountryListView, false));
		allCountryListView.setDividerHeight(0);
		adapter = new SelectItemAdapter(getActivity());
		allCountryListView.setAdapter(adapter);

		// Side bar
		mSideBar = (SideBar) findViewById(R.id.sideBar);
		// The letter index compares first characters, so the side bar is hidden for Thai.
		if (UserManagment.get_user_language().equals(Constants.THAI)) {
			mSideBar.setVisibility(View.GONE);
		}
		mSideBar.setListView(allCountryListView);
		// Returning false does not consume the touch, so the SideBar's own touch handling still
		// runs.
		mSideBar.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		
		searchText = (ContactsCompletionView) findViewById(R.id.searchView);

		searchText.setTokenListener(this);
		// Prevents two tokens with the same name when an item is tapped twice.
		searchText.allowDuplicates(false);
		searchText.setSingleLine(false);
		searchText.setHint(Common.getString(R.string.signed_in_apply_64_headingtext_of_allowedworkin_selection_allowed_to_work_in));

		// Filter the list by the typed prefix
		searchText.addTextChangedListener(new TextWatcher() {
			int before_length = 0;

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				before_length = s.length();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			public void afterTextChanged(Editable s) {
					// Strips ",," and spaces, so "Un ited" becomes "United". The match is a
					// case-insensitive prefix test on Name, and an empty keyword matches every
					// entry, which restores the full lists.
					String keyWord = s.toString().replaceAll(",,", "").replaceAll(" ", "");
					filter_data.clear();

					// Cycle through all sections
					for (int i = 0; i < adapter.keyList.size(); i++) {
						ArrayList<HashMap<String, Object>> newArray = new ArrayList<HashMap<String, Object>>();
						ArrayList<HashMap<String, Object>> oneArray = allData.get(adapter.keyList.get(i));
						// Keep the entries whose name starts with the keyword
						for (int j = 0; j < oneArray.size(); j++) {
							HashMap<String, Object> oneMap = oneArray.get(j);
							if (oneMap.get("Name").toString().toLowerCase().startsWith(keyWord.toLowerCase())) {
								newArray.add(oneMap);
							}
						}
						filter_data.put(adapter.keyList.get(i), newArray);
					}

					// allData stays untouched, so the next edit filters from the complete lists
					// again.
					adapter.setAdapterData(filter_data);
					adapter.notifyDataSetChanged();
			}
		});

		mSelectType = getArguments().getInt("select_type", SELECT_LIVEIN);

		// Covers every type except SELECT_WORKIN, the only type that shows the token search field.
		if (mSelectType == SELECT_LIVEIN || mSelectType == SELECT_NATIONALITY || mSelectType == SELECT_WORK_PERMIT || 
				mSelectType == SELECT_JOB_FUNCTION || mSelectType == SELECT_EDUCATION || mSelectType == SELECT_AREACODE
				|| mSelectType == SELECT_INDUSTRY || mSelectType == SELECT_LANGUAGE) {
			((RelativeLayout) findViewById(R.id.auto_complete_layout)).setVisibility(View.GONE);
		}
		// These four short lists get a title bar instead of the letter index; loadContent also
		// leaves out the "recent all" section for the same four.
		if (mSelectType == SELECT_EDUCATION || mSelectType == SELECT_WORK_PERMIT
				|| mSelectType == SELECT_INDUSTRY || mSelectType == SELECT_LANGUAGE) {
			mSideBar.setVisibility(View.GONE);
			topSubbar.setVisibility(View.VISIBLE);
		}
		
		if (mSelectType == SELECT_WORK_PERMIT) {
			topSubbar.left_text.setText(Common.getString(R.string.work_permit));
		} else if (mSelectType == SELECT_INDUSTRY) {
			topSubbar.left_text.setText(Common.getString(R.string.industry));
		} else if (mSelectType == SELECT_LANGUAGE) {
			topSubbar.left_text.setText(Common.getString(R.string.profile_session_language));
		}

		// An empty id makes selectItem address its result to "applyJobFragment".
		targetFragmentId = getArguments().getString("targetFragmentId", "");
		position = getArguments().getInt("position", -1);
		
		// Starts with no tokens; preSelectItem adds tokens back from selectedItemList for
		// SELECT_WORKIN.
		clearSearchText();

		return mRootLayout;
	}
	
	/**
	 * Removes the tokens one at a time through removeObject.
	 */
	private void clearSearchText() {
		for (Object obj : searchText.getObjects()) {
			searchText.removeObject(obj);
		}
	}

	/**
	 * Marks each entry whose Id equals a selected entry's Id, or equals a selected child's
	 * ParentId. Comparison uses equals on the Id objects, so an Integer 5 never matches a String
	 * "5". For SELECT_WORKIN, each matched name becomes a token again.
	 */
	private void preSelectItem() {
		clearSearchText();
		searchText.getObjects().clear();

		for (int i = 0; i < adapter.keyList.size(); i++) {

			ArrayList<HashMap<String, Object>> oneDataList = adapter.getData().get(adapter.keyList.get(i));

			if (oneDataList != null) {
				for (int j = 0; j < oneDataList.size(); j++) {
					HashMap<String, Object> oneMap = oneDataList.get(j);

					for (HashMap<String, Object> selectMap : selectedItemList) {

						if (selectMap.containsKey("ParentId") == true) {
							if (selectMap.get("ParentId").equals(oneMap.get("Id"))) {
								oneMap.put("is_selected", true);
							}
						} else if (!selectMap.isEmpty() && selectMap.get("Id").equals(oneMap.get("Id"))) {
							oneMap.put("is_selected", true);

							if (mSelectType == SELECT_WORKIN) {
								searchText.addObject(oneMap.get("Name"));
								searchText.invalidate();
							}
							// Stops scanning the selections for this entry after its first
							// plain-Id match.
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Clears stale flags left on the shared maps by an earlier visit or tap.
	 */
	private void setItemUnSelected() {
		for (int i = 0; i < adapter.keyList.size(); i++) {

			ArrayList<HashMap<String, Object>> oneDataList = adapter.getData().get(adapter.keyList.get(i));

			if (oneDataList != null) {
				for (int j = 0; j < oneDataList.size(); j++) {
					HashMap<String, Object> oneMap = oneDataList.get(j);
					oneMap.put("is_selected", false);
				}
			}
		}

	}

	/**
	 * Returns at most one entry: the first stored recent job function, replaced by a copy of the
	 * full-list entry with the same Id when one exists. Returns an empty list when nothing is
	 * stored.
	 */
	private ArrayList<HashMap<String, Object>> changeRecentJobFunction() {
		ArrayList<HashMap<String, Object>> recentList = UserManagment.get_user_last_jobfuncion();
		ArrayList<HashMap<String, Object>> newRecentList = new ArrayList<HashMap<String, Object>>();

		if (recentList.size() > 0 && recentList.get(0) != null) {
			HashMap<String, Object> newRecentMap = recentList.get(0);

			for (HashMap<String, Object> item : orignalAllData) {
				if (item.get("Id").equals(newRecentMap.get("Id"))) {
					newRecentMap = new HashMap<String, Object>(item);
					break;
				}
			}

			newRecentList.add(newRecentMap);
			return newRecentList;
		}

		return newRecentList;
	}

	private void loadContent() {
		HashMap<String, ArrayList<HashMap<String, Object>>> adapterData = new HashMap<String, ArrayList<HashMap<String, Object>>>();
		ArrayList<HashMap<String, Object>> finalRecent;

		// For a job function with nothing selected, the recent section comes from storage.
		// Otherwise the "most" argument is used, except that job functions show the current
		// selection instead.
		if (mSelectType == SELECT_JOB_FUNCTION && (selectedItemList == null || selectedItemList.size() <= 0)) {
			finalRecent = changeRecentJobFunction();
		} else {
			finalRecent = (ArrayList<HashMap<String, Object>>) getArguments().getSerializable("most");
			if (mSelectType == SELECT_JOB_FUNCTION) {
				finalRecent = new ArrayList<HashMap<String, Object>>(selectedItemList);
			}
		}

		if (mSelectType == SELECT_JOB_FUNCTION) {
			adapterData.put("All JobFunctions", orignalAllData);
		} else {
			adapterData.put(Common.getString(R.string.signed_in_apply_70_headingtext_all_countries_selection), orignalAllData);
		}

		// Only the types that keep the side bar get a recent section.
		if (mSelectType != SELECT_EDUCATION && mSelectType != SELECT_WORK_PERMIT
				&& mSelectType != SELECT_INDUSTRY && mSelectType != SELECT_LANGUAGE) {
			adapterData.put("recent all", finalRecent);
		}

		allData = adapterData;
		adapter.setAdapterData(adapterData);
		adapter.setSectionList();

		// The order matters: clearing after marking would wipe the marks just set.
		setItemUnSelected();
		preSelectItem();

		// With two sections, "recent all" is moved to index 0. For example, keys [all, "recent
		// all"] become ["recent all", all]. Section 0 never shows a header (see bindSectionHeader
		// and getPinnedHeaderState), so the recent rows appear without one and the full list gets
		// the header.
		if (adapter.keyList.size() == 2 && adapter.keyList != null) {
			if (!adapter.keyList.get(0).toString().equals("recent all")
					&& adapter.keyList.get(0).toString() != null) {
				String temp = adapter.keyList.get(0);
				adapter.keyList.set(0, adapter.keyList.get(1));
				adapter.keyList.set(1, temp);
			}
		}
		adapter.notifyDataSetChanged();
		
		viewLoadScreen.hideView();
	}

	/**
	 * Stores a copy of the chosen entry as the only recent job function, with every String value
	 * wrapped in double quotes (Sales becomes "Sales") and is_selected false. Each value must be
	 * non-null, because getClass is called on it.
	 */
	private void saveJobFunctionCode(HashMap<String, Object> hashMap) {

		if (hashMap != null) {
			
			ArrayList<HashMap<String, Object>> recentJobFunction = new ArrayList<HashMap<String, Object>>();
			HashMap<String, Object> selectedHashMap = new HashMap<String, Object>(hashMap);
			if (recentJobFunction.contains(selectedHashMap) == false) {
				// put only replaces existing keys here, so iterating keySet is not disturbed.
				for (Object key : selectedHashMap.keySet()) {
					if (selectedHashMap.get(key).getClass().equals(String.class)) {
						selectedHashMap.put(key.toString(), "\"" + selectedHashMap.get(key).toString() + "\"");
					}
				}
				selectedHashMap.put("is_selected", false);
				recentJobFunction.add(selectedHashMap);
				
				UserManagment.set_user_last_jobfuncion(recentJobFunction);
			}

		}
	}

	/**
	 * Maps the select type to a request code, defaulting to the live-in code, and pushes the
	 * selection as "dict". The fragment is popped in every case; with an empty selection no result
	 * is pushed.
	 */
	private void selectItem() {
		closeInputMethodManager();
		if (selectedItemList.size() > 0) {
			int requestCode = Constants.SELECT_LIVE_IN_COUNTRY;
			if (mSelectType == SELECT_WORKIN) {
				requestCode = Constants.SELECT_WORK_IN_COUNTRIES;
			} else if (mSelectType == SELECT_JOB_FUNCTION) {
				requestCode = Constants.SELECT_JOB_FUNCTION;
				saveJobFunctionCode(selectedItemList.get(0));
			} else if (mSelectType == SELECT_NATIONALITY) {
				requestCode = Constants.SELECT_NATIONALITY;
			} else if (mSelectType == SELECT_WORK_PERMIT) {
				requestCode = Constants.SELECT_WORK_PERMIT;				
			} else if (mSelectType == SELECT_EDUCATION) {
				requestCode = Constants.SELECT_HIGHEST_EDUCATION;
			} else if (mSelectType == SELECT_AREACODE) {
				requestCode = Constants.SELECT_AREACODE;
			} else if (mSelectType == SELECT_LANGUAGE) {
				requestCode = Constants.SELECT_LANGUAGE;				
			} else if (mSelectType == SELECT_INDUSTRY) {
				requestCode = Constants.SELECT_INDUSTRY;
			}
			Intent intent = new Intent();
			intent.putExtra("dict", selectedItemList);
			if (position > -1) {
				intent.putExtra("position", position);
			}
			if (this.targetFragmentId != null && this.targetFragmentId.length() > 0) {
				((BaseFragmentActivity) getActivity()).pushFragmentResult(new BaseFragmentActivity.FragmentResult(this.targetFragmentId, requestCode, 1, intent));
			} else {
				((BaseFragmentActivity) getActivity()).pushFragmentResult(new BaseFragmentActivity.FragmentResult("applyJobFragment", requestCode, 1, intent));
			}
		}
		((BaseFragmentActivity) getActivity()).popFragment();
	}

    @Override
    public void onResume() {
        super.onResume();
		
		// loadContent runs on every resume, so the list and its marks are rebuilt after returning
		// from a child.
		if (isBackFromChildHasDone) {
			selectItem();
		} else {
			if (mSelectType == SELECT_LIVEIN) {
				TrackingHelper.trackBeldaNorCustomAppState("Job:P1:CountryLiveInSelection", getTrackingContext());
			}

			loadContent();
		}		
	}

	/**
	 * Back also submits the current selection; returning true marks the press as handled.
	 */
	@Override
	protected boolean onBackPressed() {
		selectItem();
		return true;
	}

	/**
	 * Builds the rows, the letter-index lookup and the section headers from keyList and the
	 * adapter's section map.
	 */
	public class SelectItemAdapter extends BaseAmazingAdapter {
		public SelectItemAdapter(Context context) {
			super(context);
		}

		@Override
		public View getAmazingView(final int position, View convertView, ViewGroup parent) {
			// The tag is set only when a view is inflated, so a recycled view keeps the position
			// it was first created for.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.select_list_item, null);
				convertView.setTag(position);
			}
			
			RelativeLayout group_header = (RelativeLayout) convertView.findViewById(R.id.group_header);
			group_header.setVisibility(View.GONE);

			final HashMap<String, Object> map = (HashMap<String, Object>) getItem(position);

			TextView title = (TextView) convertView.findViewById(R.id.title);
			title.setText(map.get("Name").toString());
			
			// Marks the parent of a chosen child. The flag is written into the map and stays set.
			if (parentId > -1) {
				if (map.get("Id").toString().equals(String.valueOf(parentId))) {
					map.put("is_selected", true);
				}
			}
			
			ImageView selectedImage = (ImageView) convertView.findViewById(R.id.selected_image);
			if (map.containsKey("is_selected") == true && (Boolean) map.get("is_selected") == true) {
				selectedImage.setVisibility(View.VISIBLE);
				if (isAdded()) {
				title.setTextColor(getResources().getColor(R.color.select_high_light));
				}
			} else {
				selectedImage.setVisibility(View.INVISIBLE);
				if (isAdded()) {
					title.setTextColor(getResources().getColor(R.color.black));
				}
			}

			ImageView moreImage = (ImageView) convertView.findViewById(R.id.right_imageview);
			moreImage.setVisibility(View.GONE);
			// Uses the same condition as the click handler that opens a child list.
			if (map.containsKey("Children") == true && (mSelectType == SELECT_LIVEIN || mSelectType == SELECT_JOB_FUNCTION)) {
				moreImage.setVisibility(View.VISIBLE);
			}

			TextView otherInfo = (TextView) convertView.findViewById(R.id.other_info);
			otherInfo.setVisibility(View.GONE);
			// Area-code rows show StrVal with a plus sign, so 66 becomes "+66".
			if (mSelectType == SELECT_AREACODE) {
				otherInfo.setText("+" + map.get("StrVal").toString());
				otherInfo.setVisibility(View.VISIBLE);
			}
			
			View itemDashboard = convertView.findViewById(R.id.item_dashboard);
			if (isLastView(position)) {
				itemDashboard.setVisibility(View.INVISIBLE);
			} else {
				itemDashboard.setVisibility(View.VISIBLE);				
			}

			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
                public void onClick(View view) {
					String currentSelect = map.get("Name").toString();
					// Selects the parent alone, then opens its children. The child's result
					// returns through popFragmentResult under TARGET_FRAGMENT_ID. get(0) relies on
					// setSingleItemsSelected having found this name.
					if (map.containsKey("Children") == true && (mSelectType == SELECT_LIVEIN || mSelectType == SELECT_JOB_FUNCTION)) {
						setSingleItemsSelected(currentSelect);
						HashMap<String, Object> selected = selectedItemList.get(0);
						SelectChildItemFragment selectChildItemFragment = SelectChildItemFragment.newInstance(
								(ArrayList<HashMap<String, Object>>) map.get("Children"), selected, map.get("Id").toString(), map.get("Name").toString());
						((BaseFragmentActivity) getActivity()).pushFragment(selectChildItemFragment);
					} else if (mSelectType == SELECT_LIVEIN || mSelectType == SELECT_JOB_FUNCTION 
							|| mSelectType == SELECT_NATIONALITY || mSelectType == SELECT_WORK_PERMIT 
							|| mSelectType == SELECT_EDUCATION || mSelectType == SELECT_AREACODE
							|| mSelectType == SELECT_LANGUAGE || mSelectType == SELECT_INDUSTRY) {
						// Single-choice types replace the selection with the tapped name and
						// finish at once.
						clearSearchText();
						setSingleItemsSelected(currentSelect);
						adapter.notifyDataSetChanged();
						selectItem();
					} else {
						// Only SELECT_WORKIN reaches this branch, and it toggles a token.
						doOnclickWithWorkIn(currentSelect, view);
					}

                }
            });

			return convertView;
		}

		/**
		 * Maps a side-bar letter to a list position. It searches section 1 for the first Name
		 * starting with that exact character and offsets the index by the size of section 0; if
		 * section 1 is empty it searches section 0 with no offset. It subtracts 1 for any letter
		 * except 'A'. For example, a section 0 of 3 and a 'C' match at index 10 gives 12. With no
		 * match it returns 0. keyList needs at least two keys, and every Name must be non-empty.
		 */
		@Override
		public int indexOfFirstCharCode(char charNumber) {
			int count = 0;
			if (charNumber == '\0') {
				indexOption.setVisibility(View.GONE);
			}
            int allCountryCount = adapter.getData().get(keyList.get(0)).size();
            // Overwrites the base adapter's dataList field.
            dataList = adapter.getData().get(keyList.get(1));
            if (dataList.size() <= 0){
            	allCountryCount = 0;
            	dataList = adapter.getData().get(keyList.get(0));
            }
            for (int i = 0; i < dataList.size(); i++) {
                String title = dataList.get(i).get("Name").toString();
                char firstCharInTitle = title.charAt(0);
                if (charNumber != firstCharInTitle) {
                    continue;
                } else {
                	count = allCountryCount + i;
                	if ((charNumber != "A".charAt(0))){
                		count -=1;
                	}
                    selectChar.setText(String.valueOf(charNumber));
                    indexOption.setVisibility(View.VISIBLE);
                    break;
                }
            }
            return count;
		}

		@Override
		protected void bindSectionHeader(View view, int position, boolean displaySectionHeader) {
			int section = getSectionForPosition(position);
			if (displaySectionHeader && section > 0) {
				
				View findViewById = view.findViewById(R.id.group_header);
				findViewById.setVisibility(View.VISIBLE);
				setHeaderContent(position, view);
			} else {
				
				View findViewById = view.findViewById(R.id.group_header);
				findViewById.setVisibility(View.GONE);
			}
		}

		@Override
		public void setHeaderContent(int position, View view) {
			int section = getSectionForPosition(position);

			TextView country_text = (TextView) view.findViewById(R.id.group_textview);

			String groupTitle = keyList.get(section);

			country_text.setText(groupTitle);
		}

		@Override
		public int getPinnedHeaderState(int position) {
			if (position < 0 || getCount() == 0) {
				return PINNED_HEADER_GONE;
			}

			int section = getSectionForPosition(position);

			if (section < 1) {
				return PINNED_HEADER_GONE;
			}

			int nextSectionPosition = getPositionForSection(section + 1);
			if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
				return PINNED_HEADER_PUSHED_UP;
			}
			return PINNED_HEADER_VISIBLE;
		}

		/**
		 * Toggles the tapped name as a token, allowing at most five and showing a dialog when a
		 * sixth is tried. Adding or removing a token fires this fragment's token callbacks, which
		 * rebuild the selection.
		 */
		private void doOnclickWithWorkIn(Object currentSelect, View view) {
			if (!searchText.getObjects().contains(currentSelect)) {
				if (searchText.getObjects().size() >= 5) {
					AlertDialog dialog = new AlertDialog.Builder(view.getContext()).create();
					dialog.setButton(Common.getString(R.string.signed_in_apply_68_buttonlabel_of_allowedworkin_selection_error_message_confirmation_button), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					dialog.setMessage(Common.getString(R.string.signed_in_apply_67_errormessage_of_allowedworkin_selection_error_message_for_more_than_five_selection));
					dialog.show();
				} else {
					searchText.addObjectAndReplaceText(currentSelect, searchText.getText().toString().replaceAll(",,", "").replaceAll(" ", ""));
				}
			} else {
				searchText.removeObject(currentSelect);
			}

		}
	}

	/**All about multiple select**/
	@Override
	public void onTokenAdded(Object token) {
		// Rebuilds selectedItemList from the token names after a token is added.
		searchText.forceLayout();
		setMuiltItemsSelected();
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onTokenRemoved(Object token) {
		// Rebuilds the selection by Name, with no cap. Because contains compares map contents, an
		// identical copy in another section is not added twice.
		selectedItemList.clear();
		for (int i = 0; i < adapter.keyList.size(); i++) {
			ArrayList<HashMap<String, Object>> oneArray = adapter.getData().get(adapter.keyList.get(i));
			for (int j = 0; j < oneArray.size(); j++) {
				HashMap<String, Object> oneMap = oneArray.get(j);
				if (searchText.getObjects().contains(oneMap.get("Name").toString())) {
					oneMap.put("is_selected", true);
					if (!selectedItemList.contains(oneMap)) {
						selectedItemList.add(oneMap);
					}
				} else {
					oneMap.put("is_selected", false);
				}
			}
		}

		adapter.notifyDataSetChanged();
	}

	/**
	 * Caps the selection at five entries, though every matching entry still gets its flag. It
	 * reads adapter.getData(), which holds the filtered map after typing, so entries hidden by the
	 * filter are left out.
	 */
	private void setMuiltItemsSelected() {
		selectedItemList.clear();
		final HashMap<String, ArrayList<HashMap<String, Object>>> orignalData = adapter.getData();
		for (int i = 0; i < adapter.keyList.size(); i++) {
			ArrayList<HashMap<String, Object>> oneSectionArray = orignalData.get(adapter.keyList.get(i));
			for (int j = 0; j < oneSectionArray.size(); j++) {
				HashMap<String, Object> oneData = oneSectionArray.get(j);
				if (searchText.getObjects().contains(oneData.get("Name").toString())) {
					oneData.put("is_selected", true);
					if (!selectedItemList.contains(oneData) && selectedItemList.size() < 5) {
						LogHelper.logv("robin","@919: " + oneData.get("Id"));
						selectedItemList.add(oneData);
					}
				} else {
					oneData.put("is_selected", false);
				}
			}
		}
		LogHelper.logv("robin","======@929: " + selectedItemList.size());

	}

	private void setSingleItemsSelected(String selectedName) {
		selectedItemList.clear();
		// Resets parentId so that an earlier child's parent no longer shows as selected.
		parentId = -1;
		final HashMap<String, ArrayList<HashMap<String, Object>>> orignalData = adapter.getData();
		for (int i = 0; i < adapter.keyList.size(); i++) {
			ArrayList<HashMap<String, Object>> oneSectionArray = orignalData.get(adapter.keyList.get(i));
			for (int j = 0; j < oneSectionArray.size(); j++) {
				HashMap<String, Object> oneData = oneSectionArray.get(j);
				// Every entry with this Name is added, so a name found in both sections gives two
				// entries, and get(0) is the one in the earlier section.
				if (oneData.get("Name").toString().equals(selectedName)) {
					oneData.put("is_selected", true);
					selectedItemList.add(oneData);
				} else {
					oneData.put("is_selected", false);
				}
			}
		}
	}

	// support tracking
	@Override
	protected String getTrackingName() {
		// Returns null for SELECT_LIVEIN, which onResume tracks by its own call.
		return mSelectType == SELECT_AREACODE ? "Job:P1:CountryAreaCodeSelection"
				: mSelectType == SELECT_WORKIN ? "Job:P1:CountryAllowToWorkSelection"
				: mSelectType == SELECT_JOB_FUNCTION ? "Job:P1:JobFunctionSelection"
				: mSelectType == SELECT_NATIONALITY ? "Job:P1:NationalitySelection"
				: mSelectType == SELECT_WORK_PERMIT ? "Job:P1:WorkPermitSelection"
				: mSelectType == SELECT_EDUCATION ? "Job:P1:HighestEducationSelection" 
				: mSelectType == SELECT_INDUSTRY ? "Job:P1:IndustrySelection"
				: mSelectType == SELECT_LANGUAGE ? "Job:P1:LanguageSelection"
				: null;
	}
}
