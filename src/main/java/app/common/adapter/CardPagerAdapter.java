/*
 * Supplies a pager with one image card for each drawable id in icons and reports taps by the
 * card's index. Each card view is itself the page key, so isViewFromObject compares by identity.
 * destroyItem removes the same view that instantiateItem added to the container.
 */
package app.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 【卡片】 One card for each icon; a tap on card i calls onItemClick(i).
 */
public class CardPagerAdapter extends PagerAdapter {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public Context context;
    public List<Integer> icons;
    public OnItemClickListener onItemClickListener;

    public CardPagerAdapter(Context context, List<Integer> icons, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.icons = icons;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return icons.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView card = new ImageView(context);
        card.setScaleType(ImageView.ScaleType.FIT_CENTER);
        card.setImageResource(icons.get(position));
        // The lambda keeps the position the card was built for, so a tap reports that index even
        // after the pager has scrolled.
        card.setOnClickListener(v -> onItemClickListener.onItemClick(position));
        // The pager expects instantiateItem to attach the view itself. Returning the card makes it
        // the key that destroyItem later gets back.
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
