/*
 * Shows live chat messages for a room and lets the user post new ones. onActivityCreated builds
 * the handler, input field, list and adapter, then subscribes to danmakuService so that each batch
 * is appended on the main thread. The list follows the newest message if the user was already near
 * the bottom. A handler message with what 1 scrolls to the last item; it is posted after scrolling
 * stops and on resume, and is removed in onDestroyView along with the subscription and the view
 * bindings.
 */
package com.garrorix.highgarden.ui.living;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ae;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrorix.android.common.rx.RxSchedulers;
import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.lib.api.model.living.GarrorixDanmaku;
import com.garrorix.highgarden.lib.api.service.LivingService;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.widget.DividerDecoration;

import java.util.List;

public class ChatListFragment extends BaseFragment implements Handler.Callback {

    @BindColor
    int dividerColor;

    @BindView
    EditText inputView;

    @BindView
    RecyclerView recyclerView;

    /**
     * These four fields and activity are not set in this class; onActivityCreated needs
     * danmakuService and accountManager to be filled first.
     */
    DanmakuService danmakuService;

    AccountManager accountManager;

    DanmakuPublisher presenter;

    LivingService livingService;

    LivingActivity activity;

    private Unbinder unbinder;
    private ChatListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private h.j_2 subscription;
    /**
     * Created in onActivityCreated; onResume and the scroll listener use it and so depend on that
     * running first.
     */
    private Handler handler;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
        }

        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            // Once scrolling stops, jump back to the newest message after a short delay
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Message 1 is the only one handleMessage acts on, and removing it on any other
                // state stops the jump from firing while the user drags.
                handler.sendEmptyMessageDelayed(1, 3000);
            } else {
                handler.removeMessages(1);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_danmaku_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The handler calls back into handleMessage on the thread running onActivityCreated.
        handler = new Handler(this);

        initInputView();

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager.a(true);

        DividerDecoration divider = new DividerDecoration(1, dividerColor, 0);
        recyclerView.a(divider);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.a(scrollListener);
        adapter = new ChatListAdapter(getActivity(), accountManager, getActivity().getLayoutInflater());
        recyclerView.setAdapter(adapter);

        recyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        ae defaultItemAnimator = new ae();
        defaultItemAnimator.a(0L);

        recyclerView.setItemAnimator(null);

        // The subscription is kept so onDestroyView can end it.
        subscription = danmakuService.observeDanmakus()
                .a(RxSchedulers.mainThread())
                .b(danmakuObserver);
    }

    @OnClick
    public void postDanmaku() {
        sendDanmaku();
    }

    private final h.i_2<List<GarrorixDanmaku>> danmakuObserver = new h.i_2<List<GarrorixDanmaku>>() {

        @Override
        public void onNext(List<GarrorixDanmaku> danmakus) {
            timber.log.Timber.a("on Next");
            // This is checked before appending, because the new items would push the last visible
            // position away from the end of the list.
            boolean isScroolToLast = isAtBottom();
            addDanmakus(danmakus);
            if (isScroolToLast) {
                timber.log.Timber.a("Scroll to bottom");
                layoutManager.d(layoutManager.E() - 1);
            }
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Errors are only logged; nothing here subscribes again.
            timber.log.Timber.c(e, "Receive danmaku failed.");
        }
    };

    private boolean isAtBottom() {
        boolean isAtLastItem = false;
        int itemCount = layoutManager.E();
        // An empty list counts as not at the bottom.
        if (itemCount != 0) {
            int lastVisibleItemPosition = layoutManager.n();
            timber.log.Timber.a("last visible item position: %d, total item: %d", lastVisibleItemPosition, itemCount);
            // With itemCount 20, a last visible position from 1 to 16 fails this test, while 17
            // and up pass it (17 + 2 = 19 is not below 19); a position of 0 or -1 also counts as
            // the bottom.
            if (!(lastVisibleItemPosition > 0 && (lastVisibleItemPosition + 2) < (itemCount - 1))) {
                isAtLastItem = true;
            }
        }
        return isAtLastItem;
    }

    private void initInputView() {
        inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendDanmaku();
                    return true;
                } else {
                    // Returning false for other actions leaves them to the default handling.
                    return false;
                }
            }
        });
    }

    private void sendDanmaku() {
        if (accountManager.isLoggedIn()) {
            String content = inputView.getText().toString();
            // Empty input is ignored, and the field is cleared only after publish has been called.
            if (!StringUtils.isEmpty(content)) {
                presenter.publish(activity.getRoomId(), content);
                inputView.setText("");
            }
        } else {
            // A user who is not logged in is sent to the login screen, and the typed text is kept.
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The 1 ms delay queues the jump to the end instead of running it during onResume.
        handler.sendEmptyMessageDelayed(1, 1);
    }

    private void addDanmakus(List<GarrorixDanmaku> danmakus) {
        adapter.addDanmakus(danmakus);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
        // Removing any pending message stops a scroll from running after the view is gone.
        handler.removeMessages(1);
    }

    @Override
    public void injectComponent() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            if (layoutManager.E() > 0) {
                layoutManager.d(layoutManager.E() - 1);
            }
            // Returning true marks message 1 as handled; any other what goes on to default
            // handling.
            return true;
        }
        return false;
    }
}
