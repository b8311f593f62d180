/*
 * Shows a growing list of live chat messages, each drawn in one text view as "nickname: content".
 * addDanmakus appends incoming batches to the end of the list. onBindViewHolder builds a spannable
 * line colored by getUserColor, which gives the logged-in user red and spreads other users over
 * four colors by the hash of their user id. The whole line is colored for the current user, but
 * only the nickname for everyone else.
 */
package com.garrorix.highgarden.ui.living;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.lib.api.model.living.GarrorixDanmaku;

import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter {

    /**
     * The color index comes from the user id's hash, so the same user gets the same color on every
     * bind.
     */
    private static final int[] userTextColors = new int[]{
            R.color.living_user_text_color_1,
            R.color.living_user_text_color_2,
            R.color.living_user_text_color_3,
            R.color.living_user_text_color_4
    };

    private final Resources resources;
    private final LayoutInflater inflater;
    private final AccountManager accountManager;
    private final List<GarrorixDanmaku> danmakus;

    public ChatListAdapter(Context context, AccountManager accountManager, LayoutInflater inflater) {
        this.danmakus = CollectionUtils.newArrayList();
        this.resources = context.getResources();
        this.accountManager = accountManager;
        this.inflater = inflater;
        // getItemId still returns the danmaku id, but with this set to false those ids are not
        // treated as stable.
        setHasStableIds(false);
    }

    public void addDanmakus(List<GarrorixDanmaku> danmakus) {
        if (!CollectionUtils.isEmpty(danmakus)) {
            // New messages always go to the end, after the ones already held.
            this.danmakus.addAll(this.danmakus.size(), danmakus);
            // The start passed here is the old size: with 10 messages held and 3 added, this
            // passes 10 and 3.
            b(this.danmakus.size() - danmakus.size(), danmakus.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_list_chat, parent, false);
        return new DanmakuViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        return danmakus.get(position).getDanmakuId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DanmakuViewHolder viewHolder = (DanmakuViewHolder) holder;

        GarrorixDanmaku danmaku = danmakus.get(position);

        String nickName = StringUtils.nullToEmpty(danmaku.getNickName());
        String messageContent = StringUtils.nullToEmpty(danmaku.getDanmakuContent());

        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        contentBuilder.append(nickName).append(": ").append(messageContent);

        int textColor = getUserColor(danmaku.getUserId());

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
        // For another user named "Ann", the span covers only positions 0 to 3, so ": " and the
        // content keep the default color.
        if (isCurrentUser(danmaku.getUserId())) {
            contentBuilder.setSpan(colorSpan, 0, contentBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            contentBuilder.setSpan(colorSpan, 0, nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        viewHolder.messageContentView.setText(contentBuilder);
    }

    @Override
    public int getItemCount() {
        return danmakus.size();
    }

    private int getUserColor(long userId) {
        if (isCurrentUser(userId)) {
            return resources.getColor(R.color.garrorix_color_red);
        } else {
            // Long.hashCode folds the id's high and low 32 bits together; for userId 6 the hash is
            // 6, and 6 % 4 picks the third color.
            int colorIndex = Math.abs(Long.valueOf(userId).hashCode()) % userTextColors.length;
            return resources.getColor(userTextColors[colorIndex]);
        }
    }

    private boolean isCurrentUser(long userId) {
        // Login is checked first, so getCurrentUser is only called while someone is logged in.
        return accountManager.isLoggedIn() && accountManager.getCurrentUser().getId() == userId;
    }

    static class DanmakuViewHolder extends RecyclerView.ViewHolder {

        /**
         * The annotation carries no id; the generated binder supplies message_content_view.
         */
        @BindView
        TextView messageContentView;

        public DanmakuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
