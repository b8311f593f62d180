/*
 * Renders tips as bulleted, styled text held to six lines, fades the sixth line when more lines
 * follow, and can expand to show everything. setTips builds one span-styled paragraph per tip. The
 * first changed layout with more than six lines builds the fade gradient from the sixth line's
 * bounds, and onDraw applies the current gradient as the paint shader. showAllLines lifts the
 * limit and swaps in a single-colour gradient over the same bounds.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.WindowManager;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.restaurnt.TipsStyleModel;
import com.garrorix.highgarden.ui.product.detail.BottomPaddingSpan;
import com.garrorix.highgarden.ui.widget.TopBulletSpanWithRadius;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

public class NotesView extends AppCompatTextView {

  // area to show gradient
  private final Rect textBounds = new Rect();

  private LinearGradient gradient;
  /**
   * Cleared after the fade is built, so it is built at most once per view.
   */
  private boolean needsGradient = true;

  private final int bulletRadius;
  private final int bulletSpacing;
  private final int textColor;
  private final int accentColor;
  private final int indentPx;
  private final int contentWidth;

  public NotesView(Context context) {
    this(context, null);
  }

  public NotesView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NotesView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Resources resources = getResources();
    bulletRadius = (int) AppUtils.dpToPx(getResources(), 2);
    bulletSpacing = (int) AppUtils.dpToPx(getResources(), 6);
    textColor = resources.getColor(R.color.enjoy_color_4);
    accentColor = textColor;

    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Point size = new Point();
    wm.getDefaultDisplay().getSize(size);
    indentPx = (int) AppUtils.dpToPx(getResources(), 10);
    // Computed in the constructor, where getWidth() is still 0, so this is the display width less
    // two indents and two bullet spacings. For example, width 1080 with indent 30 and spacing 18
    // gives 984.
    contentWidth = size.x - indentPx * 2 - getWidth() - bulletSpacing * 2;
  }

  public void setTips(List<TipsStyleModel.Content> tipsList) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    int lastIndex = 0;
    for (TipsStyleModel.Content content : tipsList) {
      builder.append(content.desc()).append("\n");
      // Each tip's range runs from lastIndex to the builder length after its trailing newline;
      // tips "ab" and "cde" give ranges 0 to 3 and 3 to 7.
      int newIndex = builder.length();
      // bullet
      builder.setSpan(new TopBulletSpanWithRadius(bulletRadius,
              bulletSpacing,
              accentColor,
              indentPx,
              contentWidth),
              lastIndex, newIndex, Spanned
              .SPAN_INCLUSIVE_EXCLUSIVE);

      // foregroundSpan
      builder.setSpan(new ForegroundColorSpan(textColor), lastIndex, newIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      // absoluteSpan
      builder.setSpan(new AbsoluteSizeSpan(15, true), lastIndex, newIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      // spacing below each tip
      builder.setSpan(new BottomPaddingSpan(indentPx), lastIndex, newIndex, Spanned
              .SPAN_INCLUSIVE_EXCLUSIVE);
      lastIndex = newIndex;
    }
    // Six is the same limit that onLayout and NotesViewContainer compare the line count against.
    setMaxLines(6);
    setText(builder);
  }

  public void showAllLines() {
    setMaxLines(getLineCount());
    final float gradientTop = textBounds.bottom;
    final float gradientBottom = textBounds.top;
    final int end = 0xFF63666B;
    // Both stops use the same colour, so the shader paints all the text in one solid colour,
    // replacing the fade.
    gradient = new LinearGradient(0, gradientTop, 0, gradientBottom, new int[]{end, end},
            null,
            Shader.TileMode.CLAMP);
    invalidate();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // fade out the sixth line when the text has more than six lines
    if (changed && getLineCount() > 6 && needsGradient) {
      getLineBounds(5, textBounds);
      needsGradient = false;
      final float gradientTop = textBounds.bottom;
      final float gradientBottom = textBounds.top;
      // Same colour with alpha 0x22 at the line's bottom and 0xFF at its top. CLAMP keeps the
      // lines above fully opaque and the part below faint.
      final int start = 0x2263666B;
      final int end = 0xFF63666B;
      gradient = new LinearGradient(0, gradientTop, 0, gradientBottom, new int[]{start, end},
              null,
              Shader.TileMode.CLAMP);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // A non-null shader overrides the paint colour for the text; null leaves normal drawing.
    getPaint().setShader(gradient);
    super.onDraw(canvas);
  }
}
