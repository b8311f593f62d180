/*
 * Lays out the reservation picks passed in its arguments as rows of time buttons and returns the
 * tapped pick to its activity. onAttach reads the list, onCreateView binds root, and
 * onActivityCreated walks the list. Picks with an empty time string act as group separators that
 * add a divider and a fresh row; other picks fill the current row's four slots from left to right.
 * Tapping a button sets that pick as the activity's RESULT_OK extra and finishes the activity.
 */
package com.garrorix.highgarden.ui.purchase.preserve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.DealPreservationPick;
import com.garrorix.highgarden.ui.base.AbstractEnjoyFragment;
import com.garrorix.highgarden.ui.widget.PreserveButton;
import com.garrorix.highgarden.util.Strings;

import java.util.List;

public class PrebookPickFragment extends AbstractEnjoyFragment {

    LinearLayout root;

    private List<DealPreservationPick> picks;
    /**
     * The row that new buttons go into; each addRow call replaces it.
     */
    private ViewGroup currentRow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_prebook_pick, container, false);
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read in onAttach so picks is set before onActivityCreated iterates over it.
        picks = getArguments().getParcelableArrayList("extra_deal_preservation_pick");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        EnjoyApplication.get(getActivity()).inject(this);

        // add a row to start
        addRow();
        // Column index within currentRow, from 0 to 3. With five timed picks, the first four fill
        // columns 0 to 3, the fourth also opens a new row, and the fifth lands in column 0 of that
        // row.
        int i = 0;
        for (DealPreservationPick pick : picks) {
            // A pick without a time string starts a new group: a divider, a new row and the column
            // reset to 0; the pick itself gets no button.
            if (Strings.isEmpty(pick.getTimeStr())) {
                addDivider();
                addRow();
                i = 0;
            } else {
                bindPickButton(pick, currentRow, i);
                if (i == 3) {
                    addRow();
                    i = 0;
                } else {
                    i++;
                }
            }
        }
    }

    private void addDivider() {
        View view = new View(getActivity());
        view.setBackgroundColor(getResources().getColor(R.color.grey_6));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelOffset(R.dimen.divider_size));
        layoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.padding_half),
                getResources().getDimensionPixelOffset(R.dimen.divider_space),
                getResources().getDimensionPixelOffset(R.dimen.padding_half),
                0);
        view.setLayoutParams(layoutParams);
        root.addView(view);
    }

    private void addRow() {
        // Keeps the inflated row's inner R.id.root group as currentRow, while the whole inflated
        // view is appended to root.
        View view = getActivity().getLayoutInflater().inflate(R.layout.list_item_prebook_pick_row, null);
        currentRow = (ViewGroup) view.findViewById(R.id.root);

        root.addView(view);
    }

    /**
     * order is the child index within the row; the row becomes visible when a button is bound into
     * it, and nothing is bound if that child is not a PreserveButton.
     */
    private void bindPickButton(final DealPreservationPick pick, ViewGroup row, int order) {
        if (row.getVisibility() != View.VISIBLE) {
            row.setVisibility(View.VISIBLE);
        }

        View view = row.getChildAt(order);
        if (view instanceof PreserveButton) {
            PreserveButton button = (PreserveButton) view;
            button.setVisibility(View.VISIBLE);
            // Tight state is only ever set here, never cleared.
            if (pick.isTight()) {
                button.setTight(true);
            }

            button.setText(pick.getTimeStr());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the same extra key that PrebookInfoActivity.onActivityResult reads for
                    // the picked slot.
                    Intent intent = new Intent();
                    intent.putExtra("extra_deal_preservation_pick", pick);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            });
        }
    }
}
