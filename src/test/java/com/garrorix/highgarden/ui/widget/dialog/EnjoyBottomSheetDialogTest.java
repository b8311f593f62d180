/*
 * Robolectric test that shows a bottom sheet built from two share items and clicks the second
 * item's view. It then checks that the listener received that item's id and that the dialog closed
 * itself.
 */
package com.garrorix.highgarden.ui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.highgarden.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnjoyBottomSheetDialogTest {

    @Test
    public void tappingAnItemDismissesAndReportsItsId() {
        Application app = RuntimeEnvironment.getApplication();
        BottomSheetItems items = new BottomSheetItems();
        items.add(BottomSheetItem.create(R.id.share_weibo, 0, R.string.share_wei_bo));
        items.add(BottomSheetItem.create(R.id.share_other, 0, R.string.share_other));
        // A one-element array lets the anonymous listener write the result, since captured locals
        // must be effectively final.
        final int[] which = new int[1];
        EnjoyBottomSheetDialog dialog = new EnjoyBottomSheetDialog.Builder(
                new ContextThemeWrapper(app, app.getApplicationInfo().theme))
                .setItems(items)
                .setOnItemClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int id) {
                        which[0] = id;
                    }
                })
                .create();
        dialog.show();

        // Finds the item by position in the view tree: the rows sit in the sheet's first child,
        // and child 1 of its last child is taken as the second item. Any layout change there
        // breaks this lookup.
        ViewGroup rows = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.design_bottom_sheet)).getChildAt(0);
        View second = ((ViewGroup) rows.getChildAt(rows.getChildCount() - 1)).getChildAt(1);
        second.performClick();

        assertEquals(R.id.share_other, which[0]);
        assertFalse(dialog.isShowing());
    }
}
