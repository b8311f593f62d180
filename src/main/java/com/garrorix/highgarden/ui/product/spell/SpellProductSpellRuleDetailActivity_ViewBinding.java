/*
 * Connects the rule screen's three view fields to views under a source view, and makes a tap on
 * the enjoy-spell button call enjoySpell on the screen. The button is kept in a field so that
 * unbind can remove its listener. unbind clears all four references.
 */
package com.garrorix.highgarden.ui.product.spell;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SpellProductSpellRuleDetailActivity_ViewBinding implements Unbinder {
  private SpellProductSpellRuleDetailActivity target;

  private View enjoySpellButton;

  public SpellProductSpellRuleDetailActivity_ViewBinding(final SpellProductSpellRuleDetailActivity target, View source) {
    this.target = target;

    target.smallProductInfo = Utils.findRequiredViewAsType(source, R.id.small_product_info, "field 'smallProductInfo'", SpellProductInfoView.class);
    target.rulesContainer = Utils.findRequiredViewAsType(source, R.id.rules_container, "field 'rulesContainer'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.enjoy_spell_button, "method 'enjoySpell'");
    enjoySpellButton = view;
    // The listener is the library's debouncing kind, so a second tap arriving right after the
    // first does not call enjoySpell again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enjoySpell();
      }
    });
  }

  @Override
  public void unbind() {
    SpellProductSpellRuleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing fields twice.
    this.target = null;

    target.smallProductInfo = null;
    target.rulesContainer = null;
    target.toolbar = null;

    // Removing the listener drops the button's hold on the screen, which the listener captured as
    // a final reference.
    enjoySpellButton.setOnClickListener(null);
    enjoySpellButton = null;
  }
}
