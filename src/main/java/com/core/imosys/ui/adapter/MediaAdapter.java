/*
 * Lists every media entry of one InstagramPost as a RecyclerView row, a video player for video
 * entries and an image view for the rest. getItemViewType returns 1 for video and 0 otherwise,
 * onCreateViewHolder inflates by that number, and onBindViewHolder casts the holder on the same
 * isVideo test, so the three must stay in step. Both kinds load from the entry's local path as a
 * file URI.
 */
package com.core.imosys.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayerStandard;

import com.core.imosys.R;

import com.nostra13.universalimageloader.core.ImageLoader;
import def.package_.fface.InstagramPost;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private InstagramPost post;
    private Context context;

    public MediaAdapter(InstagramPost post, Context context) {
        this.post = post;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewpager_item_video, parent, false);
            return new VideoViewHolder(v);
        }
        View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewpager_item_image, parent, false);
        return new ImageViewHolder(v2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Image entries load their picture and return; everything after this handles video.
        if (!this.post.getMediaList().get(position).isVideo()) {
            ImageLoader.getInstance().displayImage("file:///" + this.post.getMediaList().get(position).getPath(), ((ImageViewHolder) holder).image);
            return;
        }
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        // The player gets the local path and the post caption for this entry.
        videoViewHolder.video.setUp(this.post.getMediaList().get(position).getPath(), 1, this.post.getCaption());
        // Records on the player which row it sits in.
        videoViewHolder.video.positionInList = position;
        // The thumbnail is loaded from the same file path as the video.
        ImageLoader.getInstance().displayImage("file:///" + this.post.getMediaList().get(position).getPath(), videoViewHolder.video.thumbImageView);
    }

    @Override
    public int getItemCount() {
        // The count comes from getMediaCount while binding indexes getMediaList, so the two must
        // agree: a count of 3 reads list entries 0 to 2.
        return this.post.getMediaCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (this.post.getMediaList().get(position).isVideo()) {
            return 1;
        }
        return 0;
    }

    /**
     * Holds the player view found in the video layout.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {
        JZVideoPlayerStandard video;

        VideoViewHolder(View itemView) {
            super(itemView);
            this.video = itemView.findViewById(R.id.video_view);
        }
    }

    /**
     * Holds the image view found in the image layout.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ImageViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.media_image);
        }
    }
}
