/*
 * Turns share data, supplied by subclasses through abstract getters, into the payload each channel
 * needs: a chooser intent, an SMS intent, a plain text message, a WeChat webpage message and a
 * snapshot-screen intent. Each build method reads the getters at call time and maps null strings
 * to empty through StringUtils.nullToEmpty, so subclasses may leave fields unset. The static
 * builder method starts a SimpleSharedContent.Builder bound to an activity, and the nested
 * ShareContentBuilder interface lists the setters a caller chains before build().
 */
package com.garrorix.highgarden.core.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.support.v4.app.ShareCompat;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.data.api.model.SnapshootInfo;
import com.garrorix.highgarden.ui.share.snapshoot.SnapshootActivity;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.io.IOException;

public abstract class AbstractShareContent
        implements ShareContent {

    /**
     * Returns the builder with its activity already set, so callers only chain the content setters
     * and then build().
     */
    public static ShareContentBuilder builder(Activity activity) {
        return new SimpleSharedContent.Builder().setActivity(activity);
    }

    @Override
    public Intent buildShareIntent()
            throws IOException {
        return ShareCompat.IntentBuilder.from(getActivity())
                .setSubject(StringUtils.nullToEmpty(getSubject()))
                .setText((CharSequence) (StringUtils.nullToEmpty(getText()) + " " + StringUtils.nullToEmpty(getUrl())))
                .setChooserTitle((CharSequence) "分享")
                .setType("text/*")
                .createChooserIntent();
    }

    @Override
    public Intent buildSmsIntent() {
        String text = StringUtils.nullToEmpty(getText()) + " " + StringUtils.nullToEmpty(getUrl());
        // From KitKat on, an smsto: SENDTO intent is pinned to the default SMS app's package when
        // the system reports one; otherwise the system resolves the handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(getActivity());
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            sendIntent.putExtra("sms_body", text);
            if (defaultSmsPackageName != null) {
                sendIntent.setPackage(defaultSmsPackageName);
            }
            return sendIntent;
        } else {
            // Before KitKat a VIEW intent is used; setType clears the tel: data given to the
            // constructor, so only the mms-sms type and the sms_body extra select the handler.
            Uri uri = Uri.parse("tel:");
            Intent smsIntent = new Intent(Intent.ACTION_VIEW, uri);
            smsIntent.putExtra("sms_body", text);
            smsIntent.setType("vnd.android-dir/mms-sms");
            return smsIntent;
        }
    }

    @Override
    public ShareMessage buildShareText()
            throws IOException {
        // Uses the title, not the text, joined to the URL by one space; nullToEmpty keeps the
        // value non-null, which ShareMessage requires.
        return new ShareMessage(StringUtils.nullToEmpty(getTitle()) + " " + StringUtils.nullToEmpty(getUrl()));
    }

    @Override
    public WXMediaMessage buildWeChatMessage(boolean timeline)
            throws IOException {

        // The webpage object goes into the constructor and is assigned again to mediaObject below.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = StringUtils.nullToEmpty(getUrl());
        final WXMediaMessage message = new WXMediaMessage(webpage);
        message.mediaObject = webpage;

        // The title always comes from getShareTitle, while the description depends on the target:
        // timeline uses getTimelineDescription, a session uses getDescription.
        message.title = getShareTitle();
        message.description = timeline ? getTimelineDescription() : getDescription();
        // A null or empty image URL passes null, so loadThumbnail falls back to the bundled
        // drawable; the load blocks, which is why ShareManager subscribes these builds on the io
        // scheduler.
        message.thumbData = ShareManager
                .loadThumbnail(getActivity(), StringUtils.isEmpty((CharSequence) getImageUrl()) ?
                        null : Uri.parse(getImageUrl()));

        return message;
    }

    @Override
    public Intent buildSnapshootIntent() throws IOException {
        // Delegates to SnapshootActivity with the subclass's snapshot info and activity.
        return SnapshootActivity.createIntent(getActivity(), getSnapshootInfo());
    }

    public abstract Activity getActivity();

    public abstract String getUrl();

    public abstract String getTitle();

    public abstract String getShareTitle();

    public abstract String getDescription();

    public abstract String getTimelineDescription();

    public abstract String getImageUrl();

    public abstract String getSubject();

    public abstract String getText();

    public abstract SnapshootInfo getSnapshootInfo();

    /**
     * Setters return the builder for chaining; build() yields the finished content.
     */
    public interface ShareContentBuilder {

        ShareContentBuilder setSnapshootInfo(SnapshootInfo snapshootInfo);

        ShareContentBuilder setText(String string);

        AbstractShareContent build();

        ShareContentBuilder setUrl(String string);

        ShareContentBuilder setTitle(String string);

        ShareContentBuilder setShareTitle(String shareTitle);

        ShareContentBuilder setDescription(String description);

        ShareContentBuilder setTimelineDescription(String timelineDescription);

        ShareContentBuilder setImageUrl(String string);

        ShareContentBuilder setSubject(String subject);
    }
    
}
