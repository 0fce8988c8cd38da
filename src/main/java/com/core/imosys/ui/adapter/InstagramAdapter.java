/*
 * Drives a RecyclerView feed that mixes Instagram posts and native ad slots held in one shared
 * list of FeedItem. getItemViewType picks a row kind per item, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills post rows or rebuilds the ad view. Post rows turn
 * taps into listener callbacks carrying the post's URL, or into clipboard, toast and share actions
 * from a popup menu. setSelectMode switches every post row between showing a checkbox and showing
 * its action buttons, and the checkbox writes its state back into the post.
 */
package com.core.imosys.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.imosys.R;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.ViewBinder;
import com.santalu.aspectratioimageview.AspectRatioImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import def.package_.fface.InstagramPost;
import def.package_.fface.FeedItem;
import def.package_.fface.MediaUtils;

import java.util.ArrayList;

public class InstagramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Kept by reference and read by position on every bind and click, so a caller that changes it
     * must notify the adapter.
     */
    private ArrayList<FeedItem> items;
    /**
     * When true, post rows show their checkbox and hide the repost, delete and more buttons.
     */
    private boolean selectMode;
    /**
     * May be null; the repost, delete and row click handlers then do nothing.
     */
    private OnItemActionListener listener;
    private ClipboardManager clipboardManager;

    public InstagramAdapter(Context context, ArrayList<FeedItem> items, OnItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * notifyDataSetChanged rebinds all rows so each visible post picks up the new visibility of
     * its checkbox and buttons.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the ad layout; type 2, and any other value, gets the fallback layout.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_instagram, parent, false);
            return new VHInstagram(v);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ads, parent, false);
            return new AdsViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fallback_ad, parent, false);
            return new FallbackViewHolder(v);
        }
    }

    // 0: Instagram post, 1: loaded native ad, 2: empty slot
    @Override
    public int getItemViewType(int position) {
        // A post always wins, even if the item also carries an ad; a non-post without an ad
        // becomes type 2.
        if (items.get(position).isPost())
            return 0;
        else if (!items.get(position).isPost() && items.get(position).getNativeAd() != null)
            return 1;
        else
            return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedItem item = items.get(position);
        // The post branch casts without checking because getItemViewType returns 0 for posts; a
        // fallback holder matches neither branch and stays as inflated.
        if (item.isPost()) {
            VHInstagram vhInstagram = (VHInstagram) holder;
            InstagramPost obj = item.getPost();
            ImageLoader.getInstance().displayImage(obj.getThumbnail(), vhInstagram.thumbnail);

            vhInstagram.instagramCaption.setText(obj.getCaption());
            vhInstagram.instagramTag.setText(obj.getTag());
            vhInstagram.viewPlayable.setVisibility(obj.isVideo() ? View.VISIBLE : View.GONE);
            // The multi-media marker shows only above one media entry: a count of 1 hides it, 3
            // shows it.
            vhInstagram.viewMulti.setVisibility(obj.getMediaCount() > 1 ? View.VISIBLE : View.GONE);
            // Every visibility and the checked state are set both ways, because a recycled holder
            // would otherwise keep what its previous row left.
            vhInstagram.checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            // The checked state comes from the post, not the widget, since the checkbox is reused
            // across rows.
            vhInstagram.checkBox.setChecked(obj.isChecked());
            vhInstagram.actionDelete.setVisibility(selectMode ? View.GONE : View.VISIBLE);
            vhInstagram.actionRepost.setVisibility(selectMode ? View.GONE : View.VISIBLE);
            vhInstagram.actionMore.setVisibility(selectMode ? View.GONE : View.VISIBLE);

        } else if (holder instanceof AdsViewHolder) {
            AdsViewHolder adsViewHolder = (AdsViewHolder) holder;
            NativeAd nativeAd = item.getNativeAd();
            if (item.getNativeAd() == null) {
                adsViewHolder.adsRoot.setVisibility(View.GONE);
                return;
            }
            // The card is emptied first so an ad view from the holder's previous row is not left
            // beside the new one.
            adsViewHolder.adsRoot.removeAllViews();
            final AdapterHelper adapterHelper = new AdapterHelper(context, 0, 3);
            // No view is offered for reuse, so a fresh ad view is made for this NativeAd on each
            // bind and added only when one comes back.
            View view = adapterHelper.getAdView(null, adsViewHolder.adsRoot, nativeAd, new ViewBinder.Builder(0).build());
            if (view != null) {
                adsViewHolder.adsRoot.addView(view);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder for a post row; its fields are filled by ButterKnife.bind and its handlers look up
     * the current row on each click.
     */
    class VHInstagram extends RecyclerView.ViewHolder {
        @BindView(R.id.instagram_image)
        AspectRatioImageView thumbnail;
        @BindView(R.id.view_playable)
        ImageView viewPlayable;
        @BindView(R.id.view_multi)
        ImageView viewMulti;
        @BindView(R.id.instagram_caption)
        TextView instagramCaption;
        @BindView(R.id.instagram_tag)
        TextView instagramTag;
        @BindView(R.id.action_more)
        ImageButton actionMore;
        @BindView(R.id.action_repost)
        Button actionRepost;
        @BindView(R.id.action_delete)
        Button actionDelete;
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.root)
        LinearLayout root;

        public VHInstagram(View itemView) {
            super(itemView);
            // Must run before the listeners below are attached, because they are set on these
            // bound fields.
            ButterKnife.bind(this, itemView);
            // Handlers are attached once per holder. Each one reads getAdapterPosition at click
            // time, because the holder is reused for other rows, and ignores a row that has none.
            actionMore.setOnClickListener(this::showPopupMenu);
            actionRepost.setOnClickListener(this::onRepostClicked);
            actionDelete.setOnClickListener(this::onDeleteClicked);
            root.setOnClickListener(this::onRootClicked);
            checkBox.setOnClickListener(this::onCheckedChanged);
        }

        /**
         * A new menu anchored to the tapped button is built on every tap; its choices are handled
         * in onPopupItemClicked.
         */
        private void showPopupMenu(View v) {
            PopupMenu popupMenu = new PopupMenu(context, v);
            popupMenu.setOnMenuItemClickListener(this::onPopupItemClicked);
            popupMenu.inflate(R.menu.popup_menu);
            popupMenu.show();
        }

        /**
         * Returns true for the four handled menu ids, and false when the row no longer has a
         * position or the id is not one of them.
         */
        private boolean onPopupItemClicked(MenuItem item) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return false;
            FeedItem rootItem = items.get(position);
            switch (item.getItemId()) {
                case R.id.action_caption:
                    // Three outcomes: no raw caption shows caption_not_found, a caption that
                    // extractCaption empties shows error_no_caption, and otherwise the extracted
                    // text is copied.
                    if (!TextUtils.isEmpty(rootItem.getPost().getCaption())) {
                        String caption = MediaUtils.extractCaption(rootItem.getPost().getCaption());
                        if (!TextUtils.isEmpty(caption)) {
                            copyToClipboard(caption);
                            showToast(context.getString(R.string.copied));
                        } else {
                            showToast(context.getString(R.string.error_no_caption));
                        }
                    } else {
                        showToast(context.getString(R.string.caption_not_found));
                    }
                    return true;
                case R.id.action_media:
                    MediaUtils.copyPost(context, rootItem.getPost());
                    // The copied toast shows after copyPost returns, without checking any result
                    // from it.
                    showToast(context.getString(R.string.copied));
                    return true;
                case R.id.action_share:
                    shareMedia(rootItem.getPost());
                    return true;
                case R.id.action_url:
                    copyToClipboard(rootItem.getPost().getUrl());
                    showToast(context.getString(R.string.copied));
                    return true;
            }
            return false;
        }

        /**
         * Repost, delete and row taps all hand the listener the post's URL rather than its
         * position.
         */
        private void onRepostClicked(View v) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                FeedItem item = items.get(position);
                listener.onRepostClicked(item.getPost().getUrl());
            }
        }

        private void onDeleteClicked(View v) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                FeedItem item = items.get(position);
                listener.onDeleteClicked(item.getPost().getUrl());
            }
        }

        private void onRootClicked(View v) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                FeedItem item = items.get(position);
                listener.onItemClicked(item.getPost().getUrl());
            }
        }

        /**
         * Writes the new state into the post, so it survives recycling and onBindViewHolder can
         * restore it; unlike the other handlers it needs no listener.
         */
        private void onCheckedChanged(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            FeedItem item = items.get(getAdapterPosition());
            item.getPost().setChecked(checkBox.isChecked());
        }
    }

    /**
     * Holder for an ad row; adsRoot is the card that onBindViewHolder empties and refills.
     */
    class AdsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_ads)
        AspectRatioImageView adsIcon;
        @BindView(R.id.text_ads_title)
        TextView adsTitle;
        @BindView(R.id.button_ads_install)
        Button adsInstall;
        @BindView(R.id.ads_root)
        CardView adsRoot;

        public AdsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds no views of its own; onBindViewHolder leaves it exactly as inflated.
     */
    class FallbackViewHolder extends RecyclerView.ViewHolder {

        public FallbackViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void copyToClipboard(String string) {
        // The clip is labelled with the app name and carries plain text only.
        ClipData clipData = ClipData.newPlainText(context.getString(R.string.app_name), string);
        clipboardManager.setPrimaryClip(clipData);
    }

    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    private void shareMedia(InstagramPost obj) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri uri = Uri.parse("file:///" + obj.getMediaList().get(0).getPath());
        shareIntent.setType(obj.isVideo() ? "video/*" : "image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the chosen receiving app read access to the shared URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_media)));
    }

    /**
     * Callbacks for post rows, each keyed by the post's URL.
     */
    public interface OnItemActionListener {
        void onItemClicked(String url);

        void onRepostClicked(String url);

        void onDeleteClicked(String url);
    }
}
