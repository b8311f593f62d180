/*
 * Robolectric test that lays out a three-item vertical RecyclerView and reads the bottom offset
 * the decoration gives each child. It keeps one built decoration object while the builder's
 * positions change underneath it.
 */
package com.garrorix.highgarden.ui.widget.decoration;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Positions set after build() reach the built decoration: setPositions draws only there (the last
 * item included), excludePositions drops the divider there.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemDecorationBuilderTest {

  @Test public void positionsSetAfterBuildChooseWhichItemsGetADivider() {
    Context context = RuntimeEnvironment.application;
    RecyclerView list = new RecyclerView(context);
    list.setLayoutManager(new LinearLayoutManager(context));
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        // Fixed 100×10 items in a 100×100 list, so all three are laid out and each child index
        // equals its adapter position.
        view.setLayoutParams(new RecyclerView.LayoutParams(100, 10));
        return new RecyclerView.ViewHolder(view) { };
      }
      @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
      @Override public int getItemCount() { return 3; }
    });
    list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    // Children exist only after measure and layout; before that getChildCount is 0 and bottoms
    // would return an empty string.
    list.layout(0, 0, 100, 100);

    ItemDecorationBuilder builder = new ItemDecorationBuilder(context.getResources());
    RecyclerView.ItemDecoration decoration = builder.build();
    // Each digit is one child's bottom offset; by default every item but the last gets one.
    assertEquals("110", bottoms(decoration, list));
    builder.excludePositions(1);
    assertEquals("100", bottoms(decoration, list));
    // excludePositions() with no arguments clears the earlier exclusion, so only setPositions(2)
    // decides, leaving the offset on the last item alone.
    builder.excludePositions().setPositions(2);
    assertEquals("001", bottoms(decoration, list));
  }

  /**
   * Offsets are joined as plain digits, which reads right only while each offset is a single
   * digit.
   */
  private static String bottoms(RecyclerView.ItemDecoration decoration, RecyclerView list) {
    StringBuilder result = new StringBuilder();
    for (int i = 0; i < list.getChildCount(); i++) {
      Rect outRect = new Rect();
      decoration.getItemOffsets(outRect, list.getChildAt(i), list, new RecyclerView.State());
      result.append(outRect.bottom);
    }
    return result.toString();
  }
}
