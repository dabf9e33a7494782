/*
 * Turns each withdrawal record into a row showing a title, a time and whether it is paid. setItems
 * replaces the whole list and redraws it, and onBindViewHolder formats a record each time a row is
 * shown.
 */
package cn.garbevel.klsapp.signin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.garbevel.klsapp.R;
import cn.garbevel.klsapp.discover.bean.WithDrawDetailBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the withdrawal records: what was withdrawn, when, and whether it is paid.
 */
public class ThawGoldAdapter extends RecyclerView.Adapter<ThawGoldAdapter.ViewHolder> {
    /**
     * The adapter keeps its own list, so later changes to the list passed to setItems do not show
     * until it is called again.
     */
    private final List<WithDrawDetailBean.RecordBean> items = new ArrayList<>();
    private final Context context;

    public ThawGoldAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<WithDrawDetailBean.RecordBean> records) {
        items.clear();
        if (records != null) {
            items.addAll(records);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_thaw_gold, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithDrawDetailBean.RecordBean item = items.get(position);
        // Any currency_type other than packet, null included, gets the ingot label; amount is
        // divided by 10000, so 25000 prints as 2.50.
        holder.tvTitle.setText(("packet".equals(item.getCurrency_type()) ? "红包" : "元宝") + "提现"
                + String.format("%.2f", item.getAmount() / 10000f) + "元");
        // create_time is taken as milliseconds since the epoch and printed in the device's time
        // zone.
        holder.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(item.getCreate_time())));
        // review true shows the under-review text, and false shows the paid text.
        holder.tvDes.setText(item.isReview() ? "审核中" : "已到账");
    }

    /**
     * Holds the time, title, description and layout views filled in by
     * ThawGoldAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDes;
        TextView tvTime;
        TextView tvTitle;
        RelativeLayout relativeLayout;

        protected ViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per holder, so rows that RecyclerView recycles reuse the views
            // already looked up.
            ButterKnife.bind(this, itemView);
        }
    }
}
