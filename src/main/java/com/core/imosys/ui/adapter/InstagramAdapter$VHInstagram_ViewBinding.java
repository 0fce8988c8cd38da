/*
 * Connects the view fields of InstagramAdapter's post row holder to the views of its inflated row,
 * and nulls them on unbind. ButterKnife.bind in the holder's constructor reaches this class by its
 * name. The listeners that holder attaches right after binding depend on these fields being filled
 * first, so every lookup here must succeed before any click handler can be set up.
 */
package com.core.imosys.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.core.imosys.R;
import com.santalu.aspectratioimageview.AspectRatioImageView;

import def.package_.fface.ViewBinder2;

public class InstagramAdapter$VHInstagram_ViewBinding implements Unbinder {
    private InstagramAdapter.VHInstagram target;

    /**
     * Each lookup passes the row, a view id, a label naming the target field and the class the
     * view must have; all ten fields are filled in one pass.
     */
    public InstagramAdapter$VHInstagram_ViewBinding(InstagramAdapter.VHInstagram target, View source) {
        this.target = target;
        target.thumbnail = (AspectRatioImageView) ViewBinder2.findRequiredViewAsType(source, R.id.instagram_image, "field 'thumbnail'", AspectRatioImageView.class);
        target.viewPlayable = (ImageView) ViewBinder2.findRequiredViewAsType(source, R.id.view_playable, "field 'viewPlayable'", ImageView.class);
        target.viewMulti = (ImageView) ViewBinder2.findRequiredViewAsType(source, R.id.view_multi, "field 'viewMulti'", ImageView.class);
        target.instagramCaption = (TextView) ViewBinder2.findRequiredViewAsType(source, R.id.instagram_caption, "field 'instagramCaption'", TextView.class);
        target.instagramTag = (TextView) ViewBinder2.findRequiredViewAsType(source, R.id.instagram_tag, "field 'instagramTag'", TextView.class);
        target.actionMore = (ImageButton) ViewBinder2.findRequiredViewAsType(source, R.id.action_more, "field 'actionMore'", ImageButton.class);
        target.actionRepost = (Button) ViewBinder2.findRequiredViewAsType(source, R.id.action_repost, "field 'actionRepost'", Button.class);
        target.actionDelete = (Button) ViewBinder2.findRequiredViewAsType(source, R.id.action_delete, "field 'actionDelete'", Button.class);
        // Unlike the other lines, the result is assigned without a cast to the field's type.
        target.checkBox = ViewBinder2.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        target.root = (LinearLayout) ViewBinder2.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InstagramAdapter.VHInstagram target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.thumbnail = null;
        target.viewPlayable = null;
        target.viewMulti = null;
        target.instagramCaption = null;
        target.instagramTag = null;
        target.actionMore = null;
        target.actionRepost = null;
        target.actionDelete = null;
        target.checkBox = null;
        target.root = null;
    }
}
