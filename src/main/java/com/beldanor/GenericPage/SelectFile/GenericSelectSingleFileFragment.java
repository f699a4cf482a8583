/*
 * Lists the input items as option buttons in a JDB_OptionGroup, lets the user pick one, and hands
 * it back through the host activity's goBack. Items with a real fileId also get a preview action.
 * A resume is downloaded at once. A cover letter is first fetched from the cover URL: a "Content"
 * reply opens GenericFilePreviewFragment, and an "AttachmentUrl" reply downloads that file.
 * startDownloadFile saves a response body to the document folder and posts a notification that
 * opens the file. mData is shared by all of these steps, and the cover-letter preview changes its
 * isSelected flags.
 */
package com.beldanor.GenericPage.SelectFile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovan.JDB_OptionButton;
import com.obvovan.JDB_OptionGroup;
import com.obvovan.LoadingScreenView;
import com.beldanor.BaseFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.GenericPage.SelectFile.DataObject.SelectItemDataObject;
import com.beldanor.GenericPage.SelectFile.DataObject.SelectSingleFileActivityDataObject;
import com.beldanor.GenericPage.SelectFile.DataObject.SelectSingleFilePreviewFragmentDataObject;
import com.beldanor.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.lanritro.utils.NetworkUtils;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.FileHelper;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.ValidationHelper;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class GenericSelectSingleFileFragment extends BaseFragment
{

	SelectSingleFileActivityDataObject mData;

	/**
	 * Starts at 0 and is replaced after each download by the id that
	 * Common.showDownloadPushNotification returns.
	 */
	int mPushNotificationId = 0;

	public static GenericSelectSingleFileFragment newInstance(SelectSingleFileActivityDataObject dataObject)
	{
		GenericSelectSingleFileFragment genericSelectItemFragment = new GenericSelectSingleFileFragment();

		Bundle bundle = new Bundle();
		bundle.putParcelable("data", dataObject);
		genericSelectItemFragment.setArguments(bundle);

		return  genericSelectItemFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);

		// Read back under the same "data" key that newInstance stored it with.
		mData = (SelectSingleFileActivityDataObject)getArguments().getParcelable("data");

		mRootLayout = (ViewGroup) inflater.inflate(R.layout.generic_select_single_file_fragment, container, false);
		// viewLoadScreen is hidden again in the network failure and error paths below.
		viewLoadScreen = new LoadingScreenView(getActivity(), mRootLayout);

		((TextView) mRootLayout.findViewById(R.id.card_title)).setText(mData.cardTitleText);
		((ImageView) mRootLayout.findViewById(R.id.card_title_image)).setImageResource(mData.cardTitleImage);

		JDB_OptionGroup optionContainer = (JDB_OptionGroup) mRootLayout.findViewById(R.id.rb_file_list);
		// With an empty item list, no buttons are built and the top-right listener is never set,
		// so only the card header is filled in.
		if(!mData.items.isEmpty())
		{
			ArrayList<SelectItemDataObject> resumeList = mData.items;
			if (resumeList.size() > 0)
			{
				// i is the item's index in mData.items. It becomes both objectId and
				// selectedItemId, which lets getSelectedItem index the list with it.
				int i = 0;
				for (final SelectItemDataObject item : resumeList)
				{
					JDB_OptionButton btn1 = new JDB_OptionButton(getActivity(), null);
					btn1.selectedImageId = R.drawable.resume_selected;
					btn1.unselectedImageId = R.drawable.resume_unselected;
					if(item.titleText != null)
					{
						btn1.optionTitle.setText(item.titleText);
					}
					if(item.detailText != null)
					{
						// The detail line is the update label and the text joined by a colon, for
						// example "<label>:detail".
						btn1.optionDetail.setText(Common.getString(R.string.profile_session_resume_update) + ":" + item.detailText);
					}
					else
					{
						btn1.optionDetail.setVisibility(View.GONE);
					}
					btn1.isSelected = true;
					btn1.objectId = i;
					optionContainer.addView(btn1);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					layoutParams.setMargins(Common.dip2px(getActivity(), 8), Common.dip2px(getActivity(), 6), Common.dip2px(getActivity(), 8), 0);
					btn1.setLayoutParams(layoutParams);
					// If more than one item is flagged isSelected, the last of them is the one
					// that stays selected in the group.
					if (item.isSelected)
					{
						optionContainer.selectedItemId = i;
					}

					// Items whose fileId is null, zero or "-1" get no action image and no preview
					// listener.
					if (ValidationHelper.isNullOrZero(item.fileId) || item.fileId.equals("-1"))
					{
						btn1.selectedActionImageId = 0;
					}
					else
					{
						btn1.selectedActionImageId = R.drawable.preview_icon;
						// The listener reads its item from the view's tag, which is set for every
						// button further down.
						btn1.findViewById(R.id.option_action_image).setOnClickListener(new View.OnClickListener(){
							@Override
							public void onClick(final View v) {
								// The button is disabled to block repeat taps while a request
								// runs. Each callback enables it again.
								v.setEnabled(false);
								if (v.getTag() != null && v.getTag() instanceof SelectItemDataObject)
								{
									final SelectItemDataObject selectItemDataObject = (SelectItemDataObject)v.getTag();

									switch (selectItemDataObject.fileType)
									{
										case Resume:
											v.setEnabled(true);
												String api_url = APIHelper.get_load_resume_url();
												// For example, fileId 42 gives "<resume
												// url>?ResumeId=42&<auth string>".
												api_url += "?ResumeId=" + selectItemDataObject.fileId + "&" + APIHelper.getAuthenticationString();

												UserManagment.showErrorMessage(GenericSelectSingleFileFragment.this.getBaseContext().getString(R.string.preview_page_start_download));
												startDownloadFile(v, selectItemDataObject, api_url);
										break;

										case CoverLetter:
											api_url = APIHelper.get_load_cover_url();
											api_url += "?coverLetterId=" + selectItemDataObject.fileId + "&" + APIHelper.getAuthenticationString();

											// The POST goes to the root part of the URL.
											// HttpHelper splits the query, coverLetterId plus
											// auth, into request params.
											HttpHelper.sendContent(NetworkUtils.RequestType.POST,
													HttpHelper.getRootFromURL(api_url),
													false,
													GenericSelectSingleFileFragment.this.getBaseContext(),
													HttpHelper.getRootFromURL(api_url),
													HttpHelper.getRequestParamsFromURL(api_url),
													new StreamNetworkResponseHandlerWithRefreshToken() {

														@Override
														public void onSuccess(InputStream content) {
															v.setEnabled(true);
															// Once the fragment is detached, getActivity is
															// null, so the reply only hides the loading screen.
															if (GenericSelectSingleFileFragment.this.getActivity() == null)
																viewLoadScreen.hideView();
															else {
																JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
																try {
																	// The reply has one of two shapes: inline "Content"
																	// with a "Name", or an "AttachmentUrl" to download.
																	if(jsonObject.has("Content"))
																	{
																		String messageContent = (String) jsonObject.get("Content");
																		String filename = (String) jsonObject.get("Name");
																		// Leaves the previewed item as the only one flagged
																		// isSelected in mData.items.
																		// optionContainer.selectedItemId is not changed
																		// here.
																		for(SelectItemDataObject item: mData.items) {
																			if(item.isSelected) {
																				item.isSelected = false;
																			}
																			if(selectItemDataObject.fileId.equals(item.fileId)){

																				item.isSelected = true;
																			}
																		}
																		((BaseFragmentActivity) getActivity()).pushFragment(GenericFilePreviewFragment.newInstance(new SelectSingleFilePreviewFragmentDataObject(filename, messageContent, getString(R.string.cover_letter), "Job:Apply:CoverLetter:Preview")));
																		LogHelper.logv("devlog", "@176: " + messageContent);
																	}
																	else
																	{
																		if (jsonObject.has("AttachmentUrl"))
																		{
																			String curResumeApiURL = jsonObject.get("AttachmentUrl").toString();

																			// The auth string is appended to the returned URL
																			// with '&' before the download.
																			curResumeApiURL += "&" + APIHelper.getAuthenticationString();
																			startDownloadFile(v, selectItemDataObject, curResumeApiURL);
																		}
																		else
																		{
																			UserManagment.showErrorMessage("File download error");
																		}
																	}
																} catch (JSONException e) {
																	e.printStackTrace();
																	viewLoadScreen.hideView();
																}
															}
														}

														@Override
														public void onFailure(Throwable error) {
															// Enables the button again, hides the loading
															// screen, and passes the error to HttpHelper's
															// shared handler.
															v.setEnabled(true);
															viewLoadScreen.hideView();
															HttpHelper.handleNetWorkError(error);
														}
											});
										break;

										default:
										break;
									}
								}
							}
						});
					}
					btn1.findViewById(R.id.option_action_image).setTag(item);
					i++;
				}
			}

			((TextView) findViewById(R.id.profile_edit_title)).setText(mData.cardTitleText);

			// Returns the chosen item as the parcelable "data" extra, together with
			// RESULT_CODE_SUCCESS.
			findViewById(R.id.top_right_button).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putParcelable("data", getSelectedItem());
					intent.putExtras(bundle);

					((GenericSelectSingleFileActivity) getActivity()).goBack(getResources().getInteger(R.integer.RESULT_CODE_SUCCESS), intent);

				}
			});

		}
		return mRootLayout;
	}


	@Nullable
	public SelectItemDataObject getSelectedItem() {

		JDB_OptionGroup optionContainer = (JDB_OptionGroup) mRootLayout.findViewById(R.id.rb_file_list);

		// Indexes mData.items with the group's selectedItemId. It returns null only when the
		// layout has no option group.
		return optionContainer != null ? mData.items.get(optionContainer.selectedItemId) : null;
	}

	public void startDownloadFile(final View v, SelectItemDataObject selectItemDataObject, String url)
	{
		// Disables the view again for the whole download. Both callbacks enable it once more.
		v.setEnabled(false);
		UserManagment.showErrorMessage(getBaseContext().getString(R.string.preview_page_start_download));
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(url, new AsyncHttpResponseHandler() {


			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
			{

				FileHelper fh = new FileHelper(GenericSelectSingleFileFragment.this.getBaseContext(), FileHelper.SUB_FOLDER_NAME_DOC);
				String file_name = "";
				// String.matches needs the whole header name to match "Content-Disposition", case
				// included. Without such a header, file_name stays empty.
				for (Header header : headers)
				{
					if (header.getName().matches("Content-Disposition"))
					{
						file_name = header.getValue();
						break;
					}
				}
				// Takes the text after "filename=", drops quotes and keeps its last path part, e.g.
				// "attachment; filename=docs/cv.pdf" gives "cv.pdf".
				int name_start = file_name.indexOf("filename=");
				// 9 is the length of "filename=", so the substring starts right after it.
				String download_file_name = name_start < 0 ? "" : baseFileName(file_name.substring(name_start + 9).replace("\"", ""));
				// No usable file name, or a failed write, means a download failure is shown.
				String saved_file_name = "".equals(download_file_name) ? null : fh.putFile(download_file_name, new ByteArrayInputStream(responseBody));
				if (saved_file_name != null)
				{

					MimeTypeMap myMime = MimeTypeMap.getSingleton();
					Intent newIntent = new Intent(Intent.ACTION_VIEW);
					// substring(1) drops the first character of the returned extension, so ".pdf"
					// becomes "pdf" for the MIME lookup. When fileExt is null, the intent carries
					// no data or type.
					String fileExt = Common.fileExt(fh.getFile(saved_file_name).getAbsolutePath());
					if (fileExt != null) {
						fileExt = fileExt.substring(1);
						String mimeType = myMime.getMimeTypeFromExtension(fileExt);
						newIntent.setDataAndType(Uri.fromFile(fh.getFile(saved_file_name)), mimeType);
						newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					}

					// The same notification id is passed in and stored back, so the next download
					// reuses whatever id this call returns.
					mPushNotificationId = Common.showDownloadPushNotification(GenericSelectSingleFileFragment.this.getBaseContext(), saved_file_name, newIntent, mPushNotificationId);

					UserManagment.showErrorMessage(GenericSelectSingleFileFragment.this.getBaseContext().getString(R.string.preview_page_finish_download));
				}
				else
				{
					UserManagment.showErrorMessage(GenericSelectSingleFileFragment.this.getResources().getString(R.string.download_fail));
				}
				v.setEnabled(true);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
			{
				// Any non-success reply shows the download-fail message and saves nothing.
				UserManagment.showErrorMessage(GenericSelectSingleFileFragment.this.getResources().getString(R.string.download_fail));
				error.printStackTrace();
				v.setEnabled(true);
			}
		});
	}

	/**
	 * Keeps the text after the last '/' or '\'. When neither is present, max(-1,-1)+1 is 0, so the
	 * whole name is kept. For example "a\b/c.txt" gives "c.txt", and "." or ".." gives "", which
	 * startDownloadFile treats as having no file name.
	 */
	private static String baseFileName(String name)
	{
		String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
		return ".".equals(base) || "..".equals(base) ? "" : base;
	}

	@Override
	protected String getTrackingName() {
		// Reads mData, which onCreateView sets from the arguments.
		return mData.trackingName;
	}
}
