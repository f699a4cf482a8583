/*
 * Holds the image and message views of a notice row, looked up once in the constructor so binding
 * code can set them directly.
 */
package com.beldanor.Profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldanor.R;

public class ProfileNoticeViewHolder extends BaseProfileViewHolder {

    public ImageView noticeImage;
    public TextView noticeMsg;

    public ProfileNoticeViewHolder(View v) {
        super(v);
        noticeImage = (ImageView)v.findViewById(R.id.notice_image);
        noticeMsg = (TextView) v.findViewById(R.id.notice_msg);
    }

    public void setImage(){
    }
}
