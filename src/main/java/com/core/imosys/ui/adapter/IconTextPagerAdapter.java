/*
 * Supplies a ViewPager with one page per PagerItem, each page an inflated layout showing the
 * item's title, subtitle and image. Pages are built on demand in instantiateItem and removed in
 * destroyItem. The page view itself is the key object the pager gets back, which is why
 * isViewFromObject compares by identity.
 */
package com.core.imosys.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.imosys.R;

import def.package_.fface.PagerItem;
import def.package_.fface.BaseActivity;

import java.util.List;

public class IconTextPagerAdapter extends PagerAdapter {
    private BaseActivity host;
    /**
     * Held by reference, not copied, and read by position, so the page count follows whatever the
     * caller puts in this list.
     */
    private List<PagerItem> items;

    public IconTextPagerAdapter(BaseActivity host, List<PagerItem> items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PagerItem item = this.items.get(position);
        // With a null parent the layout's root is inflated without the layout parameters from its
        // XML; addView below then gives it the container's defaults.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.viewpager_item_icon_text, null);
        TextView textTitle = view.findViewById(R.id.text_title);
        TextView textSubtitle = view.findViewById(R.id.text_subtitle);
        ImageView image = view.findViewById(R.id.image_view);
        // ViewPager places pages by item position, not by child index, so inserting at index 0
        // does not decide where the page shows.
        container.addView(view, 0);
        textTitle.setText("" + item.getTitle());
        textSubtitle.setText(item.getSubtitle());
        image.setImageResource(item.getImageRes());
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches only the exact view that instantiateItem returned.
        return view == object;
    }
}
