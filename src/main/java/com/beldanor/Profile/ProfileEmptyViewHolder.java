/*
 * Looks up the views of an empty-section profile card once from the given root view and keeps them
 * in public fields, so callers can fill its image, texts, action button and upsell text without
 * repeated findViewById calls.
 */
package com.beldanor.Profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldanor.R;

public class ProfileEmptyViewHolder extends BaseProfileViewHolder {

    public ImageView sessionImage;
    public TextView sessionTitle;
    public TextView sessionMsg;
    public ImageView actionButtonImage;
    public TextView actionButtonText;
    public LinearLayout actionButtonArea;
    public View dividerLine;
    public TextView tv_post_apply_upsell_updated;

    public ProfileEmptyViewHolder(View v) {
        super(v);
        sessionImage = (ImageView) v.findViewById(R.id.empty_session_image);
        sessionTitle = (TextView) v.findViewById(R.id.empty_session_title);
        sessionMsg = (TextView) v.findViewById(R.id.empty_session_msg);
        actionButtonImage = (ImageView) v.findViewById(R.id.card_action_image);
        actionButtonText = (TextView) v.findViewById(R.id.card_action_text);
        actionButtonArea = (LinearLayout) v.findViewById(R.id.card_action_area);
        dividerLine = v.findViewById(R.id.card_action_separate_line);
        // The separator line starts hidden on every holder; a caller must make it visible to show
        // it.
        dividerLine.setVisibility(View.GONE);
        tv_post_apply_upsell_updated = (TextView) v.findViewById(R.id.tv_post_apply_upsell_updated);
    }

    public void setImage() {
    }
}
