/*
 * Binds the privacy status row. Its view lookups happen once in the constructor, and
 * setPrivacyStatus picks the icon and the HTML-formatted text for a numeric status code.
 */
package com.beldanor.Profile;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldanor.MyApplication;
import com.beldanor.R;

public class ProfilePrivacyStatusViewHolder extends BaseProfileViewHolder {
    ImageView privacyIcon;
    TextView privacyStatusText;

    public ProfilePrivacyStatusViewHolder(View v) {
        super(v);
        privacyIcon = (ImageView)v.findViewById(R.id.icon);
        privacyStatusText = (TextView)v.findViewById(R.id.tv_privacy_status_text);
    }

    /**
     * Codes 0 and 3 show the hidden icon and text. Codes 1 and 2 share the searchable icon but
     * show different strings. Any other code leaves both views unchanged, so a recycled row keeps
     * its previous content.
     */
    public void setPrivacyStatus(int privacyStatus){
        String hidden = MyApplication.getContext().getString(R.string.your_profile_is_for_status_card_hidden);
        switch(privacyStatus){
            case 0:
            case 3:
                privacyIcon.setImageResource(R.drawable.hidden);
                // The strings contain HTML markup, so each one goes through Html.fromHtml before
                // display.
                privacyStatusText.setText(Html.fromHtml(hidden));
                break;

            case 1:
                privacyIcon.setImageResource(R.drawable.searchable);
                String open = MyApplication.getContext().getString(R.string.your_profile_is_for_status_card_open);
                privacyStatusText.setText(Html.fromHtml(open));
                break;

            case 2:
                privacyIcon.setImageResource(R.drawable.searchable);
                String searchable = MyApplication.getContext().getString(R.string.your_profile_is_for_status_card_searchable);
                privacyStatusText.setText(Html.fromHtml(searchable));
                break;

        }
    }
}
