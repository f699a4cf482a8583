/*
 * Fills a RecyclerView with post-apply cards, one per entry of a shared list of session objects,
 * and picks each card's layout and view holder from the entry's sessionType. Binding follows the
 * same type. Job alert cards show either a thank-you text or search-based text with a show more
 * toggle, profile cards pass their data to a ProfileUpsellView pager, and recommendation cards
 * feed a RecommendationView. The toggle is wired only once layout shows the short text was
 * ellipsized, and getShowMoreOCL and toggleShowMore then swap the short and long text views on
 * click.
 */
package com.beldanor.PostApply;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.beldanor.BaseFragment;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.PostApply.NetworkDataObject.RecommendationResponse;
import com.beldanor.PostApply.SessionDataObject.BasePostApplySessionObject;
import com.beldanor.PostApply.SessionDataObject.JobAlertUpSellSessionObject;
import com.beldanor.PostApply.SessionDataObject.ProfileUpSellSessionObject;
import com.beldanor.PostApply.SessionDataObject.RecommendationSessionObject;
import com.beldanor.PostApply.ViewHolders.BasePostApplyViewHolder;
import com.beldanor.PostApply.ViewHolders.JobAlertUpSellViewHolder;
import com.beldanor.PostApply.ViewHolders.PostApplyRecommendationViewHolder;
import com.beldanor.PostApply.ViewHolders.ProfileUpSellViewHolder;
import com.beldanor.R;
import com.utils.LogHelper;
import com.utils.SearchCriteriaHelper;

import java.util.ArrayList;

public class PostApplyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every callback reads this list by position, so its order and size decide which card appears
     * where.
     */
    public ArrayList<BasePostApplySessionObject> mDataset;
    private BaseFragment fragment;
    public String TARGET_FRAGMENT_ID = "";


    /**
     * Stays true until the first ProfileUpSell card is bound, so only that first bind asks
     * ProfileUpsellView to pick its starting page; later rebinds pass false.
     */
    boolean isFirstTimeLoad = true;

    /**
     * The fragment supplies the resources and activity used when binding; the list is kept by
     * reference.
     */
    public PostApplyRecyclerViewAdapter(ArrayList<BasePostApplySessionObject> myDataset, BaseFragment _mContext) {
        mDataset = myDataset;
        fragment = _mContext;
    }

    /**
     * Each position is its own view type, so onCreateViewHolder can look up the entry by viewType,
     * and a holder is only ever reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * viewType is a position (see getItemViewType), so it indexes mDataset directly; GreenBanner
     * gets the plain base holder because nothing is bound to it later.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View v;
        switch (mDataset.get(viewType).sessionType) {
            case GreenBanner:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_apply_green_banner, parent, false);
                vh = new BasePostApplyViewHolder(v);
                break;
            case JobAlertUpSell:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_apply_job_alert_upsell, parent, false);
                vh = new JobAlertUpSellViewHolder(v);
                break;
            case Recommendation:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_apply_recommendation_session, parent, false);
                vh = new PostApplyRecommendationViewHolder(v);
				break;
            case ProfileUpSell:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_apply_profile_upsell, parent, false);
                vh = new ProfileUpSellViewHolder(v);
                break;
        }

        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // GreenBanner has no case here, so its inflated layout is shown as it is.
        switch (mDataset.get(position).sessionType) {
            case JobAlertUpSell:
                final JobAlertUpSellViewHolder jobAlertUpsellViewHolder = (JobAlertUpSellViewHolder) holder;
                final JobAlertUpSellSessionObject jobAlertUpSellSessionObject = (JobAlertUpSellSessionObject) mDataset.get(position);

                // Once the alert is created, only the thank-you text stays and its click listener
                // is cleared, so a card rebound after creation cannot open the long text.
                if (jobAlertUpSellSessionObject.isCreated) {
                    jobAlertUpsellViewHolder.btn_create_job_alert.setVisibility(View.GONE);


                    jobAlertUpsellViewHolder.job_alert_content_long.setVisibility(View.GONE);
                    jobAlertUpsellViewHolder.tv_show_more.setVisibility(View.GONE);
                    jobAlertUpsellViewHolder.job_alert_content.setVisibility(View.VISIBLE);
                    jobAlertUpsellViewHolder.job_alert_content.setText(Html.fromHtml(fragment.getResources().getString(R.string.job_alert_upsell_thank_you)));
                    jobAlertUpsellViewHolder.job_alert_content.setOnClickListener(null);
                } else {

                    // The short text is built from the last search criteria kept in UserManagment.
                    Spanned content = new SearchCriteriaHelper(UserManagment.previousSearchCriteria, fragment.getActivity()).getJobAlertUpsellText();
                    jobAlertUpsellViewHolder.job_alert_content.setText(content);

                    jobAlertUpsellViewHolder.job_alert_content_long.setText(new SpannedString(" " + fragment.getResources().getString(R.string.show_less)));
                    // Ellipsizing is known only after the text is laid out, so the check waits for
                    // a global layout pass. The listener removes itself once the text is laid out.
                    ViewTreeObserver vto = jobAlertUpsellViewHolder.job_alert_content.getViewTreeObserver();
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Enable "show more" only when the short text is ellipsized
                            Layout l = jobAlertUpsellViewHolder.job_alert_content.getLayout();
                            // Before the first layout pass there is no layout; returning keeps the
                            // listener registered so the next pass tries again.
                            if (null == l) return;
                            // The listener is removed before the checks, so the rest runs at most
                            // once per bind, even when it returns early below.
                            jobAlertUpsellViewHolder.job_alert_content.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            // The alert may have been created between binding and this layout
                            // pass; in that case no show more listeners are attached.
                            if (jobAlertUpSellSessionObject.isCreated) return;
                            int lines = l.getLineCount();
                            // A cut-off text shows as a nonzero ellipsis count on the last
                            // laid-out line. For example, if the second line of a two-line view
                            // drops 15 characters, all three views get toggle listeners. If
                            // nothing is cut, show more is hidden and the text stays unclickable.
                            if (lines > 0) if (l.getEllipsisCount(lines - 1) > 0) {
                                jobAlertUpsellViewHolder.job_alert_content.setOnClickListener(getShowMoreOCL(jobAlertUpsellViewHolder));
                                jobAlertUpsellViewHolder.job_alert_content_long.setOnClickListener(getShowMoreOCL(jobAlertUpsellViewHolder));
                                jobAlertUpsellViewHolder.tv_show_more.setOnClickListener(getShowMoreOCL(jobAlertUpsellViewHolder));
                                LogHelper.logd("Robin","Text is ellipsized");
                            } else {
                                jobAlertUpsellViewHolder.tv_show_more.setVisibility(View.GONE);
                            }
                        }
                    });

                    // The create action comes from the session object; nothing in this adapter
                    // sets isCreated.
                    jobAlertUpsellViewHolder.btn_create_job_alert.setOnClickListener(((JobAlertUpSellSessionObject) mDataset.get(position)).onCreateJobAlert);

                }
                break;
			case ProfileUpSell:
                final ProfileUpSellViewHolder profileUpsellViewHolder = (ProfileUpSellViewHolder) holder;
                final ProfileUpSellSessionObject profileUpSellSessionObject = (ProfileUpSellSessionObject) mDataset.get(position);
                // The slogan string takes the profile's first name as its format argument.
                profileUpsellViewHolder.tv_profile_upsell_slogan.setText(String.format(fragment.getResources().getString(R.string.post_apply_profile_upsell_slogan), UserManagment.profile.FirstName));
                // The view stores this card list by reference and its pager adapter updates
                // previousHasP2 on the card objects, so those changes are visible through the
                // session object.
                profileUpsellViewHolder.profileUpsellView.setData(profileUpSellSessionObject.emptyProfileSessionObjectArrayList, isFirstTimeLoad, profileUpSellSessionObject.mOnPageSelectedListener );
                isFirstTimeLoad = false;

				break;
            case Recommendation:
                PostApplyRecommendationViewHolder postApplyRecommendationViewHolder = (PostApplyRecommendationViewHolder) holder;
                RecommendationSessionObject recommendationSessionObject = (RecommendationSessionObject) mDataset.get(position);
                final RecommendationView recommendationView = postApplyRecommendationViewHolder.recommendationView;

                // With no response or no items, the view keeps what it showed before. Otherwise
                // the items are copied into a new list for the view's adapter, which shows at most
                // itemCount of them.
                if (recommendationSessionObject.recommendationResponse != null && recommendationSessionObject.recommendationResponse.ResultItems != null) {
                    ArrayList<RecommendationResponse.RecommendationItem> items = new ArrayList<>(recommendationSessionObject.recommendationResponse.ResultItems);
                    recommendationView.mAdapter.setData(items);
                    recommendationView.mAdapter.setMaxDisplayItems(recommendationSessionObject.itemCount);
                    recommendationView.setOnRecommendedJobClickListener(recommendationSessionObject.onItemClicked);
                }

                break;

        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Returns a new listener on each call; every one toggles the same holder, so the short text,
     * long text and show more label act as one switch.
     */
    public View.OnClickListener getShowMoreOCL(final JobAlertUpSellViewHolder mViewHolder) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleShowMore(mViewHolder);
            }
        };
    }

    /**
     * Expanding shows the long text and makes the label INVISIBLE, which keeps its space;
     * collapsing brings back the short text and the label.
     */
    private void toggleShowMore(final JobAlertUpSellViewHolder mViewHolder) {
        if (mViewHolder.job_alert_content_long.getVisibility() != View.VISIBLE) {
            mViewHolder.job_alert_content_long.setVisibility(View.VISIBLE);
            mViewHolder.job_alert_content.setVisibility(View.GONE);
            mViewHolder.tv_show_more.setVisibility(View.INVISIBLE);
        } else {
            mViewHolder.job_alert_content_long.setVisibility(View.GONE);
            mViewHolder.job_alert_content.setVisibility(View.VISIBLE);
            mViewHolder.tv_show_more.setVisibility(View.VISIBLE);
        }
    }
}
