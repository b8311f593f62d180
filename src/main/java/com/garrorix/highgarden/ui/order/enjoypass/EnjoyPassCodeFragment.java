/*
 * Dialog that pages through a list of identification codes, five per page, with an icon indicator
 * and a close button. onCreate picks a frameless dialog style, onCreateView inflates and binds the
 * views, and onActivityCreated builds the pager once those views exist. The codes come from the
 * "key_identify_code" argument. CodePagerAdapter slices them into pages, and each page is a
 * CodeListFragment that receives its slice under "key_identify_codes".
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.u;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.ui.widget.PageIconProvider;

import java.util.ArrayList;
import java.util.List;

public class EnjoyPassCodeFragment extends DialogFragment {
    @BindView(R.id.view_pager)
    EnjoyPassViePager viewPager;

    @BindView(R.id.indicator)
    IconPageIndicator indicator;

    @BindView(R.id.close_btn)
    View closeBtn;

    private List<String> identifyCodes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.dialogAlertIcsStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enjoy_pass_code, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupPager();
    }

    private void setupPager() {
        // The arguments must carry this list; if it is null, the adapter's addAll throws a
        // NullPointerException.
        identifyCodes = getArguments().getStringArrayList("key_identify_code");
        CodePagerAdapter adapter = new CodePagerAdapter(getChildFragmentManager(), identifyCodes);
        viewPager.setAdapter(adapter);
        // With one page the indicator is hidden; otherwise it is attached to the pager and
        // refreshed so it reflects the pages. With no codes getCount is 0, so this still takes the
        // attach branch.
        if (adapter.getCount() == 1) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setViewPager(viewPager);
            indicator.notifyDataSetChanged();
        }

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a();
            }
        });
    }

    /**
     * Copies the codes into its own final list and caches their count, so later changes to the
     * caller's list do not alter the pages.
     */
    public class CodePagerAdapter extends u implements PageIconProvider {
        private int codeCount;
        final List<String> codes = new ArrayList<>();

        public CodePagerAdapter(FragmentManager fm, List<String> codes) {
            super(fm);
            this.codes.addAll(codes);
            codeCount = this.codes.size();
        }

        // Each page shows up to five codes.
        @Override
        public Fragment getItem(int position) {
            // Page p covers codes from 5p up to 5p+5, and the last page takes whatever remains.
            // For 12 codes, position 2 starts at 10; 12 - 10 = 2 is under 5, so it gets
            // subList(10, 12).
            int start = position * 5;
            ArrayList<String> pageCodes = new ArrayList<>();
            if (codeCount - start < 5) {
                pageCodes.addAll(codes.subList(start, codeCount));
            } else {
                pageCodes.addAll(codes.subList(start, start + 5));
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("key_identify_codes", pageCodes);
            return CodeListFragment.newInstance(bundle);
        }

        @Override
        public int getIconResId(int position) {
            // Every page uses the same indicator drawable.
            return R.drawable.enjoy_pass_indicator;
        }

        @Override
        public int getCount() {
            // Rounds up. 12 codes give 12 / 5 = 2 full pages plus 1 for the remainder of 2, so 3
            // pages; 10 codes give exactly 2.
            int count = codeCount / 5;
            if (codeCount % 5 != 0) {
                return count + 1;
            } else {
                return count;
            }
        }
    }
}
