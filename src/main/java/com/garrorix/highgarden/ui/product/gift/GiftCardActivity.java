/*
 * Lets the user edit a gift card's receiver, message and sender, prefilled from the launching
 * intent, and returns them to the caller as an activity result. onCreate binds the views, reads
 * the extras and wires the toolbar, the remaining-character counter and the save action. onResume
 * focuses the receiver field and opens the keyboard, and onPause hides it. Saving needs a
 * non-empty receiver and sender; otherwise a toast is shown and the screen stays open.
 */
package com.garrorix.highgarden.ui.product.gift;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.common.ui.KeyboardUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.util.SimpleTextWatcher;

import javax.inject.Inject;

public class GiftCardActivity extends ComponentActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_receiver)
    EditText receiverEditText;
    @BindView(R.id.edit_content)
    EditText contentEditText;
    @BindView(R.id.edit_sender)
    EditText senderEditText;
    @BindView(R.id.text_left_count)
    TextView leftCountTextView;

    /**
     * Set by the injection in release().
     */
    @Inject
    Toaster toaster;

    /**
     * These hold the intent's values, which may be null; they are only used to prefill the fields.
     */
    private String receiver;
    private String content;
    private String sender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_card);
        ButterKnife.bind(this);
        loadExtras();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // request focus
        receiverEditText.requestFocus();
        // The keyboard is opened in a post delayed by 50 ms instead of at once, so it runs after
        // requestFocus above.
        receiverEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(receiverEditText);
            }
        }, 50);
    }

    private void loadExtras() {
        // The same three keys are written back into the result intent on save, so text can
        // round-trip through the caller.
        receiver = getIntent().getStringExtra("gift_card_receiver");
        content = getIntent().getStringExtra("gift_card_content");
        sender = getIntent().getStringExtra("gift_card_sender");
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyboard(receiverEditText);
    }

    private void initViews() {
        // A missing or empty extra leaves its field untouched.
        if (!StringUtils.isEmpty(receiver)) {
            receiverEditText.setText(receiver);
        }
        if (!StringUtils.isEmpty(content)) {
            contentEditText.setText(content);
        }
        if (!StringUtils.isEmpty(sender)) {
            senderEditText.setText(sender);
        }

        toolbar.setTitle("编辑贺卡");
        toolbar.inflateMenu(R.menu.menu_gift_card);

        // Remaining equals 120 minus the message length. A prefilled 30-character message shows
        // 90, and the watcher below recomputes it after every edit.
        leftCountTextView.setText(String.format(getString(R.string.gift_card_left_count), GIFT_CARD_MAX_COUNT - contentEditText.getText().length()));
        contentEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                leftCountTextView.setText(String.format(getString(R.string.gift_card_left_count), GIFT_CARD_MAX_COUNT - s.length()));
            }
        });

        // Every menu item runs this save check, and the click is always reported as handled.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String receiverText = receiverEditText.getText().toString();
                String contentText = contentEditText.getText().toString();
                String senderText = senderEditText.getText().toString();
                // The message may be empty, but the receiver and sender may not.
                if (!StringUtils.isEmpty(receiverText) && !StringUtils.isEmpty(senderText)) {
                    KeyboardUtils.hideKeyboard(senderEditText);
                    Intent intent = new Intent();
                    intent.putExtra("gift_card_receiver", receiverText);
                    // an empty content falls back to the default greeting
                    intent.putExtra("gift_card_content",
                            StringUtils.defaultIfEmpty(contentText, getString(R.string.gift_card_content)));
                    intent.putExtra("gift_card_sender", senderText);
                    // RESULT_OK with the three texts. The message is never empty here because of
                    // the default above.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    toaster.show(R.string.gift_card_message);
                }
                return true;
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back calls no setResult, so the caller gets RESULT_CANCELED and no extras.
                onBackPressed();
            }
        });
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    /**
     * Only the counter uses this limit; the field's input length is not limited in this class.
     */
    private static final int GIFT_CARD_MAX_COUNT = 120;

}
