/*
 * Lists a product's tips as bulleted lines in a notes section and sends taps on the help control
 * to an injected ProductActionListener. After the layout is inflated and bound in onFinishInflate,
 * bind either hides the notes container when there are no tips or rebuilds it with one TextView
 * per tip. Each TextView is drawn with a TopBulletSpan and separated from the next by a bottom
 * margin.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.base.collection.CollectionUtils;
import com.garrorix.android.utils.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DisplayUtils;
import com.garrorix.highgarden.ui.product.spell.ProductDetail;
import com.garrorix.highgarden.ui.widget.TopBulletSpan;

import java.util.List;

import javax.inject.Inject;

public class NotesView extends LinearLayout {


    @BindView(R.id.notes_container)
    LinearLayout notesContainer;
    @Inject
    ProductActionListener actionListener;
    /**
     * Created from the constructor's context and reused for every note row.
     */
    private final LayoutInflater inflater;

    public NotesView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NotesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.layout_product_notes, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.notes_need_help)
    public void showOnlineServiceView() {
        actionListener.showOnlineService();
    }


    public void bind(ProductDetail productDetail) {
        setVisibility(VISIBLE);
        // The section itself stays visible even when there are no tips. Only notesContainer is
        // hidden.
        if (CollectionUtils.isEmpty(productDetail.getProduct().getTips())) {
            notesContainer.setVisibility(GONE);
        } else {
            notesContainer.setVisibility(VISIBLE);
            if (notesContainer.getChildCount() > 0) {
                notesContainer.removeAllViews();
            }
            populateNotes(productDetail.getProduct().getTips());
        }
    }

    /**
     * Rebuilds the rows from scratch, so repeated bind calls never stack duplicates. Empty tips
     * are skipped rather than drawn as bare bullets.
     */
    private void populateNotes(List<String> tips) {
        notesContainer.removeAllViews();
        for (String note : tips) {
            if (!StringUtils.isEmpty((CharSequence) note)) {
                View noteView = createNoteView(notesContainer, note);
                // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each note spans the
                // container's width and is only as tall as its text, with 10dp below it.
                LinearLayout.LayoutParams noteParams = new LinearLayout.LayoutParams(-1, -2);
                noteParams.gravity = Gravity.LEFT;
                noteParams.bottomMargin = (int) DisplayUtils.dpToPx(getResources(), 10.0f);
                notesContainer.addView(noteView, noteParams);
            }
        }
    }

    private View createNoteView(ViewGroup parent, String note) {
        // The span covers the whole note, from 0 to its length, so each note gets one bullet. It
        // is built with 10dp converted to pixels and a colour read from resources.
        TopBulletSpan purpleSpan = new TopBulletSpan((int) DisplayUtils.dpToPx(getResources(), 10.0f), getResources().getColor(R.color.enjoy_color_4));
        TextView noteView = (TextView) inflater.inflate(R.layout.item_product_basic_highlight_title, parent, false);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(note);
        ssb.setSpan(purpleSpan, 0, note.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noteView.setText(ssb);
        return noteView;
    }
}
