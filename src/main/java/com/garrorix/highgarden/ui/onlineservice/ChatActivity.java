/*
 * Runs a customer-service chat screen over an Easemob conversation whose peer key is read from
 * shared preferences at start. Text, product-card and image messages are all built as send
 * messages addressed to that key and funnelled through sendMessage. sendMessage adds each one to
 * the conversation and refreshes the list adapter. Images come from the camera (request code 1,
 * written to imageFile) or from a gallery pick (request code 2). A picked image goes through an Rx
 * pipeline that loads it with a Glide RequestManager and saves it to a new file before sending.
 * Incoming messages reach the list through an event listener that is registered in onResume and
 * removed in onPause, and scrolling to the top pages older messages in from the local database.
 */
package com.garrorix.highgarden.ui.onlineservice;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.util.PathUtil;
import com.garrorix.android.ui.toast.Toaster;
import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkPathBuilder;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.onlineservice.adapter.ChatMessageAdapter;
import com.garrorix.highgarden.ui.widget.dialog.DialogBuilder;
import com.garrorix.highgarden.util.DimensionUtils;
import com.garrorix.highgarden.util.FeedDefaults;
import com.garrorix.highgarden.util.NavigationBinder;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends BaseActivity {

    @BindView
    Toolbar toolbar;
    @BindView
    ListView listView;
    @BindView
    EditText mEditTextContent;
    @BindView
    ProgressBar loadmorePB;
    Toaster toaster;
    Glide requestManager;
    AccountManager userManager;

    String cachedText;
    private InputMethodManager inputMethodManager;

    private ChatMessageAdapter chatAdapter;
    /**
     * Target file of the last camera capture; onActivityResult reads it back for request code 1,
     * so it must still be set when the camera returns.
     */
    private File imageFile;
    /**
     * Peer key of the conversation, taken from the "customernumber" preferences with a fixed
     * default when unset; onNewIntent compares a fresh read against it.
     */
    private String customerKey;
    private Dialog loadingDialog;
    private EMConversation conversation;
    /**
     * Page size for loading older history; a page that comes back with fewer than this many
     * messages ends paging.
     */
    private final int pageSize = 20;
    /**
     * Checked by the scroll listener before paging and reset to false after each page.
     */
    private boolean loadingMore;
    /**
     * Created with the activity, on the thread that constructs it, and used to delay the list
     * refresh after a new-message event.
     */
    private Handler handler = new Handler();
    /**
     * Cleared when a history page comes back empty or short; once false, the scroll listener never
     * loads again for this screen.
     */
    private boolean hasMoreMessages = true;

    /**
     * The name is the current time in milliseconds plus ".jpg" under the SDK image path, so camera
     * captures and gallery copies share one naming scheme.
     */
    private static File createImageFile() {
        return new File(PathUtil.getInstance().getImagePath(), System.currentTimeMillis() + ".jpg");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureBeforeLayout(false);
        setContentView(R.layout.activity_chat);
        // Views must be bound before setupEditor and initChat, which dereference mEditTextContent,
        // toolbar and listView.
        ButterKnife.bind(this);
        setupEditor();
        initChat();
        afterViewsInitialized();
        // The product card is sent only after initChat, because sendMessage needs the conversation
        // and chatAdapter that initChat creates.
        if (getIntent().getBooleanExtra("from_product_detail", false)) {
            sendProductDetailMessage();
        }
    }

    protected void setupEditor() {
        mEditTextContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME Done action acts as the send button; any other action returns false so
                // the editor keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) { // 发送消息
                    ChatActivity.this.onSendButtonClicked();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void initChat() {
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 进入时隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The same preference lookup is repeated in onNewIntent to detect a change of peer.
        SharedPreferences sharedPreferences = getSharedPreferences("customernumber", Context.MODE_PRIVATE);
        customerKey = sharedPreferences.getString("customerkey", "enjoy-kefu");
        toolbar.setTitle("在线客服");
        new NavigationBinder(toolbar).setNavigationListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).bind();

        // 获取与客服的会话对象
        conversation = EMChatManager.getInstance().getConversation(customerKey);
        // 把此会话的未读数置为0
        conversation.resetUnreadMsgCount();

        // avatarUrl stays null when no user is logged in or the lookup throws, and the adapter
        // then receives null.
        String avatarUrl = null;
        try {
            if (userManager.isLoggedIn()) {
                avatarUrl = userManager.getUser().getAvatarUrl();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        chatAdapter = new ChatMessageAdapter(ChatActivity.this, customerKey, avatarUrl == null ? null : avatarUrl, requestManager.a(this));
        listView.setAdapter(chatAdapter);

        // The refresh runs first so getCount reflects stored messages before jumping to the last
        // row; an empty list skips the selection, since count - 1 would be -1.
        chatAdapter.refresh();
        listView.setOnScrollListener(new ChatScrollListener());
        int count = listView.getCount();
        if (count > 0) {
            listView.setSelection(count - 1);
        }

        // 触摸列表时隐藏软键盘
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                // Returning false leaves the touch to the list, so scrolling still works after the
                // keyboard is hidden.
                return false;
            }
        });

    }

    /**
     * Builds a text message whose body is the product title and whose attributes flag it as a
     * product card. The attributes also carry a "track" JSON object with title, description,
     * price, image and product link, all taken from the launching intent.
     */
    private void sendProductDetailMessage() {
        String productTitle = getIntent().getStringExtra("product_title");
        String imageUrl = getIntent().getStringExtra("product_image_url");
        String price = getIntent().getStringExtra("product_price");
        // A missing product id falls back to 0 before the link is built.
        String itemUrl = EnjoyLinkPathBuilder.productLink(getIntent().getLongExtra("extra_product_id", 0L)).toString();

        String customerKey = this.customerKey;
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        TextMessageBody txtBody = new TextMessageBody(productTitle);
        message.addBody(txtBody);
        message.setAttribute("is_product_detail_message", true);
        message.setAttribute("product_image_url", imageUrl);
        message.setReceipt(customerKey);

        JSONObject jsonObject = new JSONObject();
        JSONObject trackJsonObject = new JSONObject();
        try {
            trackJsonObject.put("title", "我正在看");
            trackJsonObject.put("desc", productTitle);
            // A null price becomes an empty string behind the yen label; for example "9.90" yields
            // "¥: 9.90".
            trackJsonObject.put("price", "¥: " + StringUtils.defaultString(price, ""));
            trackJsonObject.put("img_url", imageUrl);
            trackJsonObject.put("item_url", itemUrl);
            jsonObject.put("track", trackJsonObject);
        } catch (JSONException e) {
            timber.log.Timber.c(e, "json exception");
        }
        message.setAttribute("msgtype", jsonObject);
        sendMessage(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled camera or picker does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {// 发送照片
                // The camera writes to imageFile, so the file's existence is the sign that a photo
                // was actually taken.
                if (imageFile != null && imageFile.exists()) {
                    sendImageMessage(imageFile.getAbsolutePath());
                }

            } else if (requestCode == 2) { // 发送本地图片
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        sendImageFromUri(uri);
                    }
                }
            } else {
                // Any other request code refreshes the list and reports RESULT_OK to the caller,
                // but only if the conversation holds messages.
                if (conversation.getMsgCount() > 0) {
                    chatAdapter.refresh();
                    setResult(RESULT_OK);
                }
            }
        }
    }

    /**
     * 发送消息按钮点击事件
     */
    @OnClick
    void onSendButtonClicked() {
        String text = mEditTextContent.getText().toString();
        // Empty input shows a toast and sends nothing.
        if (StringUtils.isEmpty(text)) {
            toaster.show("消息不能为空");
        } else {
            sendText(text);
        }
    }

    /**
     * 选择从相册或拍照获取图片
     */
    @OnClick
    void sendPicButton() {
        String[] items = new String[]{"相册", "拍照"};
        new android.support.v7.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Positions follow the items array: 0 opens the gallery and 1 the camera.
                        if (which == 1) {
                            takePhoto();
                        } else if (which == 0) {
                            pickImage();
                        }
                    }
                })
                .a("取消", null)
                .c();
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        // Without external storage no capture file can be created, so it stops with a toast.
        if (!DimensionUtils.isSdCardAvailable()) {
            Toast.makeText(getApplicationContext(), R.string.sd_not_find, Toast.LENGTH_SHORT).show();
            return;
        }
        // A fresh file is made for each capture and passed as EXTRA_OUTPUT, so the camera app
        // writes there and onActivityResult finds the photo through imageFile.
        imageFile = createImageFile();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
        startActivityForResult(intent, 1);
    }

    /**
     * 从图库获取图片
     */
    public void pickImage() {
        Intent intent;
        // Below API 19 a GET_CONTENT request filtered to images is used; from 19 on, a pick from
        // the external image store. Both return through request code 2 with the image Uri in the
        // result data.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, 2);
    }

    /**
     * Creates the dialog on first use only; callers show or dismiss it themselves.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new DialogBuilder(this).setMessage("请稍候").build();
        }
    }

    /**
     * 发送文本消息
     *
     * @param text message content
     */
    private void sendText(String text) {
        // Null or empty text is ignored; the input field is cleared before the message is added.
        if (text != null && text.length() > 0) {
            String customerKey = this.customerKey;
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
            TextMessageBody txtBody = new TextMessageBody(text);
            // 设置消息body
            message.addBody(txtBody);
            // 设置要发给谁
            message.setReceipt(customerKey);
            mEditTextContent.setText("");
            // 把messgage加到conversation中
            sendMessage(message);
        }
    }

    /**
     * 发送图片
     *
     * @param data local uri
     */
    private void sendImageFromUri(final Uri data) {
        if (data == null) {
            return;
        }

        // The dialog stays up until the pipeline delivers either a file or an error.
        showLoadingDialog();
        loadingDialog.show();

        loadBitmapObservable(data)
                .b(rx.schedulers.Schedulers.c())
                .a(rx.android.schedulers.AndroidSchedulers.mainThread())
                .b(new rx.Subscriber<File>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calling showLoadingDialog before dismiss ensures loadingDialog is not
                        // null at this point.
                        showLoadingDialog();
                        loadingDialog.dismiss();
                        timber.log.Timber.c(e, "load image failed");
                        toaster.show("加载图片失败，请重试");
                    }

                    @Override
                    public void onNext(File file) {
                        showLoadingDialog();
                        loadingDialog.dismiss();
                        // A null file comes from BitmapToFileFunc when no bitmap was produced, and
                        // it gets the same failure toast as an error.
                        if (file != null && file.exists()) {
                            sendImageMessage(file.getAbsolutePath());
                        } else {
                            toaster.show("加载图片失败，请重试");
                        }
                    }
                });
    }

    /**
     * Combines a BitmapLoader for the Uri with a BitmapToFileFunc; the result is typed as an
     * Observable of File, which sendImageFromUri subscribes to.
     */
    private rx.Observable<File> loadBitmapObservable(Uri uri) {
        return rx.Observable.a(new BitmapLoader(requestManager.a(this), uri))
                .d(new BitmapToFileFunc());
    }

    /**
     * 发送图片消息
     *
     * @param filePath image file path
     */
    private void sendImageMessage(String filePath) {
        // Both camera and gallery images end here, wrapped as an image body built from the file at
        // filePath.
        String customerKey = this.customerKey;
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
        message.setReceipt(customerKey);
        ImageMessageBody body = new ImageMessageBody(new File(filePath));
        message.addBody(body);
        sendMessage(message);
    }

    /**
     * 发送消息
     *
     * @param message emmessage
     */
    private void sendMessage(EMMessage message) {
        // Null messages are skipped. The message is added to the conversation before the refresh
        // so the adapter sees it, and selecting getCount() - 1 then brings it into view.
        if (message != null) {
            conversation.addMessage(message);
            listView.setAdapter(chatAdapter);
            chatAdapter.refresh();
            listView.setSelection(listView.getCount() - 1);
        }
    }

    @Override
    public void inject() {
        getComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh picks up messages that arrived while paused, since the listener is only
        // registered between onResume and onPause.
        EMChatManager.getInstance().activityResumed();
        chatAdapter.refresh();
        EMChatManager.getInstance().registerEventListener(messageListener,
                new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage});
    }

    /**
     * Only EventNewMessage is registered in onResume, so in practice other events fall through to
     * default.
     */
    private EMEventListener messageListener = new EMEventListener() {

        @Override
        public void onEvent(EMNotifierEvent event) {
            switch (event.getEvent()) {
                case EventNewMessage:
                    // The refresh runs one second later on the handler instead of inside the event
                    // callback.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 重新刷新列表
                            chatAdapter.refresh();
                            listView.setSelection(listView.getCount());
                        }
                    }, 1000);
                    break;

                default:
                    break;
            }

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so a paused screen receives no events.
        EMChatManager.getInstance().unregisterEventListener(messageListener);
    }

    private void hideKeyboard() {
        // Hiding is skipped when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN, and also
        // when nothing has focus, because then there is no window token to pass.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private class ChatScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    break;

                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    // 判断是否滚动到顶部
                    if (view.getFirstVisiblePosition() == 0 && !loadingMore && hasMoreMessages) {
                        loadmorePB.setVisibility(View.VISIBLE);
                        List<EMMessage> messages = null;
                        // Older messages are requested before the adapter's first message id; any
                        // exception hides the spinner and leaves the flags unchanged.
                        try {
                            // 获取更多messges，调用此方法的时候從db获取的messages
                            // sdk会自动存入到此conversation中
                            messages = conversation.loadMoreMsgFromDB(chatAdapter.getMessage(0).getMsgId(), pageSize);
                        } catch (Exception e1) {
                            loadmorePB.setVisibility(View.GONE);
                            return;
                        }
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                        }
                        if (messages.size() != 0) {
                            // 刷新ui
                            chatAdapter.notifyDataSetChanged();
                            // Selecting the last newly loaded row keeps the old first message just
                            // below it; for example, 20 loaded messages select position 19.
                            listView.setSelection(messages.size() - 1);
                            // A short page, such as 7 of 20, means the history is exhausted, while
                            // a full page of 20 keeps paging enabled.
                            if (messages.size() != pageSize) {
                                hasMoreMessages = false;
                            }
                        } else {
                            hasMoreMessages = false;
                        }
                        loadmorePB.setVisibility(View.GONE);
                        loadingMore = false;
                    }
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The key is read again. If it still matches, the intent is handled normally; otherwise
        // this screen finishes and the intent is started anew, so initChat binds to the new key.
        SharedPreferences sharedPreferences = getSharedPreferences("customernumber", Context.MODE_PRIVATE);
        String newCustomerKey = sharedPreferences.getString("customerkey", "enjoy-kefu");

        if (customerKey.equals(newCustomerKey)) {
            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }
    }


    /**
     * When subscribed, it loads the Uri through the RequestManager and calls get(), then emits
     * that one bitmap and completes; any exception is passed to onError instead.
     */
    private static class BitmapLoader implements rx.Observable.OnSubscribe {
        private final RequestManager manager;
        private final Uri uri;

        @Override
        public void call(Object t) {
            loadBitmap((rx.Subscriber) t);
        }

        private BitmapLoader(RequestManager manager, Uri uri) {
            this.manager = manager;
            this.uri = uri;
        }

        public void loadBitmap(rx.Subscriber<? super Bitmap> subscriber) {
            try {
                Bitmap bitmap = (Bitmap) manager.a(uri).h().d(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                subscriber.onNext(bitmap);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }
    }

    /**
     * Saves a bitmap to a new time-named file under the image path. A null bitmap is logged and
     * yields null, which the subscriber in sendImageFromUri treats as a failure.
     */
    private static class BitmapToFileFunc implements rx.functions.Func1 {
        @Override
        public Object call(Object o) {
            return saveBitmapToFile((Bitmap) o);
        }

        public File saveBitmapToFile(Bitmap bitmap) {
            if (bitmap != null) {
                File imageFile = createImageFile();
                FeedDefaults.saveBitmap(bitmap, imageFile);
                return imageFile;
            } else {
                timber.log.Timber.e("### bitmap is null");
                return null;
            }
        }
    }
}
