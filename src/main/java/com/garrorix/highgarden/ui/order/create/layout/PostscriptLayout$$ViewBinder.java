/*
 * Assigns PostscriptLayout's postScriptView from post_script_et on bind, throwing if that id is
 * missing, and clears the field on unbind.
 */
package com.garrorix.highgarden.ui.order.create.layout;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class PostscriptLayout$$ViewBinder<T extends PostscriptLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.postScriptView = finder.castView((View) finder.findRequiredView(source, R.id.post_script_et, "field 'postScriptView'"), R.id.post_script_et, "field 'postScriptView'");
    }

    @Override
    public void unbind(T target) {
        target.postScriptView = null;
    }
}
