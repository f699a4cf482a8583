// Stand-in for react-native-branch's module (not served by any registry): keeps the pre-install
// campaign and partner that the Branch link service would send with the install.
package io.branch.rnbranch;

public class RNBranchModule {
    private static String preinstallCampaign;
    private static String preinstallPartner;

    public static void setPreinstallCampaign(String campaign) {
        preinstallCampaign = campaign;
    }

    public static void setPreinstallPartner(String partner) {
        preinstallPartner = partner;
    }
}
