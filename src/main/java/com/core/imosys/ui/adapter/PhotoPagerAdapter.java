/*
 * Shows a single local MediaSource as the only page of a ViewPager, loading its file with Glide
 * into an aspect-ratio image view. Tapping the page opens a full-screen viewer, but only when the
 * media is not a video. Page state is neither saved nor restored, so the pager rebuilds the page
 * from the media each time.
 */
package com.core.imosys.ui.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.core.imosys.R;
import com.santalu.aspectratioimageview.AspectRatioImageView;

import com.bumptech.glide.Glide;
import def.package_.fface.MediaSource;
import def.package_.fface.BaseActivity;

public class PhotoPagerAdapter extends PagerAdapter {
    private BaseActivity context;
    private LayoutInflater inflater;
    /**
     * The one item this pager shows; every page reads its local path from here.
     */
    private MediaSource media;

    public PhotoPagerAdapter(BaseActivity context, MediaSource media) {
        this.context = context;
        this.media = media;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflating against the container without attaching gives the root its layout parameters;
        // addView below does the attaching.
        View itemView = this.inflater.inflate(R.layout.viewpager_item_photo, container, false);
        assert itemView != null;
        AspectRatioImageView imageView = itemView.findViewById(R.id.instagram_image);
        // Glide.with the activity ties the load to that activity's lifecycle.
        Glide.with(this.context).load("file:///" + this.media.getLocalPath()).into(imageView);
        container.addView(itemView, 0);
        itemView.setOnClickListener(this::onPhotoClicked);
        return itemView;
    }

    // Opens the full-screen viewer for photos only
    private void onPhotoClicked(View v) {
        if (!this.media.isVideo()) {
            // The viewer gets a one-element array holding the same file URI and opens at its only
            // entry.
            new com.stfalcon.frescoimageviewer.ImageViewer.Builder<>(this.context, new String[]{"file:///" + this.media.getLocalPath()}).setStartPosition(0).show();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // View does not override equals, so this is an identity match with the view from
        // instantiateItem.
        return view.equals(object);
    }

    @Override
    public int getCount() {
        // Fixed at one page whatever the media is.
        return 1;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no pager state is kept; restoreState below ignores what it
        // receives.
        return null;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }
}
