package com.garrorix.highgarden.ui.widget.dialog;

import java.util.ArrayList;

/**
 * The entries of an EnjoyBottomSheetDialog, in display order.
 */
public class BottomSheetItems extends ArrayList<BottomSheetItem> {
}
