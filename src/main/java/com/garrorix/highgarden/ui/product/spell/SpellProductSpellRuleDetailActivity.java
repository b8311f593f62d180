/*
 * Screen that shows a spell product's first sub-product and its list of rules, and closes with
 * RESULT_OK when the enjoy-spell button is tapped. Callers build the launch Intent with
 * createIntent, which carries the product as a Parcelable extra. onCreate reads the product back
 * and finishes at once when it is missing. Before closing, the button tap also writes false to a
 * flag in a private preferences file.
 */
package com.garrorix.highgarden.ui.product.spell;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.prefs.value.BooleanPreference;
import com.garrorix.android.core.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DisplayUtils;
import com.garrorix.highgarden.util.ToolbarHelper;
import com.garrorix.highgarden.data.api.model.order.SpellProduct;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.widget.TopBulletSpan;

import java.util.List;

/**
 *  查看拼团规则页
 */
public class SpellProductSpellRuleDetailActivity extends BaseActivity {

    /**
     * Extra key shared by createIntent and onCreate; both must use the same key.
     */
    private static final String KEY_SPELL_PRODUCT = "key_spell_product";

    @BindView(R.id.small_product_info)
    SpellProductInfoView smallProductInfo;
    @BindView(R.id.rules_container)
    LinearLayout rulesContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private SpellProduct spellProduct;

    /**
     * The given SpellProduct is put in the extras as it is; a null product makes onCreate finish.
     */
    public static Intent createIntent(Activity context, SpellProduct spellProduct) {
        Intent intent = new Intent(context, SpellProductSpellRuleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SPELL_PRODUCT, spellProduct);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_product_spell_rule_detail);
        // Binding must follow setContentView so the annotated views already exist.
        ButterKnife.bind(this);

        spellProduct = getIntent().getParcelableExtra(KEY_SPELL_PRODUCT);
        // Without a product there is nothing to show, so the screen closes before any view is set
        // up.
        if (spellProduct == null) {
            finish();
        } else {
            setupViews();
        }
    }

    private void setupViews() {
        // activity title
        toolbar.setTitle("拼单规则");
        new ToolbarHelper(toolbar).navigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        }).navigationIcon(R.drawable.ic_arrow_back_black_24dp).apply();

        // 展示拼团的小团信息
        if (!spellProduct.spellSubProducts().isEmpty()) {
            getActivityComponent().inject(smallProductInfo);
            // Only the first sub-product is shown; any later ones are ignored.
            smallProductInfo.bindProduct(spellProduct.spellSubProducts().get(0));
        }
        // 设置 规则
        if (!spellProduct.rules().isEmpty()) {
            addRules(spellProduct.rules());
        }
    }

    private void addRules(List<String> rules) {
        for (String rule : rules) {
            // Empty rules are skipped, so they add no blank row and no bottom margin.
            if (!StringUtils.isEmpty(rule)) {
                View textView = createRuleView(rulesContainer, rule);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.LEFT;
                // Each rule row gets 10dp of space below it, converted to pixels for the screen
                // density; the int cast drops any fraction.
                layoutParams.bottomMargin = (int) DisplayUtils.dpToPx(getResources(), 10f);
                rulesContainer.addView(textView, layoutParams);
            }
        }
    }

    private View createRuleView(ViewGroup parent, String rule) {
        // add bullets
        TopBulletSpan bulletSpan = new TopBulletSpan((int) DisplayUtils.dpToPx(getResources(), 10f), getResources().getColor(R.color.enjoy_color_4));
        TextView textView = (TextView) LayoutInflater.from(getBaseContext())
                .inflate(R.layout.item_product_basic_highlight_title, parent, false);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(rule);
        // The builder was empty before the append, so 0 to rule.length() covers the whole text and
        // the bullet applies to the entire rule.
        ssb.setSpan(bulletSpan, 0, rule.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
        return textView;
    }

    @OnClick(R.id.enjoy_spell_button)
    public void enjoySpell() {
        // The flag is set to false in a file private to this app; the true passed in is only the
        // default for reads when no value is stored.
        SharedPreferences sp = getSharedPreferences("introduce_enjoy_spell_key", MODE_PRIVATE);
        new BooleanPreference(sp, "introduce_enjoy_spell_is_show", true).set(false);
        // The result is set before finish so that it reaches the caller.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }
}
