/*
 * Lets the user choose a booking slot for a deal, with one pager tab per date. onCreate reads the
 * DealPreservation extra, parses its begin, end and usable dates, wires the toolbar, shows the
 * spinner and calls loadPicks. loadPicks builds a date-to-slots map through getScheduleTransformer
 * and hands it to setupPages. setupPages installs PreserveAdapter, whose date keys are sorted by
 * calendar order, and records the selected tab in currentPosition. The calendar menu opens a date
 * dialog seeded from usableDates and currentPosition, and a chosen date moves the pager through
 * adapter.findPosition.
 */
package com.garrorix.highgarden.ui.purchase.preserve;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.android.datetimepicker.date.DatePickerDialog;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.DealPreservation;
import com.garrorix.highgarden.lib.api.model.DealPreservationPick;
import com.garrorix.highgarden.lib.api.model.PrebookTight;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.PagerSlidingTabStrip;
import com.garrorix.highgarden.util.PreservationHelper;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.Strings;
import com.garrorix.highgarden.util.ToolBarHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class PrebookPickTimeActivity extends AbstractEnjoyActivity {

    ViewPager viewPager;

    Toolbar toolbar;

    PagerSlidingTabStrip pagerSlidingTabStrip;

    EnjoyProgressbar progressbar;

    ViewGroup errorLayout;
    ImageButton errorButton;

    //Extra
    DealPreservation dealPreservation;

    //fields
    private Date beginDate;
    private Date endDate;
    PreserveAdapter adapter;
    /**
     * Selected tab index, starting at 0 and updated by the page-change listener; showDatePicker
     * reads it to choose the dialog's initial date.
     */
    int currentPosition; // To store the current date position
    /**
     * Usable dates from the extra, in list order, minus today; filled in onCreate and handed to
     * the date dialog.
     */
    private List<Date> usableDates = GarrorixCollections.newList();
    /**
     * Formats the chosen year, month and day with dateFormat and jumps to the tab with that key.
     * If the adapter is not built yet, or findPosition returns -1, the pager stays where it is.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
            // Update the viewpager
            Calendar c = Calendar.getInstance();
            c.set(year, month, day);
            if (adapter != null) {
                int howMuchLaters = adapter.findPosition(PreservationHelper.dateFormat.format(c.getTime()));
                if (howMuchLaters != -1) {
                    viewPager.setCurrentItem(howMuchLaters, true);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prebook_pick_time);
        EnjoyApplication.get(this).inject(this);
        // The views are bound after setContentView, so the lookups find them.
        ButterKnife.inject(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitle("选择时间");
        dealPreservation = getIntent().getParcelableExtra("extra_deal_preserve");
        // A begin or end date that fails to parse jumps to the outer catch and skips the whole
        // loop, leaving usableDates empty.
        try {
            this.beginDate = PreservationHelper.dateFormat.parse(dealPreservation.getBeginDate());
            this.endDate = PreservationHelper.dateFormat.parse(dealPreservation.getEndDate());
            List<String> tmp = dealPreservation.getUsableDate();
            for (String aTmp : tmp) {
                Date date = null;
                // A bad usable-date string is logged and skipped. Today is left out, as loadPicks
                // also skips it.
                try {
                    date = PreservationHelper.dateFormat.parse(aTmp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null && !PreservationHelper.isToday(date)) {
                    usableDates.add(PreservationHelper.dateFormat.parse(aTmp));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        pagerSlidingTabStrip.setTextColorStateList(R.drawable.tab_text_color_selector);
        //set toolbar actions
        new ToolBarHelper(toolbar)
                .setNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setMenu(R.menu.menu_prebook_activity, new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.action_calendar) {
                            showDatePicker();
                        }
                        // Returning false reports the item as not consumed; the dialog has already
                        // been opened.
                        return false;
                    }
                })
                .apply();
        // The pager and tabs stay hidden until setupPages calls showContent.
        showLoading();
        loadPicks();
    }

    final void showDatePicker() {
        // Calculate default working date
        Calendar defaultDate = null;
        // If the lookup throws, for example on an empty list, defaultDate already holds the
        // current moment, so the dialog opens on today. The minDate fallback applies only when
        // defaultDate is still null.
        try {
            defaultDate = Calendar.getInstance();
            defaultDate.setTime(usableDates.get(currentPosition));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog range runs from the deal's begin date to its end date, both parsed in
        // onCreate.
        Calendar minDate = Calendar.getInstance();
        minDate.setTime(beginDate);
        if (defaultDate == null) {
            defaultDate = minDate;
        }
        Calendar maxDate = Calendar.getInstance();
        maxDate.setTime(endDate);

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateSetListener,
                defaultDate.get(Calendar.YEAR),
                defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.a(minDate);
        datePickerDialog.b(maxDate);
        datePickerDialog.a(usableDates);
        datePickerDialog.show(getFragmentManager(), "picker");
    }

    /**
     * For each usable date other than today, collects the expanded preservation times that are not
     * yet past on that date. Each slot is flagged tight when parseTightSlots lists the same
     * half-hour index and date. The finished map goes to setupPages.
     */
    private void loadPicks() {
        getScheduleTransformer().schedule(this,
                Observable.create(new Observable.OnSubscribe<Map<String, List<DealPreservationPick>>>() {
                    @Override
                    public void call(Subscriber<? super Map<String, List<DealPreservationPick>>> subscriber) {

                        // Prepare objects
                        List<String> tmp = dealPreservation.getUsableDate();
                        List<PrebookTight> tights = PreservationHelper.parseTightSlots(dealPreservation.getTight());
                        List<String> tmpTimeRanges = null;

                        // Build entries
                        Map<String, List<DealPreservationPick>> entries = new HashMap<>();
                        for (String dateStr : tmp) {
                            Date indexDate = null;
                            try {
                                indexDate = PreservationHelper.dateFormat.parse(dateStr);
                            } catch (ParseException e1) {
                                e1.printStackTrace();
                            }
                            if (indexDate == null
                                    || PreservationHelper.isToday(indexDate)) continue;

                            List<DealPreservationPick> dpps = GarrorixCollections.newList();
                            // The expansion depends only on the deal, so every date gets the same
                            // candidate times.
                            tmpTimeRanges = PreservationHelper.expandTimeRanges(dealPreservation.getPreservationTime());
                            for (String timeStr : tmpTimeRanges) {
                                // Before now, move on
                                if (!Strings.isEmpty(timeStr) || Strings.isEmpty(timeStr) && dpps.size() == 0) {
                                    GregorianCalendar c = new GregorianCalendar();
                                    c.setTime(indexDate);
                                    c.set(GregorianCalendar.HOUR_OF_DAY, PreservationHelper.parseHour(timeStr));
                                    c.set(GregorianCalendar.MINUTE, PreservationHelper.parseMinute(timeStr));
                                    // The slot is placed on its own date at the parsed hour and
                                    // minute. For example, a 10:00 slot on a date before today
                                    // lies before now and is dropped.
                                    if (c.getTimeInMillis() < System.currentTimeMillis()) {
                                        continue;
                                    }
                                }
                                // time and the tight lookup both use toHalfHourIndex(timeStr), so
                                // tight matching compares half-hour indexes, not raw strings.
                                DealPreservationPick pick = new DealPreservationPick.DealPreservationPickBuilder()
                                        .timeStr(timeStr)
                                        .time(PreservationHelper.toHalfHourIndex(timeStr))
                                        .date(dateStr)
                                        .tight(hasMatchingTight(tights, PreservationHelper.toHalfHourIndex(timeStr), dateStr))
                                        .build();
                                dpps.add(pick);
                            }

                            // Store day related items
                            if (!GarrorixCollections.isNullOrEmpty(dpps)) {
                                entries.put(dateStr, dpps);
                            }
                        }

                        // The whole map is emitted in one onNext.
                        subscriber.onNext(entries);
                        subscriber.b();
                    }
                })).b(new Action1<Map<String, List<DealPreservationPick>>>() {
            @Override
            public void call(Map<String, List<DealPreservationPick>> picks) {
                setupPages(picks);
            }
        });
    }

    /**
     * Builds a new adapter from the map each time and links the tab strip to the pager, then
     * reveals the content.
     */
    private void setupPages(Map<String, List<DealPreservationPick>> picks) {
        adapter = new PreserveAdapter(getFragmentManager(), picks);
        viewPager.setAdapter(adapter);

        pagerSlidingTabStrip.setViewPager(viewPager);
        pagerSlidingTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Recorded for showDatePicker, which uses it as the dialog's starting date.
                currentPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        showContent();
    }

    /**
     * Returns true as soon as one entry has the same half-hour index and an equal date string. For
     * example, index 20 on a date matches only an entry with time 20 and that same string. An
     * empty list returns false.
     */
    private boolean hasMatchingTight(List<PrebookTight> tights, int time, String date) {
        for (PrebookTight tight : tights) {
            if (time == tight.getTime() && date.equals(tight.getDate())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both this and showLoading hide errorLayout, and neither method here shows it.
     */
    private void showContent() {
        viewPager.setVisibility(View.VISIBLE);
        pagerSlidingTabStrip.setVisibility(View.VISIBLE);
        progressbar.hide();
        errorLayout.setVisibility(View.GONE);
    }

    private void showLoading() {
        viewPager.setVisibility(View.GONE);
        pagerSlidingTabStrip.setVisibility(View.GONE);
        progressbar.show();
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * One page per date key; FragmentStatePagerAdapter asks getItem for a fragment when a page is
     * needed.
     */
    class PreserveAdapter extends FragmentStatePagerAdapter {

        private Map<String, List<DealPreservationPick>> pickMap = new HashMap<>();
        private List<String> dateKeys = GarrorixCollections.newList();

        /**
         * A null or empty map leaves the default empty map and key list, so getCount is 0. The
         * sort runs after every add, so the finished keys are in ascending date order.
         */
        public PreserveAdapter(android.app.FragmentManager fragmentManager, Map<String, List<DealPreservationPick>> picks) {
            super(fragmentManager);
            if (picks != null && !picks.isEmpty()) {
                this.pickMap = picks;
                for (Map.Entry<String, List<DealPreservationPick>> entry : pickMap.entrySet()) {
                    dateKeys.add(entry.getKey());
                    Collections.sort(dateKeys, dateComparator);
                }
            }
        }

        /**
         * 传入一个日期串给找出在 Tab 栏中的位置
         */
        public int findPosition(String dateStr) {
            // Linear search by exact string equality, so the argument must use the same format as
            // the map keys.
            for (int i = 0, len = dateKeys.size(); i < len; i++) {
                if (dateKeys.get(i).equals(dateStr)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is the monthDayFormat date followed by the weekday in parentheses. An
            // unparseable key gives an empty title.
            String dateStr = dateKeys.get(position);
            Date date = null;
            try {
                date = PreservationHelper.dateFormat.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date == null ? "" : (PreservationHelper.monthDayFormat.format(date) + "(" + PreservationHelper.getChineseWeekday(date) + ")");
        }

        @Override
        public Fragment getItem(int position) {
            String dateStr = dateKeys.get(position);
            // putParcelableArrayList needs an ArrayList, so the day's picks go through copyOf
            // before the fragment receives them.
            final ArrayList<DealPreservationPick> picks = GarrorixCollections.copyOf(pickMap.get(dateStr));
            PrebookPickFragment fragment = new PrebookPickFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("extra_deal_preservation_pick", picks);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return dateKeys.size();
        }

        /**
         * Splits each key on "-" and compares year, month and day as integers. A day part of 9
         * therefore sorts before 10, although "9" follows "10" as text. A key with fewer than
         * three numeric parts throws here.
         */
        Comparator dateComparator = new Comparator() {
            @Override
            public int compare(Object obj1, Object obj2) {
                return compareDates((String) obj1, (String) obj2);
            }

            public int compareDates(String str1, String str2) {
                String[] sz_d1 = str1.split("-");
                String[] sz_d2 = str2.split("-");
                int y1 = Integer.valueOf(sz_d1[0]);
                int y2 = Integer.valueOf(sz_d2[0]);
                int m1 = Integer.valueOf(sz_d1[1]);
                int m2 = Integer.valueOf(sz_d2[1]);
                int d1 = Integer.valueOf(sz_d1[2]);
                int d2 = Integer.valueOf(sz_d2[2]);
                if (y1 != y2) {
                    return y1 < y2 ? -1 : 1;
                }
                if (m1 != m2) {
                    return m1 < m2 ? -1 : 1;
                }
                return d1 < d2 ? -1 : (d1 == d2 ? 0 : 1);
            }
        };
    }
}
