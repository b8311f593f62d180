/*
 * Customer-service chat screen built on the Hyphenate helpdesk client, bound to one service
 * account whose IM number arrives in the intent. onCreate binds views, then initData binds the
 * chat UI to that number, preloads up to 20 messages, sets up the message list and, when opened
 * from a product page, sends a product card. Text and image messages go out with visitor
 * information attached. Images come from the camera through a FileProvider file, or from the
 * gallery. Between onResume and onPause the activity is registered as the helper's message
 * listener, and new messages refresh the list or go to the notifier.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.easeui.widget.AlertDialog;
import com.hyphenate.helpdesk.easeui.widget.MessageList;
import com.hyphenate.helpdesk.model.AgentIdentityInfo;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.OrderInfo;
import com.hyphenate.helpdesk.model.QueueIdentityInfo;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.hyphenate.util.PathUtil;
import com.garrorix.android.base.storage.prefs.StringPreference;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.enjoylink.ProductUrls;
import com.garrorix.highgarden.core.permission.PermissionHelper;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.onlineservice_v2.chat.KefuChatHelper;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.AppUtils;

import java.io.File;
import java.util.List;

import timber.log.Timber;

/**
 * 消息activity
 */
public class ChatActivity extends BaseActivity implements ChatManager.MessageListener {

    /**
     * Request codes separating camera results from gallery results in onActivityResult.
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_IMAGE = 2;

    protected Conversation conversation;
    /**
     * Path of the file the camera writes to; it is kept across instance-state saves so the photo
     * can still be sent if the activity is recreated while the camera is open.
     */
    protected String cameraFilePath = null;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.message_list)
    MessageList messageList;
    @BindView(R.id.edit_message)
    EditText editMessage;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    /**
     * These collaborators are not assigned in this class's own code and are expected to be filled
     * through the chat component before use.
     */
    Toaster toaster;
    KefuChatHelper kefuChatHelper;
    SharedPreferences preferences;
    UserSession userSession;
    PermissionHelper permissionHelper;

    SwipeRefreshLayout swipeRefresh;
    ListView listView;
    /**
     * Gate the pull-to-refresh loader; hasMoreMessages turns false once a page of older messages
     * comes back with fewer than 20 items.
     */
    boolean loadingMore;
    boolean hasMoreMessages = true;

    private String serviceImNumber;
    /**
     * Set once initMessageList has run, so onResume does not refresh a list that is not yet
     * initialised.
     */
    private boolean messageListReady;
    private VisitorInfo visitorInfo;
    private AgentIdentityInfo agentInfo;
    private QueueIdentityInfo queueInfo;
    private StringPreference nickNamePreference;
    private ChatComponent component;
    private Bundle extras;

    @Override
    public Object get() {
        return getChatComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_v2);
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            // Restoring the camera path before anything else lets a pending camera result find its
            // file after recreation.
            cameraFilePath = savedInstanceState.getString("camera_file_path");
        }
        initViews();
        // initViews must run first because initData calls into messageList, which the view binding
        // has just set.
        initData();
    }

    private void initViews() {
        // The keyboard's send action behaves like the send button and consumes the event; other
        // actions fall through.
        editMessage.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendTextMessage();
                return true;
            }
            return false;
        });
        toolbar.setTitle("在线客服");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Both views belong to MessageList itself, so pull-to-refresh paging operates directly on
        // the list widget.
        swipeRefresh = messageList.getSwipeRefreshLayout();
        listView = messageList.getListView();
        swipeRefresh.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light, R.color.holo_orange_light, R.color.holo_red_light);
        setupRefresh();
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    protected void setupRefresh() {
        swipeRefresh.setOnRefreshListener(() -> {
            // 下拉时从数据库加载更早的20条消息
            if (listView.getFirstVisiblePosition() == 0 && !loadingMore && hasMoreMessages) {
                List<Message> messages;
                try {
                    // Older messages are fetched relative to the oldest row currently shown. If
                    // that lookup or the database call throws, refreshing stops without changing
                    // the paging flags.
                    messages = conversation.loadMoreMsgFromDB(messageList.getItem(0).getMsgId(), 20);
                } catch (Exception e) {
                    swipeRefresh.setRefreshing(false);
                    return;
                }
                if (messages != null && messages.size() > 0) {
                    // Moves the list to the last of the newly loaded rows, which keeps the view
                    // near the message the user was reading. For example, a page of 12 seeks to
                    // index 11 and, being shorter than 20, also ends paging.
                    messageList.refreshSeekTo(messages.size() - 1);
                    if (messages.size() != 20) {
                        hasMoreMessages = false;
                    }
                } else {
                    hasMoreMessages = false;
                }
                loadingMore = false;
            } else {
                toaster.show(getResources().getString(R.string.no_more_messages));
            }
            // The spinner is cleared on every path; the exception path clears it itself before
            // returning early.
            swipeRefresh.setRefreshing(false);
        });
    }

    private void initData() {
        nickNamePreference = new StringPreference(preferences, "cache_nick_name", "");
        serviceImNumber = getIntent().getStringExtra("extra_service_im_number");

        Timber.tag("ChatActivity").d("IM服务号:%s", serviceImNumber);
        // 绑定聊天UI
        ChatClient.getInstance().chatManager().bindChatUI(serviceImNumber);
        loadConversation();
        initMessageList();
        // The product message goes out before visitorInfo is built, and it carries only order
        // information, not the visitor details.
        extras = getIntent().getBundleExtra("extra_bundle");

        if (extras != null) {
            boolean fromProductDetail = extras.getBoolean("from_product_detail", false);
            if (fromProductDetail) {
                sendProductMessage();
            }
        }
        visitorInfo = buildVisitorInfo();
        loadingBar.hide();
    }

    private VisitorInfo buildVisitorInfo() {
        VisitorInfo info = ContentFactory.createVisitorInfo(null);
        // Nickname comes from the cached preference, with an empty string as default. Name is set
        // to "user_id: " plus the id only when logged in. Phone is set only when logged in and a
        // user object exists, otherwise both are null.
        info.nickName(nickNamePreference.get())
                .name(userSession.isLoggedIn() ? "user_id: " + userSession.getUserState().getUserId() : null)
                .phone(userSession.isLoggedIn() && userSession.getUser() != null
                        ? userSession.getUser().getMobilePhone() : null);
        return info;
    }

    private void loadConversation() {
        // A null conversation, such as for a service number with no history, skips preloading
        // entirely.
        conversation  = ChatClient.getInstance().getChat().getConversation(serviceImNumber);
        // 获取此会话的所有消息
        if (conversation != null) {
            // 设置当前会话未读数为0
            conversation.markAllMessagesAsRead();
            // 默认最多查找20条信息
            final int pageSize = 20;
            List<Message> msgs = conversation.getAllMessages();
            int msgCount = msgs != null ? msgs.size() : 0;
            // Loads just enough older messages to fill one page of 20. For example, with 5
            // messages in memory and 50 stored in total, it asks for 15 older than the first
            // in-memory message. When memory is empty the anchor id is null.
            if (msgCount < conversation.getAllMsgCount() && msgCount < pageSize) {
                String msgId = null;
                if (msgs != null && msgs.size() > 0) {
                    msgId = msgs.get(0).getMsgId();
                }
                conversation.loadMoreMsgFromDB(msgId, pageSize - msgCount);
            }
        }
    }

    private void initMessageList() {
        // ChatRowProvider gets the user session so it can render rows for this chat.
        messageList.init(serviceImNumber, new ChatRowProvider(this, userSession));
        initItemClick();
        messageListReady = true;
    }

    protected void initItemClick() {
        messageList.setItemClickListener(new MessageList.MessageListItemClickListener() {

            @Override
            public void onUserAvatarClick(String username) {
            }

            @Override
            public void onResendClick(final Message message) {
                // Resending happens only after the user confirms in the dialog; cancelling leaves
                // the failed message as it is.
                new AlertDialog(ChatActivity.this, R.string.resend, R.string.confirm_resend, null, (confirmed, bundle) -> {
                    if (confirmed) {
                        ChatClient.getInstance().getChat().reSendMessage(message);
                    }
                }, true).show();
            }

            @Override
            public void onBubbleLongClick(Message message) {
            }

            @Override
            public boolean onBubbleClick(Message message) {
                return false;
            }
        });
    }

    private void sendProductMessage() {
        // The text body is null because the order info added below is the content the service side
        // displays.
        Message message = Message.createTxtSendMessage(null, serviceImNumber);
        message.addContent(buildOrderInfo());
        ChatClient.getInstance().chatManager().sendMessage(message);
    }

    private OrderInfo buildOrderInfo() {
        String productTitle = extras.getString("product_title");
        String iconUrl = extras.getString("product_image_url");
        String price = extras.getString("product_price");
        // Missing product ids default to 0 before the product link is built.
        String link = ProductUrls.productUrl(
                extras.getLong("extra_product_id", 0),
                extras.getLong("extra_sub_product_id", 0)).toString();

        OrderInfo info = ContentFactory.createOrderInfo(null);
        info.title("我正在看")
                .desc(productTitle)
                .price(price)
                .imageUrl(iconUrl)
                .itemUrl(link);
        return info;
    }

    @OnClick({R.id.button_pic, R.id.button_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_pic:
                // Storage and camera permissions are requested together, and the source dialog
                // opens only from the helper's granted callback.
                permissionHelper
                        .with(this)
                        .permissions(new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA})
                        .rationale("存储空间")
                        .request(this::showPicSourceDialog);
                break;
            case R.id.button_send:
                sendTextMessage();
                break;
        }
    }

    final void showPicSourceDialog() {
        final String[] items = new String[]{"相册", "拍照"};
        new android.support.v7.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setItems(items, (dialog, which) -> {
                    // Item index 0 is the gallery and index 1 is the camera, matching the order of
                    // the items array.
                    if (which == 1) {
                        takePhoto();
                    } else if (which == 0) {
                        pickImage();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 照相获取图片
     */
    public void takePhoto() {
        if (!AppUtils.isExternalStorageMounted()) {
            Toast.makeText(getApplicationContext(), R.string.sd_not_find, Toast.LENGTH_SHORT).show();
            return;
        }
        // File name is the current chat user name followed by the current time in milliseconds, so
        // each photo gets its own file in the SDK's image directory.
        File file = new File(PathUtil.getInstance().getImagePath(),
                ChatClient.getInstance().getCurrentUserName() + System.currentTimeMillis() + ".jpg");
        // The path is recorded before the camera starts because onActivityResult sends whatever
        // cameraFilePath holds.
        cameraFilePath = file.getAbsolutePath();
        file.getParentFile().mkdirs();
        // The camera receives a FileProvider content URI whose authority is the package name plus
        // ".provider", so that authority must match the provider declared for the app.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, uri),
                REQUEST_CODE_CAMERA);
    }

    /**
     * 从图库获取图片
     */
    public void pickImage() {
        Intent intent;
        // Below API level 19 the generic image content chooser is used; from 19 on the picker
        // opens directly on external images.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, REQUEST_CODE_IMAGE);
    }

    final void sendTextMessage() {
        String content = editMessage.getText().toString();
        // Empty input shows a toast, and so does input longer than 1500 characters, so a message
        // of exactly 1500 characters is still sent. The text field is cleared only after a message
        // has actually been sent.
        if (StringUtils.isEmpty(content)) {
            toaster.show("消息不能为空");
            return;
        } else if (content.length() > 1500) {
            toaster.show(R.string.message_content_beyond_limit);
            return;
        }

        Message message = Message.createTxtSendMessage(content, serviceImNumber);
        addUserInfo(message);
        ChatClient.getInstance().chatManager().sendMessage(message);
        editMessage.setText("");
    }

    private void addUserInfo(Message message) {
        // Each info block is attached only if it is non-null, so a message sent before visitorInfo
        // is built carries none of them.
        if (visitorInfo != null) {
            message.addContent(visitorInfo);
        }
        if (queueInfo != null) {
            message.addContent(queueInfo);
        }
        if (agentInfo != null) {
            message.addContent(agentInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Camera results come back without data, so the photo is read from the file path saved
            // before launch.
            if (requestCode == REQUEST_CODE_CAMERA) { // 发送照片
                sendImagePath(cameraFilePath);
            } else if (requestCode == REQUEST_CODE_IMAGE) { // 发送本地图片
                if (data != null) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        sendImageUri(selectedImage);
                    }
                }
            } else {
                // Any other successful request refreshes the list and reports success to the
                // caller, but only if the conversation already has messages.
                if (conversation.getMsgCount() > 0) {
                    messageList.refresh();
                    setResult(RESULT_OK);
                }
            }
        }
    }

    protected void sendImageUri(Uri uri) {
        // The content resolver is asked for the image's file-system path. The literal string
        // "null" is rejected along with a real null.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndex(proj[0]);
            String imagePath = column_index >= 0 && cursor.moveToFirst() ? cursor.getString(column_index) : null;
            cursor.close();
            if (imagePath == null || imagePath.equals("null")) {
                toaster.show(R.string.cant_find_pictures);
                return;
            }
            sendImagePath(imagePath);
        } else {
            // When the resolver returns no cursor, the URI's own path is treated as a file path.
            File file = new File(uri.getPath());
            if (!file.exists()) {
                toaster.show(R.string.cant_find_pictures);
                return;
            }
            sendImagePath(file.getAbsolutePath());
        }
    }

    protected void sendImagePath(String imagePath) {
        // Empty paths and files that do not exist are dropped without any message to the user.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        File file = new File(imagePath);
        if (file != null && file.exists()) {
            Message message = Message.createImageSendMessage(imagePath, false, serviceImNumber);
            addUserInfo(message);
            ChatClient.getInstance().chatManager().sendMessage(message);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // An intent for the same service number just replaces the current intent. An intent for a
        // different number finishes this screen and starts a new one with that intent.
        String username = intent.getStringExtra("extra_service_im_number");
        if (serviceImNumber.equals(username)) {
            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a pending camera path is saved, matching what onCreate restores.
        if (cameraFilePath != null) {
            outState.putString("camera_file_path", cameraFilePath);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the notifier and cancels the chat notification, since the user is now looking at
        // the chat.
        UIProvider.getInstance().getNotifier().reset();
        kefuChatHelper.setInChatPage(true);
        kefuChatHelper.cancelNotification();
        // The list is refreshed on every return to the screen, so messages that arrived while
        // paused appear.
        if (messageListReady) {
            messageList.refresh();
        }
        //add activity
        kefuChatHelper.pushActivity(this);
        //register message listener
        kefuChatHelper.addMessageListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume: the activity is marked as no longer in the chat page, popped from the
        // helper's stack and unregistered as listener, so onMessage does not fire while paused.
        kefuChatHelper.setInChatPage(false);
        //remove activity
        kefuChatHelper.popActivity(this);
        //remove message listener
        kefuChatHelper.removeMessageListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the chat UI binding made in initData.
        ChatClient.getInstance().chatManager().unBind();
    }

    public ChatComponent getChatComponent() {
        // Built once and cached, so later calls return the same component.
        if (component == null) {
            component = getActivityComponent().chatComponentBuilder().build();
        }
        return component;
    }

    @Override
    public void release() {
        // Injection into this activity goes through the cached chat component.
        getChatComponent().inject(this);
    }

    // 消息监听回调
    @Override
    public void onMessage(List<Message> messages) {
        // Messages from the current service number refresh the list and play the vibrate-and-tone
        // alert. Messages from anyone else are passed to the notifier as new messages instead.
        for (final Message message : messages) {
            String username = message.getFrom();
            // 如果是当前会话的消息，刷新聊天页面
            if (username != null && username.equals(serviceImNumber)) {
                messageList.refreshSelectLast();
                // 声音和震动提示有新消息
                UIProvider.getInstance().getNotifier().viberateAndPlayTone(message);
            } else {
                // 如果消息不是和当前聊天ID的消息
                UIProvider.getInstance().getNotifier().onNewMsg(message);
            }
        }
    }

    @Override
    public void onCmdMessage(List<Message> messages) {

    }

    @Override
    public void onMessageStatusUpdate() {
        // Status changes and completed sends both refresh the list and select the last row, so the
        // newest message stays in view.
        messageList.refreshSelectLast();
    }

    @Override
    public void onMessageSent() {
        messageList.refreshSelectLast();
    }
}
