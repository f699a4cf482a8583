/*
 * Builds a profile session in preview mode, using the data map passed in or, when that is null,
 * the shared UserManagment.profileInfo map. The one-argument constructor always takes that
 * fallback.
 */
package com.beldanor.DataObject;

import android.support.annotation.Nullable;

import java.util.HashMap;

public class ProfileSessionObject extends BaseProfileSessionObject {
    public HashMap<String,Object> profileData;
    public ProfileSessionObject(SessionType s_type, @Nullable HashMap<String,Object> profileData) {
        if (profileData != null)
            this.profileData = profileData;
        else
            this.profileData = UserManagment.profileInfo;
        this.mode = Mode.Preview;

        setSessionType(s_type);
    }
    public ProfileSessionObject(SessionType s_type) {
        this(s_type,null);
    }
    public void setSessionType(SessionType s_type) {
        this.sessionType = s_type;
    }
}
