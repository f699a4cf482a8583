/*
 * Builds a profile session object in upsell mode that holds only the given session type.
 */
package com.beldanor.DataObject;

public class ProfileUpsellSalaryRangeBannerObject extends BaseProfileSessionObject {
    public ProfileUpsellSalaryRangeBannerObject(SessionType s_type) {
        this.mode = Mode.Upsell;

        setSessionType(s_type);
    }
    public void setSessionType(SessionType s_type) {
        this.sessionType = s_type;
    }
}
