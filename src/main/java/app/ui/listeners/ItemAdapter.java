package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;

import java.util.List;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import model.HighlightModel;

/**
 * Pages of the home highlight carousel: one picture per highlight, each opening the highlight
 * through onItemClick with its list position. HomeDataObserver swaps in a new list through items
 * and notifyDataSetChanged, with isUpdating set while it does.
 */
public final class ItemAdapter<T> extends LoopingPagerAdapter<T> {
    public List<T> items;
    public Function2<? super T, ? super Integer, Unit> onItemClick;
    public boolean isUpdating;

    public ItemAdapter(Context context, List<T> items, boolean isInfinite) {
        super(context, items, isInfinite);
        this.items = items;
    }

    /** The name ViewClickListener (kind 0) reads the click callback by. */
    public Function2<? super T, ? super Integer, Unit> getListener() {
        return onItemClick;
    }

    @Override
    public T getItem(int listPosition) {
        return items.get(listPosition);
    }

    @Override
    public int getListCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(context).inflate(R.layout.item_highlight, container, false);
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        HighlightModel highlight = (HighlightModel) items.get(listPosition);
        CustomImageView image = convertView.findViewById(R.id.img);
        String url = highlight.aImageFile == null ? null : highlight.aImageFile.getUrl();
        Glide.with(context).load(url)
                .placeholder(R.drawable.img_placeholder_banner).error(R.drawable.img_placeholder_banner).centerCrop().into(image);
        convertView.setOnClickListener(new ViewClickListener(listPosition, 0, this));
    }
}
