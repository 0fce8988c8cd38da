/*
 * Shows a list of download entries in a RecyclerView, where media entries get a thumbnail or
 * progress card and non-media entries become native ad cards or empty placeholders. Download
 * events arrive through performAction with a numeric code and are matched to list entries by media
 * path before the affected rows are refreshed. New downloads are inserted at the top, and every
 * AdConfig.AD_INTERVAL inserts a new ad entry is added while existing non-media entries are
 * shifted back toward their earlier slots. A select mode swaps the row buttons for checkboxes
 * whose state lives on each MediaSource, and getSelectedFiles reads those flags. Holders are inner
 * classes, so their click handlers read the adapter's items, context and listener directly.
 */
package com.core.imosys.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.R;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.ViewBinder;
import com.santalu.aspectratioimageview.AspectRatioImageView;

import def.package_.fface.AdConfig;
import def.package_.fface.DownloadEntry;
import def.package_.fface.MediaSource;
import def.package_.fface.MediaUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class DownloadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM_NORMAL = 0;
    private static final int TYPE_ITEM_AD = 1;
    private static final int TYPE_ITEM_FAKE_AD = 2;
    /**
     * Shared, unsynchronized list; positions in it are adapter positions, and ad or placeholder
     * entries are counted like any other row.
     */
    private ArrayList<DownloadEntry> items;
    private Context context;
    private ItemListener listener;
    /**
     * When true, rows show checkboxes and hide the repost, more and delete buttons.
     */
    private boolean selectMode = false;
    /**
     * Every ad passed to addNativeAd is kept here; insertItemAtTop only ever takes the last one.
     */
    private ArrayList<NativeAd> nativeAds = new ArrayList<>();
    /**
     * Counts calls to insertItemAtTop and is never decreased, so the ad interval follows inserts,
     * not the current list size.
     */
    private int adCounter = 0;
    private RecyclerView recyclerView;

    /**
     * Every media entry starts checked, so outside select mode getSelectedFiles returns every
     * media path.
     */
    public DownloadListAdapter(Context context, ArrayList<DownloadEntry> items, ItemListener listener) {
        this.context = context;
        this.items = items;
        for (DownloadEntry entry : items) {
            if (entry.isMedia()) {
                entry.getMedia().setChecked(true);
            }
        }
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type chosen by getItemViewType picks the layout; any type other than normal or
        // ad gets the plain placeholder holder.
        if (viewType == TYPE_ITEM_NORMAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131427398, parent, false);
            return new VHInstagram(view);
        } else if (viewType == TYPE_ITEM_AD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131427408, parent, false);
            return new AdsViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131427406, parent, false);
            return new BasicViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Media wins over ads; a non-media entry with no ad yet is a placeholder, type 2, until
        // addNativeAd fills it and its row is rebound.
        if (items.get(position).isMedia()) {
            return TYPE_ITEM_NORMAL;
        } else if (!items.get(position).isMedia() && items.get(position).getNativeAd() != null) {
            return TYPE_ITEM_AD;
        } else {
            return TYPE_ITEM_FAKE_AD;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Placeholder rows fall through both branches and get nothing bound.
        DownloadEntry entry = items.get(position);
        if (entry.isMedia()) {
            VHInstagram vhInstagram = (VHInstagram) holder;

            MediaSource source = entry.getMedia();
            vhInstagram.instagramCaption.setText(source.getCaption());
            if (source.isDownloaded()) {
                vhInstagram.thumbnail.setVisibility(View.VISIBLE);
                // The loader is given a file URI built from the local path, so the downloaded copy
                // is shown rather than a remote image.
                ImageLoader.getInstance().displayImage("file:///" + source.getLocalPath(), vhInstagram.thumbnail);
                vhInstagram.viewPlayable.setVisibility(source.isVideo() ? View.VISIBLE : View.GONE);
                vhInstagram.actionRepost.setVisibility(selectMode ? View.GONE : View.VISIBLE);
                vhInstagram.actionMore.setVisibility(selectMode ? View.GONE : View.VISIBLE);
                vhInstagram.layoutProgress.setVisibility(View.GONE);
            } else {
                vhInstagram.thumbnail.setVisibility(View.GONE);
                // Not downloaded yet: the progress bar and a percentage text show the download
                // state, the text being a formatted string resource with "%" appended.
                vhInstagram.thumbnail.setBackgroundColor(context.getResources().getColor(2131034297));
                vhInstagram.viewPlayable.setVisibility(View.GONE);
                vhInstagram.actionRepost.setVisibility(View.GONE);
                vhInstagram.actionMore.setVisibility(View.GONE);
                vhInstagram.progressBar.setProgress(source.getProgress());
                String percentage = String.format(context.getString(2131689627), source.getProgress());
                vhInstagram.progressText.setText(percentage + "%");
            }
            // A failed download that never completed replaces the progress area with the reload
            // button; otherwise the progress area is shown only while not downloaded.
            if (source.isFailed() && !source.isDownloaded()) {
                vhInstagram.layoutProgress.setVisibility(View.GONE);
                vhInstagram.cmdReload.setVisibility(View.VISIBLE);
            } else {
                if (!source.isDownloaded()) {
                    vhInstagram.layoutProgress.setVisibility(View.VISIBLE);
                }
                vhInstagram.cmdReload.setVisibility(View.GONE);
            }
            vhInstagram.actionDelete.setVisibility(selectMode ? View.GONE : View.VISIBLE);
            vhInstagram.checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            // The checkbox is set from the model every bind, so a recycled holder cannot keep the
            // previous row's tick.
            vhInstagram.checkBox.setChecked(source.isChecked());
        } else if (holder instanceof AdsViewHolder) {
            AdsViewHolder adsHolder = (AdsViewHolder) holder;
            if (entry.getNativeAd() == null) {
                adsHolder.adsRoot.setVisibility(View.GONE);
            } else {
                // Recycled ad holders may still hold an earlier ad view, so the card is emptied
                // before the new one is added.
                adsHolder.adsRoot.removeAllViews();
                NativeAd nativeAd = entry.getNativeAd();
                if (entry.getNativeAd() == null) {
                    adsHolder.adsRoot.setVisibility(View.GONE);
                } else {
                    adsHolder.adsRoot.removeAllViews();
                    AdapterHelper adapterHelper = new AdapterHelper(context, 0, 3);
                    // AdapterHelper builds the ad view for this NativeAd using an empty
                    // ViewBinder; the view is added only when one is returned.
                    View view = adapterHelper.getAdView(null, adsHolder.adsRoot, nativeAd,  new ViewBinder.Builder(0).build());

                    if (view != null) {
                        adsHolder.adsRoot.addView(view);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stores the ad and attaches it to the first non-media entry that has none, then refreshes
     * that row. If no such slot exists, nothing is attached and position 0 is still notified.
     */
    public void addNativeAd(NativeAd nativeAd) {
        Log.e("AddNativeAds", "AddNativeAds");
        nativeAds.add(nativeAd);

        int nativeAdIndex = 0;
        for (int i = 0; i < items.size(); i++) {
            DownloadEntry adsEntry = items.get(i);
            if (!adsEntry.isMedia() && adsEntry.getNativeAd() == null) {
                items.get(i).setNativeAd(nativeAd);
                nativeAdIndex = i;
                break;
            }
        }
        notifyItemChanged(nativeAdIndex);
    }

    /**
     * Leaving select mode re-checks every media entry, which restores the rule that all media
     * paths count as selected outside select mode.
     */
    public void setSelectMode(boolean isSelectMode) {
        this.selectMode = isSelectMode;
        if (!this.selectMode) {
            for (DownloadEntry entry : items) {
                if (entry.isMedia()) {
                    entry.getMedia().setChecked(true);

                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Collects the path of each checked media entry in list order; non-media rows are skipped.
     */
    public ArrayList<String> getSelectedFiles() {
        ArrayList<String> result = new ArrayList<>();
        for (DownloadEntry entry : items) {
            if (entry.isMedia() && entry.getMedia().isChecked()) {
                result.add(entry.getMedia().getPath());
            }
        }
        return result;
    }

    /**
     * For each path, removes the first media entry with that path; the index counts every row, ads
     * included, so it matches the adapter position passed to notifyItemRemoved.
     */
    public void removeByPaths(ArrayList<String> paths) {
        for (String item : paths) {
            int index = 0;
            for (DownloadEntry entry : items) {
                if (entry.isMedia()) {
                    if (entry.getSource().getPath().equals(item)) {
                        items.remove(index);
                        notifyItemRemoved(index);
                        // Breaking right after the removal matters: advancing the for-each
                        // iterator over a list it just changed would throw
                        // ConcurrentModificationException.
                        break;
                    }
                }
                index++;
            }
        }
    }

    private void shareItem(MediaSource entry, Context context) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri contentURI = MediaUtils.getContentUri(context, entry.getLocalPath());
        shareIntent.setType(entry.isVideo() ? "video/*" : "image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentURI);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.context.startActivity(Intent.createChooser(shareIntent, this.context.getString(2131689704)));
    }

    /**
     * Sets every media entry to the same checked state and rebinds all rows so the checkboxes
     * follow.
     */
    public void setAllChecked(boolean checked) {
        for (DownloadEntry entry : items) {
            if (entry.isMedia()) {
                entry.getMedia().setChecked(checked);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Codes: 1 marks the download done, then rebinds everything and shows a toast; 2 marks it
     * failed; 3 updates progress; 4 inserts a new entry at the top; 5 resets its state. Any other
     * code is ignored.
     */
    public void performAction(DownloadEntry entry, int actionType) {
        switch (actionType) {
            case 3:
                updateItemProgress(entry);
                break;
            case 1:
                markItemDone(entry);
                notifyDataSetChanged();
                Toast.makeText(context, 2131689577, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                markItemFailed(entry);
                break;
            case 4:
                insertItemAtTop(entry);
                break;
            case 5:
                resetItemState(entry);
            default:
                break;
        }
    }

    /**
     * The passed entry may be a different object from the one in the list, so its flags are
     * cleared and then copied onto the list entry with the same path before that row is refreshed.
     */
    private void resetItemState(DownloadEntry entry) {
        entry.getSource().setDownloaded(false);
        entry.getSource().setFailed(false);
        int index = 0;
        for (DownloadEntry item : items) {
            if (item.isMedia()) {
                if (item.getSource().getPath().equals(entry.getSource().getPath())) {
                    items.get(index).getSource().setFailed(entry.getSource().isFailed());
                    items.get(index).getSource().setDownloaded(false);
                    notifyItemChanged(index);
                    break;
                }
            }
            index++;
        }
    }

    /**
     * Sets the passed entry to failed and not downloaded, then copies the failed flag to the
     * matching list entry so the bind shows the reload button.
     */
    private void markItemFailed(DownloadEntry entry) {
        entry.getSource().setDownloaded(false);
        entry.getSource().setFailed(true);
        int index = 0;
        for (DownloadEntry item : items) {
            if (item.isMedia()) {
                if (item.getSource().getPath().equals(entry.getSource().getPath())) {
                    items.get(index).getSource().setFailed(entry.getSource().isFailed());
                    notifyItemChanged(index);
                    break;
                }
            }
            index++;
        }
    }

    /**
     * Puts the entry at position 0 and, when adCounter reaches a multiple of AD_INTERVAL, adds an
     * ad entry at AD_INTERVAL times adCounter / AD_INTERVAL if that index lies inside the list.
     * For example, with interval k, insert number 2k tries index 2k; the ad used is the latest
     * stored one, or none, which makes a placeholder row.
     */
    private void insertItemAtTop(DownloadEntry entry) {
        adCounter++;
        entry.getSource().setChecked(true);

        items.add(0, entry);
        notifyItemInserted(0);

        int realIndex = 0;
        int itemCount = items.size();
        if (adCounter % AdConfig.AD_INTERVAL == 0) {
            realIndex = adCounter / AdConfig.AD_INTERVAL;
            if (AdConfig.AD_INTERVAL * realIndex < itemCount) {
                DownloadEntry adsEntry = new DownloadEntry(null, nativeAds.size() > 0 ? nativeAds.get(nativeAds.size() - 1) : null, false);
                items.add(AdConfig.AD_INTERVAL * realIndex, adsEntry);
                notifyItemInserted(realIndex * AdConfig.AD_INTERVAL);
            }
        }
        // Inserting at 0 pushed every row down by one, so each non-media entry is swapped one slot
        // toward the top, which returns older ads to their former index. The ad just added also
        // moves, ending one slot above its insert index, and an entry already at index 0 stays
        // where it is.
        int index = 0;

        for (DownloadEntry item : items) {
            if (!item.isMedia()) {
                // ad item: move it one position up
                if (index > 0) {
                    DownloadEntry temp = items.get(index - 1);
                    items.set(index - 1, item);
                    items.set(index, temp);
                    notifyItemChanged(index);
                    notifyItemChanged(index - 1);
                }
            }
            index++;
        }
    }

    /**
     * Marks the entry downloaded and refreshes the matching row; the caller also rebinds every row
     * afterwards.
     */
    private void markItemDone(DownloadEntry entry) {
        entry.getSource().setDownloaded(true);

        int index = 0;
        for (DownloadEntry item : items) {
            if (item.isMedia()) {
                if (item.getSource().getPath().equals(entry.getSource().getPath())) {
                    items.get(index).getSource().setDownloaded(true);
                    notifyItemChanged(index);
                    break;
                }
            }
            index++;
        }
    }

    /**
     * Copies the new progress onto the list entry with the same path, then tries to write the
     * progress straight into the visible holder to avoid a full rebind. If no RecyclerView is set,
     * or the holder lookup or cast fails, for example because the row is off screen, the row is
     * notified instead.
     */
    private void updateItemProgress(DownloadEntry entry) {
        entry.getSource().setDownloaded(false);
        entry.getSource().setFailed(false);
        int index = 0;
        for (DownloadEntry item : items) {
            if (item.isMedia()) {
                if (item.getSource().getPath().equals(entry.getSource().getPath())) {
                    items.get(index).getSource().setProgress(entry.getSource().getProgress());
                    items.get(index).getSource().setFailed(false);
                    break;
                }
            }
            index++;
        }
        if (recyclerView != null) {
            try {
                VHInstagram vh = (VHInstagram) recyclerView.findViewHolderForLayoutPosition(index);
                String percentage = String.format(context.getString(2131689627), entry.getSource().getProgress());
                vh.progressText.setText(percentage + "%");
                vh.progressBar.setProgress(entry.getSource().getProgress());
            } catch (Exception e) {
                notifyItemChanged(index);
            }
        } else {
            notifyItemChanged(index);
        }

    }

    /**
     * Needed for the direct progress update; without it every progress event rebinds its row.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Collects the index of every non-media entry, ads and placeholders alike, before removing any
     * of them.
     */
    public void removeAdItems() {
        ArrayList<Integer> temp = new ArrayList<Integer>();
        int itemIndex = 0;
        for (DownloadEntry item : items) {
            if (!item.isMedia()) {
                temp.add(itemIndex);
            }
            itemIndex++;
        }

        // remove from the end so earlier removals do not shift the remaining indices
        for (int i = temp.size() - 1; i >= 0; i--) {
            int value = temp.get(i);
            // value is a primitive int, so this calls remove by index, not remove by object.
            items.remove(value);
            notifyItemRemoved(value);
        }
    }

    /**
     * Callbacks that VHInstagram uses for deletes and item clicks.
     */
    public interface ItemListener {
        void onEntryClick(MediaSource entry);

        void onPathOpen(String path);

        void onMediaOpen(String path, boolean isVideo);

        void onPathDelete(String path);
    }

    /**
     * Inner class, so its handlers read the adapter's items, context and listener; each handler
     * looks up its entry by the current adapter position at click time, so recycled holders act on
     * the row they now show.
     */
    class VHInstagram extends RecyclerView.ViewHolder {
        @BindView(2131231107)
        AspectRatioImageView thumbnail;
        @BindView(2131231140)
        ImageView viewPlayable;
        @BindView(2131231138)
        ImageView viewMulti;
        @BindView(2131230917)
        TextView instagramCaption;
        @BindView(2131230918)
        TextView instagramTag;
        @BindView(2131230747)
        ImageButton actionMore;
        @BindView(2131230750)
        Button actionRepost;
        @BindView(2131230738)
        Button actionDelete;
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(2131230920)
        LinearLayout root;
        @BindView(2131230931)
        FrameLayout layoutProgress;
        @BindView(2131231030)
        ProgressBar progressBar;
        @BindView(2131231033)
        TextView progressText;
        @BindView(2131230814)
        ImageView cmdReload;

        public VHInstagram(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Max and secondary progress are both 100, so progress values from MediaSource are
            // read as percentages.
            progressBar.setSecondaryProgress(100);
            progressBar.setMax(100);
            this.progressBar.setProgressDrawable(context.getResources().getDrawable(2131165291));
            actionMore.setOnClickListener(view -> showPopupMenu(view));
            actionRepost.setOnClickListener(view -> onRepostClick(view));
            actionDelete.setOnClickListener(view -> onDeleteClick(view));
            root.setOnClickListener(view -> onItemClick(view));
            checkBox.setOnClickListener(view -> onCheckChanged(view));
        }

        private void showPopupMenu(View view) {
            PopupMenu popup = new PopupMenu(context, view);
            popup.setOnMenuItemClickListener(item -> onMenuItemClick(item));
            popup.inflate(2131492868);
            popup.show();
        }

        private boolean onMenuItemClick(MenuItem item) {
            // A stale holder has no position, so the click is not consumed.
            int index = getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return false;
            DownloadEntry entry = items.get(index);
            switch (item.getItemId()) {
                case 2131231026:
                    MediaUtils.openFolder(entry.getSource().getLocalPath(), context);
                    return true;
                case 2131231028:
                    MediaUtils.openWith(context, entry.getSource().isVideo() ? "video/*" : "image/jpeg", MediaUtils.getContentUri(context, entry.getMedia().getLocalPath()), "");
                    return true;
                default:
            }
            return false;
        }

        private void onRepostClick(View view) {
            // Sharing goes through shareItem; the listener is only checked to be non-null here.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                DownloadEntry entry = items.get(getAdapterPosition());
                shareItem(entry.getMedia(), context);
            }
        }

        private void onDeleteClick(View view) {
            if (listener != null) {
                try {
                    int index = getAdapterPosition();
                    DownloadEntry entry = items.get(index);
                    // The listener is told about the path before the row is removed; any
                    // exception, including from a stale position, is printed and the list is left
                    // as it was at that point.
                    listener.onPathDelete(entry.getMedia().getPath());
                    items.remove(index);
                    notifyItemRemoved(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        private void onItemClick(View view) {
            if (listener != null) {
                int index = getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) return;
                DownloadEntry entry = items.get(index);
                // A downloaded image opens by path, a downloaded video goes to onEntryClick, and a
                // failed entry goes to onMediaOpen; a row still downloading does nothing.
                if (entry.getSource().isDownloaded() && !entry.getSource().isVideo()) {
                    listener.onPathOpen(entry.getMedia().getPath());
                } else if (entry.getSource().isDownloaded() && entry.getSource().isVideo()) {
                    listener.onEntryClick(entry.getSource());
                } else if (entry.isMedia() && entry.getSource().isFailed()) {
                    listener.onMediaOpen(entry.getMedia().getPath(), entry.getSource().isVideo());
                }
            }
        }

        private void onCheckChanged(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            DownloadEntry entry = items.get(getAdapterPosition());
            // The tick is stored on the model so later binds and getSelectedFiles see it.
            entry.getMedia().setChecked(checkBox.isChecked());
            Log.e("VVV", "VVV");
        }
    }

    /**
     * Holds the card that receives the native ad view built in onBindViewHolder.
     */
    class AdsViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131230767)
        CardView adsRoot;

        public AdsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Used for non-media entries that have no ad; nothing is bound into it.
     */
    class BasicViewHolder extends RecyclerView.ViewHolder {

        public BasicViewHolder(View itemView) {
            super(itemView);

        }
    }

}
