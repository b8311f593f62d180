/*
 * Immutable value for one bottom sheet entry; other packages can only build it through create,
 * which gives no tip.
 */
package com.garrorix.highgarden.ui.widget.dialog;

/**
 * One entry of an EnjoyBottomSheetDialog: the id reported on click, an icon and a title resource,
 * and an optional tip shown under the title.
 */
public class BottomSheetItem {

    public final int id;
    public final int iconRes;
    public final int titleRes;
    public final boolean showTip;
    public final CharSequence tip;

    BottomSheetItem(int id, int iconRes, int titleRes, boolean showTip, CharSequence tip) {
        this.id = id;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.showTip = showTip;
        this.tip = tip;
    }

    public static BottomSheetItem create(int id, int iconRes, int titleRes) {
        // showTip is false and tip is null; an entry with a tip needs the package-private
        // constructor.
        return new BottomSheetItem(id, iconRes, titleRes, false, null);
    }
}
