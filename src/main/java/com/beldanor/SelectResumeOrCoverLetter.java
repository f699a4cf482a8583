/*
 * Lists the user's saved resumes or cover letters, lets the user mark one, and hands the marked
 * item back to the "applyJobFragment" result target on leaving. onCreateView picks the mode from
 * the "select_type" argument and fills one adapter either from UserManagment.resumeArrayList or
 * from a server request and loader. It then switches between the list and an empty-state layout.
 * The marked item is held in previewDict, which is seeded from the "selectedMap" argument and
 * updated by row taps and by child-page results read in onResume. The top-left button and the
 * system back both go through selectResume, which pushes that result and pops this fragment.
 */
package com.beldanor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovan.LoadingScreenView;
import com.obvovan.SubTopBar;
import com.beldanor.DataObject.UserManagment;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.Constants;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectResumeOrCoverLetter extends BaseFragment {
    /**
     * Passed to every page this fragment opens, so their results are addressed back here; onResume
     * only handles results whose target is this identifier.
     */
    private static final String TARGET_FRAGMENT_ID = "selectResumeOrCoverLetter";

    /**
     * Request codes that child pages return with: 1 for a preview that may select the item, 2 for
     * plain return from preview, 3 for the create cover letter page.
     */
    public static int PREVIEW_RESEME_REQUEST_CODE = 1;
    public static int BACK_FORM_PRIVIEW_PAGE = PREVIEW_RESEME_REQUEST_CODE + 1;
    public static int CREATE_COVER_LETTER_PAGE = BACK_FORM_PRIVIEW_PAGE + 1;

    /**
     * Mode values read from the "select_type" argument: 1 lists resumes, 2 lists cover letters.
     */
    public static int SELECT_RESUME = 1;
    public static int SELECT_COVERLETTER = SELECT_RESUME + 1;
    /**
     * Loader ids 106 and 107; onLoadFinished switches on them to pick the "Resumes" or
     * "CoverLetters" key.
     */
    final int RESUME_LOADERID = 106;
    final int COVERLETTER_LOADERID = RESUME_LOADERID + 1;

    /**
     * Declared static, so one value is shared by the class; each onCreateView overwrites it from
     * that instance's arguments.
     */
    private static int mSelectType = SELECT_RESUME;
    private SubTopBar topBar;
    private LinearLayout no_resume_linearlayout;

    private ListView list_view;
    private ResumesAdapter adapter;
    /**
     * The currently marked item; while it is null, selectResume pushes no result and only pops the
     * page.
     */
    private HashMap<String, Object> previewDict;

    /**
     * Starts at -1 and is set only when getView or a row tap shows a row as selected.
     */
    private int selectedPosition = -1;
    Button create_cover_letter_button;
    ImageButton top_right_add_button;

    /**
     * Packs the mode, the initially marked item and the preloaded list into arguments so they
     * survive fragment recreation.
     */
    public static SelectResumeOrCoverLetter newInstance(int selectType, HashMap<String, Object> dict, ArrayList<HashMap<String, Object>> data) {
        SelectResumeOrCoverLetter fragment = new SelectResumeOrCoverLetter();
        Bundle args = new Bundle();
        args.putInt("select_type", selectType);
        args.putSerializable("selectedMap", dict);
        args.putSerializable("content", data);
        fragment.setArguments(args);
        return fragment;
    }

    public SelectResumeOrCoverLetter() {

    }

    @Override
    protected String getTrackingName() {
        // Returns no name; showResume and the two empty-state methods set trackingName directly
        // before it is reported.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootLayout = (ViewGroup) inflater.inflate(R.layout.new_select_resume,
                container, false);

        // The loading overlay stays up until one of the data paths calls hideView.
        viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
        viewLoadScreen.showView();

        Button top_left_button = (Button) findViewById(R.id.top_left_button);
        top_left_button.setText(R.string.back);

        top_left_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back button does the same as system back: return the marked item, if any,
                // and pop.
                selectResume();
            }
        });

        top_right_add_button = (ImageButton) findViewById(R.id.top_right_image_button);
        // Hidden by default; only cover letter mode makes it visible.
        top_right_add_button.setVisibility(View.GONE);
        top_right_add_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The editor gets TARGET_FRAGMENT_ID so its result comes back to onResume, where
                // CREATE_COVER_LETTER_PAGE is handled.
                CreateOrEditCoverletterFragment fragment = CreateOrEditCoverletterFragment.newInstance(
                        TARGET_FRAGMENT_ID);
                ((MainActivity) getActivity()).pushFragment(fragment);
            }
        });

        topBar = (SubTopBar) findViewById(R.id.top_subbar);

        list_view = (ListView) findViewById(R.id.list_view);
        list_view.setDividerHeight(0);
        adapter = new ResumesAdapter(getBaseContext());
        list_view.setAdapter(adapter);

        mSelectType = getArguments().getInt("select_type", SELECT_RESUME);
        // An existing previewDict is kept, so a view rebuilt after returning from a child page
        // keeps the selection made there instead of reverting to the argument.
        if (previewDict == null) {
            previewDict = (HashMap<String, Object>) getArguments().get("selectedMap");
        }

        no_resume_linearlayout = (LinearLayout) findViewById(R.id.no_resume_linearlayout);
        // The empty layout's own create button; showResume hides it in resume mode.
        create_cover_letter_button = (Button) no_resume_linearlayout.findViewById(R.id.create_cover_letter_button);
        create_cover_letter_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CreateOrEditCoverletterFragment fragment = CreateOrEditCoverletterFragment.newInstance(
                        TARGET_FRAGMENT_ID);
                ((MainActivity) getActivity()).pushFragment(fragment);
            }
        });

        if (mSelectType == SELECT_RESUME) {
            topBar.left_text.setText(R.string.signed_in_apply_49_headingtext_of_resume_selection_page_select_a_resume);

            // Only whether "content" is null is checked: when non-null, rows are taken from
            // UserManagment.resumeArrayList and no request is sent.
            ArrayList<HashMap<String, Object>> content = (ArrayList<HashMap<String, Object>>) getArguments().get("content");
            if (content != null) {
                if (UserManagment.resumeArrayList.size() > 0) {
                    adapter.data = UserManagment.resumeArrayList;
                    showResume(true, "Job:SelectResume");
                } else {
                    showNoResumeLayout();
                }
                // The cached path needs no network, so the overlay is hidden at once.
                viewLoadScreen.hideView();
            } else {
                // The full URL with the authentication query is used as the loader key; the HTTP
                // call below sends the bare URL with authentication request params instead.
                String url = APIHelper.get_resume_list_url() + "?" + APIHelper.getAuthenticationString();
                HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getActivity(), APIHelper.get_resume_list_url(),
                        APIHelper.addAuthenticationRequestParams(new RequestParams()),
                        new StreamNetworkResponseHandlerWithRefreshToken() {

                            @Override
                            public void onSuccess(InputStream content) {
                                super.onSuccess(content);
                                // The response can arrive after the fragment is detached; updating
                                // views then would fail, so the result is dropped.
                                if(getActivity() == null) { return; }
                                JSONObject object = HttpHelper.convert_inputstream_to_jsonobject(content);
                                // When has_exception reports an error, nothing is shown and the
                                // overlay is left for the loader path to hide.
                                if (!APIHelper.has_exception(object)) {
                                    try {
                                        // A null body is treated like an empty list.
                                        if (object == null) {
                                            showNoResumeLayout();
                                        } else {
                                            // get throws JSONException when "Resumes" is missing;
                                            // it is caught below and the list stays as it was.
                                            JSONArray resumeArray = (JSONArray) object.get("Resumes");
                                            if (resumeArray.length() > 0) {
                                                adapter.data = HttpHelper.convert_jsonarray_to_hashmaparray(resumeArray);
                                                showResume(true, "Job:SelectResume");
                                            } else {
                                                showNoResumeLayout();
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                // Runs alongside the HTTP request; its result reaches onLoadFinished under
                // RESUME_LOADERID, which also tracks the state and hides the overlay.
                startLoadManager(url, RESUME_LOADERID, false);
            }
        } else if (mSelectType == SELECT_COVERLETTER) {
            topBar.left_text.setText(R.string.signed_in_apply_52_headingtext_of_coverletter_selection_page_select_a_coverletter);

            top_right_add_button.setVisibility(View.VISIBLE);

            // A footer row after the list gives a second create button, opening the same editor
            // with the same target.
            View selectCoverLetterFooterView = inflater.inflate(R.layout.select_coverletter_footer, null);
            Button listview_create_cover_letter_button = (Button) selectCoverLetterFooterView.findViewById(R.id.create_cover_letter_button);
            listview_create_cover_letter_button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    CreateOrEditCoverletterFragment fragment = CreateOrEditCoverletterFragment.newInstance(
                            TARGET_FRAGMENT_ID);
                    ((MainActivity) getActivity()).pushFragment(fragment);
                }
            });
            list_view.addFooterView(selectCoverLetterFooterView);
            list_view.setAdapter(adapter);

            String url = APIHelper.get_cover_letter_list_url() + "?" + APIHelper.getAuthenticationString();
            // The request is split back into its root and query params, so the authentication
            // values from the query string travel as params.
            HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getActivity(), HttpHelper.getRootFromURL(url),
                    HttpHelper.getRequestParamsFromURL(url),
                    new StreamNetworkResponseHandlerWithRefreshToken() {

                        @Override
                        public void onSuccess(InputStream content) {
                            if(getActivity() == null) {
                                return;
                            }
                            JSONObject object = HttpHelper.convert_inputstream_to_jsonobject(content);
                            // On a server error only the overlay is hidden; list and empty layout
                            // keep their current visibility.
                            if (APIHelper.has_exception(object)) {
                                viewLoadScreen.hideView();
                            } else {
                                try {
                                    if (object == null) {
                                        showNoCoverLetterLayout();
                                    } else {
                                        JSONArray coverLetterArray = (JSONArray) object.get("CoverLetters");
                                        if (coverLetterArray.length() > 0) {
                                            adapter.data = HttpHelper.convert_jsonarray_to_hashmaparray(coverLetterArray);
                                            showResume(false, "Job:SelectCoverLetter");
                                        } else {
                                            showNoCoverLetterLayout();
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Reports whichever state name showResume or
                                // showNoCoverLetterLayout just set.
                                TrackingHelper.trackBeldaNorCustomAppState(trackingName, getTrackingContext());
                                viewLoadScreen.hideView();
                            }
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            super.onFailure(error);
                            // A network failure hides the overlay but shows no empty state.
                            viewLoadScreen.hideView();
                        }
                    });
        }

        return mRootLayout;
    }

    @Override
    public void onLoadFinished(Loader<Object> loader, Object object) {
        super.onLoadFinished(loader, object);
        JSONObject response = (JSONObject) object;

        // Checked before any access to response, so a null result goes straight to the empty
        // layout.
        boolean isJSONObjectNull = object == null ? true : false;

        // Both cases mirror the HTTP callbacks: a non-empty array fills the adapter, an empty or
        // null result shows the empty layout.
        switch (loader.getId()) {
            case RESUME_LOADERID:
                try {
                    if (isJSONObjectNull) {
                        showNoResumeLayout();
                    } else {
                        JSONArray resumeArray = (JSONArray) response.get("Resumes");
                        if (resumeArray.length() > 0) {
                            adapter.data = HttpHelper.convert_jsonarray_to_hashmaparray(resumeArray);
                            showResume(true, "Job:SelectResume");
                        } else {
                            showNoResumeLayout();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case COVERLETTER_LOADERID:
                try {
                    if (isJSONObjectNull) {
                        showNoCoverLetterLayout();
                    } else {
                        JSONArray coverLetterArray = (JSONArray) response.get("CoverLetters");
                        if (coverLetterArray.length() > 0) {
                            adapter.data = HttpHelper.convert_jsonarray_to_hashmaparray(coverLetterArray);
                            showResume(false, "Job:SelectCoverLetter");
                        } else {
                            showNoCoverLetterLayout();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
        // Runs for both ids, and also after a caught JSONException, so the overlay never stays up
        // once a loader finishes.
        TrackingHelper.trackBeldaNorCustomAppState(trackingName, getTrackingContext());
        viewLoadScreen.hideView();
    }

    /**
     * Shows the list and clears every row's "is_selected"; getView then re-marks the row whose
     * Name matches previewDict. is_resume true also hides the empty layout's create button.
     */
    private void showResume(boolean is_resume, String trackingName) {
        this.trackingName = trackingName;
        if (is_resume) {
            create_cover_letter_button.setVisibility(View.GONE);
        }
        no_resume_linearlayout.setVisibility(View.GONE);
        list_view.setVisibility(View.VISIBLE);

        // Clearing first means only the previewDict match, or a later tap, shows as selected, even
        // if the maps came from a shared cached list.
        for (int i = 0; i < adapter.data.size(); i++) {
            HashMap<String, Object> map = adapter.data.get(i);
            map.put("is_selected", false);
        }
        adapter.notifyDataSetChanged();
    }

    private void showNoResumeLayout() {
        trackingName = "Job:NoResume";
        topBar.left_text.setText(getString(R.string.manage_saved_jobs_alerts_resumes_cover_letters_26_headingtext_no_resumes));
        // The message view is looked up on each call rather than cached in a field.
        TextView textView = (TextView) findViewById(R.id.textView);
        textView.setText(getString(R.string.to_add_a_resume));
        list_view.setVisibility(View.GONE);
        no_resume_linearlayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reuses the same empty-state container as resumes, with cover letter texts; the create
     * button's visibility is left unchanged.
     */
    private void showNoCoverLetterLayout() {
        trackingName = "Job:NoCoverLetter";
        topBar.left_text.setText(getString(R.string.no_cover_letter));
        TextView textView = (TextView) findViewById(R.id.textView);
        textView.setText(getString(R.string.misc_97_headingtext_no_saved_cover_letters));
        list_view.setVisibility(View.GONE);
        no_resume_linearlayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Takes the result a child page pushed before this page resumed; it may be null when
        // nothing was pushed.
        BaseFragmentActivity.FragmentResult result = ((MainActivity) getActivity())
                .popFragmentResult();
        if (result != null && result.targetFragmentIdentifer == TARGET_FRAGMENT_ID) {
            // A preview that reports "has_select_resume" true makes its item the selection and
            // leaves this page at once through selectResume.
            if (result.requestCode == PREVIEW_RESEME_REQUEST_CODE) {
                if (result.data != null) {
                    boolean has_select_resume = result.data.getBooleanExtra(
                            "has_select_resume", false);
                    if (has_select_resume) {
                        previewDict = (HashMap<String, Object>) result.data.getSerializableExtra("previewDict");
                        selectResume();
                    }
                }
            } else if (result.requestCode == BACK_FORM_PRIVIEW_PAGE) {
                // Returning from preview without selecting still adopts the preview's previewDict,
                // but the user stays on the list.
                if (result.data != null) {
                    previewDict = (HashMap<String, Object>) result.data.getSerializableExtra("previewDict");
                }
            } else if (result.requestCode == CREATE_COVER_LETTER_PAGE) {
                if (result.data != null) {
                    // A newly created cover letter becomes the marked item when the editor sets
                    // "has_select_resume", without leaving this page.
                    boolean has_select_resume = result.data.getBooleanExtra("has_select_resume", false);
                    if (has_select_resume) {
                        previewDict = (HashMap<String, Object>) result.data.getSerializableExtra("previewDict");
                    }
                }
            }
        }
    }

    private void selectResume() {
        // Hand the selected item back to the apply job page, then leave
        if (previewDict != null) {
            // The request code tells the apply page whether the returned "dict" fills the resume
            // or the cover letter slot.
            int requestCode = Constants.SELECT_RESUME;
            if (mSelectType == SELECT_COVERLETTER) {
                requestCode = Constants.SELECT_COVER_LETTER;
            }

            Intent intent = new Intent();
            intent.putExtra("dict", previewDict);
            ((MainActivity) getActivity()).pushFragmentResult(new BaseFragmentActivity.FragmentResult("applyJobFragment",
                    requestCode, 1, intent));
        }
        ((MainActivity) getActivity()).popFragment();
    }

    @Override
    protected boolean onBackPressed() {
        // Returning true consumes the back event; navigation is done by selectResume.
        selectResume();
        return true;
    }

    /**
     * Row views cached per list row and stored as the row view's tag, so recycled rows skip
     * findViewById.
     */
    static class ViewHolder {
        TextView nameText;
        TextView lastModifiedText;
        ImageView selectedImage;
        LinearLayout resumeContent;
        Button viewResume;
    }

    public class ResumesAdapter extends BaseAdapter {
        /**
         * Replaced wholesale by the loading paths. Each map must hold "Name" and
         * "LastModifiedDate"; getView and showResume add a boolean "is_selected".
         */
        public ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();

        LayoutInflater inflater = null;

        public ResumesAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the map; callers read data directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder holder;
            // A null convertView means a new row must be inflated; otherwise the recycled row's
            // holder is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.new_select_resume_item, null);
                holder = new ViewHolder();
                holder.nameText = (TextView) convertView.findViewById(R.id.title);
                holder.lastModifiedText = (TextView) convertView.findViewById(R.id.date_saved);
                holder.selectedImage = (ImageView) convertView.findViewById(R.id.selected_image);
                holder.resumeContent = (LinearLayout) convertView.findViewById(R.id.resume_content);
                holder.viewResume = (Button) convertView.findViewById(R.id.view_resume);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final HashMap<String, Object> map = data.get(position);
            holder.nameText.setText(map.get("Name").toString());
            // Rows are matched by Name, so a previewDict from the arguments or from a child page
            // marks the right row even when it is a different map object; previewDict must contain
            // "Name".
            if (previewDict != null && previewDict.get("Name").toString().equals(map.get("Name").toString())) {
                map.put("is_selected", true);
            }

            // A missing "is_selected" key counts as not selected.
            if (map.containsKey("is_selected") && (boolean) map.get("is_selected")) {
                selectedPosition = position;
                holder.selectedImage.setVisibility(View.VISIBLE);
                holder.nameText.setTextColor(getResources().getColor(R.color.text_green));
            } else {
                holder.selectedImage.setVisibility(View.INVISIBLE);
                holder.nameText.setTextColor(getResources().getColor(R.color.black));
            }

            // The label's "{ddmmyyyy}" placeholder is replaced by LastModifiedDate, converted from
            // ISO date-time with zone to day.month.year.
            String lastModifiedDate = Common.getString(R.string.signed_in_apply_51_fieldlabel_last_update_of_resume);
            lastModifiedDate = lastModifiedDate.replace("{ddmmyyyy}", Common.convertDateFormat(map.get("LastModifiedDate")
                    .toString(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ", "dd.MM.yyyy"));
            holder.lastModifiedText.setText(lastModifiedDate);

            // A final copy for the tap listener, which identifies the tapped row by this holder.
            final ViewHolder holder1 = holder;

            holder.viewResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the preview for this row's own map, which preview_resume then changes
                    // in place.
                    preview_resume(map);
                }
            });

            holder.resumeContent.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only the views currently attached to the list are repainted, matched by
                    // holder identity; selectedPosition gets the child index i among those views.
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        View view = parent.getChildAt(i);
                        ViewHolder h = (ViewHolder) view.getTag();
                        if (h != null) {
                            if (h == holder1 || h.equals(holder1)) {
                                selectedPosition = i;
                                h.selectedImage.setVisibility(View.VISIBLE);
                                h.nameText.setTextColor(getResources().getColor(
                                        R.color.text_green));
                            } else {
                                h.selectedImage.setVisibility(View.INVISIBLE);
                                h.nameText.setTextColor(getResources().getColor(
                                        R.color.black));
                            }
                        }
                    }
                    LogHelper.logv("tester", "@601: " + map);
                    // The flags in data are updated too, so rows scrolled out of view redraw
                    // correctly when getView binds them again.
                    for (HashMap<String, Object> item : data) {
                        item.put("is_selected", false);
                    }
                    map.put("is_selected", true);
                    // previewDict now refers to the same map object held in data.
                    previewDict = map;
                }
            });
            return convertView;
        }
    }

    /**
     * A null dict falls back to a copy of previewDict, so the "can_be_deleted" flag does not land
     * in the selection itself; a non-null dict is modified in place.
     */
    public void preview_resume(HashMap<String, Object> dict) {
        if (dict == null) {
            dict = new HashMap<String, Object>(previewDict);
        }

        dict.put("can_be_deleted", false);

        // The source tells PreviewFragment whether it shows a resume or a cover letter.
        boolean is_cover_letter = mSelectType == SELECT_COVERLETTER;
        int source = PreviewFragment.SELECT_RESUME;
        if (is_cover_letter)
            source = PreviewFragment.SELECT_COVER;
        // The preview is opened with PREVIEW_RESEME_REQUEST_CODE and this fragment's identifier;
        // its answer is read in onResume.
        PreviewFragment fragment = PreviewFragment.newInstance(dict,
                TARGET_FRAGMENT_ID,
                PREVIEW_RESEME_REQUEST_CODE, source);
        ((MainActivity) getActivity()).pushFragment(fragment);
    }
}
