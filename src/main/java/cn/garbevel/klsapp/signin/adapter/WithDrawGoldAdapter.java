/*
 * Backs the grid of withdrawal amounts. It holds its own copy of the item list, draws each cell as
 * an amount plus a remaining-count label, and marks at most one cell as chosen. The owner drives
 * selection through setSelectedPosition, which redraws every cell, and learns of taps through
 * OnItemClickListener. updateItems only swaps the data, so the caller must notify afterwards, as
 * WithDrawGoldViewHolder does.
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
import cn.garbevel.klsapp.discover.bean.WithDrawHomeBean;

import java.util.ArrayList;
import java.util.List;

public class WithDrawGoldAdapter extends RecyclerView.Adapter<WithDrawGoldAdapter.ViewHolder> {
    /**
     * The constructor and updateItems copy into this list, so later changes to the caller's list
     * don't reach the grid.
     */
    private List<WithDrawHomeBean.PacketWithdrawItemsBean> items = new ArrayList<>();
    /**
     * -1 means no cell is chosen; any negative value draws every cell in the plain stroke style.
     */
    private int selectedPosition = -1;
    private WithDrawGoldAdapter.OnItemClickListener listener;
    private Context context;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Rebinds all cells so the previously chosen one loses its gradient as the new one gains it.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public WithDrawGoldAdapter(Context context, List<WithDrawHomeBean.PacketWithdrawItemsBean> items) {
        // A null list leaves the grid empty instead of failing.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        }
        this.context = context;
    }

    public void updateItems(List<WithDrawHomeBean.PacketWithdrawItemsBean> items) {
        // A null list keeps the current items. Nothing is notified here, so the grid shows the old
        // rows until the caller notifies.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_with_draw_gold, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final WithDrawHomeBean.PacketWithdrawItemsBean item = items.get(position);
        // Amounts are in coins; 10000 coins make one yuan
        if (item.getAmount() < 10000) {
            // Below one yuan the value keeps one decimal place, so 5000 shows as 0.5; from one
            // yuan up it uses integer division, so 15000 shows as 1.
            holder.tvMoney.setText(String.format("%.1f", item.getAmount() / 10000f));
        } else {
            holder.tvMoney.setText(String.valueOf(item.getAmount() / 10000));
        }
        // Zero or a negative count hides the top label; a count of 3 shows it with 3 in the text.
        if (item.getLeft_withdraw_times() <= 0) {
            holder.tvTopDes.setVisibility(View.GONE);
        } else {
            holder.tvTopDes.setVisibility(View.VISIBLE);
            holder.tvTopDes.setText("剩余" + item.getLeft_withdraw_times() + "次");
        }

        // No selection and a non-matching position get the same plain style; only the chosen
        // position gets the gradient and white text.
        if (selectedPosition < 0) {
            holder.itemRel.setBackgroundResource(R.drawable.shape_stroke_with_draw_item);
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.tvMoneyDes.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else {
            if (selectedPosition == position) {
                holder.itemRel.setBackgroundResource(R.drawable.shape_gradient_item);
                holder.tvMoney.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvMoneyDes.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.itemRel.setBackgroundResource(R.drawable.shape_stroke_with_draw_item);
                holder.tvMoney.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.tvMoneyDes.setTextColor(context.getResources().getColor(R.color.color_333333));
            }
        }
        // A new click handler is set on every bind, capturing this item and position; listener is
        // read at click time, so setOnItemClickListener may be called after binding.
        holder.itemRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(WithDrawHomeBean.PacketWithdrawItemsBean item, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMoney;
        TextView tvMoneyDes;
        TextView tvTopDes;
        RelativeLayout itemRel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
