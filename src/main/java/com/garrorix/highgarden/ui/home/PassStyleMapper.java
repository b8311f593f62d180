/*
 * Maps the style of a PassStyledModel to an int style code, returning -1 when the style is null or
 * not one of the listed cases.
 */
package com.garrorix.highgarden.ui.home;

import com.garrorix.highgarden.data.api.model.pass.PassStyledModel;

/**
 * 样式 Code Map
 */
public final class PassStyleMapper {

    public static int toStyleCode(PassStyledModel styledModel) {
        int styleCode = -1;

        // Switching on a null enum would throw NullPointerException, hence this check.
        if (styledModel.getStyle() != null) {
            switch (styledModel.getStyle()){
                case PASS_PASS_TOP_GROUP_STYLE:
                    // The codes do not follow the case order, so they cannot be derived from the
                    // enum's ordinal.
                    styleCode = 1003;
                    break;
                case PASS_ACTIVATED_RESTAURANTS_STYLE:
                    styleCode = 1004;
                    break;
                case PASS_DAILY_RECOMMEND_STYLE:
                    styleCode = 1009;
                    break;
                case PASS_NEARBY_ADDRESS_STYLE:
                    styleCode = 1005;
                    break;
                case PASS_SINGLE_PRODUCT_STYLE:
                    styleCode = 1006;
                    break;
                case PASS_AWARDS_STYLE:
                    styleCode = 1007;
                    break;
            }
        }

        return styleCode;
    }


}
