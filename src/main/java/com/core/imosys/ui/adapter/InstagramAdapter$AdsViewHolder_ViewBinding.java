/*
 * Connects the view fields of InstagramAdapter's ad row holder to views in its inflated row, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor reaches this class by
 * its name.
 */
package com.core.imosys.ui.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.core.imosys.R;
import com.santalu.aspectratioimageview.AspectRatioImageView;

import def.package_.fface.ViewBinder2;

public class InstagramAdapter$AdsViewHolder_ViewBinding implements Unbinder {
    private InstagramAdapter.AdsViewHolder target;

    /**
     * Fills each of the four fields from the row by id, passing a label for the field and the
     * class it must have.
     */
    public InstagramAdapter$AdsViewHolder_ViewBinding(InstagramAdapter.AdsViewHolder target, View source) {
        this.target = target;
        target.adsIcon = (AspectRatioImageView) ViewBinder2.findRequiredViewAsType(source, R.id.image_ads, "field 'adsIcon'", AspectRatioImageView.class);
        target.adsTitle = (TextView) ViewBinder2.findRequiredViewAsType(source, R.id.text_ads_title, "field 'adsTitle'", TextView.class);
        target.adsInstall = (Button) ViewBinder2.findRequiredViewAsType(source, R.id.button_ads_install, "field 'adsInstall'", Button.class);
        target.adsRoot = (CardView) ViewBinder2.findRequiredViewAsType(source, R.id.ads_root, "field 'adsRoot'", CardView.class);
    }

    @Override
    public void unbind() {
        InstagramAdapter.AdsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.adsIcon = null;
        target.adsTitle = null;
        target.adsInstall = null;
        target.adsRoot = null;
    }
}
