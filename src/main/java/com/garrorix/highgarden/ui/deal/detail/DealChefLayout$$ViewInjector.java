/*
 * Copies nine child views of an inflated DealChefLayout into its package-private fields by id, and
 * reset clears them again. Every lookup is required, so a layout missing any of these ids fails at
 * inject time, and the error reports the quoted field description.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class DealChefLayout$$ViewInjector {

    /**
     * source is what the finder searches. ButterKnife.inject(this) from onFinishInflate passes the
     * layout itself, so this runs only after its children exist.
     */
    public static void inject(ButterKnife.Finder finder, final DealChefLayout target, Object source) {
        target.singleChefContainer = (ViewGroup) finder.findRequiredView(source, R.id.single_chef_container, "field 'singleChefContainer'");
        target.multiChefContainer = (ViewGroup) finder.findRequiredView(source, R.id.multi_chef_container, "field 'multiChefContainer'");
        target.singleChefAvatarView = (ImageView) finder.findRequiredView(source, R.id.single_chef_avatar, "field 'singleChefAvatarView'");
        target.singleChefNameView = (TextView) finder.findRequiredView(source, R.id.single_chef_name, "field 'singleChefNameView'");
        target.avatarRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.avatar_list, "field 'avatarRecyclerView'");
        target.multiChefNameView = (TextView) finder.findRequiredView(source, R.id.multi_chef_name, "field 'multiChefNameView'");
        target.chefDescView = (TextView) finder.findRequiredView(source, R.id.chef_des, "field 'chefDescView'");
        // The fake name and description views are bound like the others because onFinishInflate
        // hands them to ChefSwitcher as partners of the real ones.
        target.fakeMultiChefNameView= (TextView) finder.findRequiredView(source, R.id.fake_chef_name,"field 'fakemultiChefNameView'");
        target.fakeChefDescView = (TextView) finder.findRequiredView(source, R.id.fake_chef_des,"field 'fakeChefDescView'");
    }

    public static void reset(DealChefLayout target) {
        target.singleChefContainer = null;
        target.multiChefContainer = null;
        target.singleChefAvatarView = null;
        target.singleChefNameView = null;
        target.avatarRecyclerView = null;
        target.multiChefNameView = null;
        target.chefDescView = null;
        target.fakeMultiChefNameView = null;
        target.fakeChefDescView = null;
    }
}
