/*
 * Binds the red-packet row of a multitype list. Each bind pushes the row's packet withdraw items
 * into one grid adapter and shows the packet coin balance with its value in yuan. That adapter is
 * created in the constructor, and every holder this binder creates is given the same instance, so
 * all of them show the same items and the same selection. Grid clicks are passed to whichever
 * OnItemSelectListener is set when the click happens. setSelectPosition reaches that same adapter,
 * so the page can move the highlight without holding a view holder.
 */
package cn.garbevel.klsapp.signin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garbevel.klsapp.R;
import cn.garbevel.klsapp.discover.bean.WithDrawHomeBean;
import cn.garbevel.klsapp.discover.bean.WithDrawRedBean;
import cn.garbevel.klsapp.widget.SpaceItemDecoration;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Red-packet row: the packet balance and a three-column grid of the packet amounts, through one
 * WithDrawGoldAdapter that this binder owns.
 */
public class WithDrawRedViewHolder extends ItemViewBinder<WithDrawRedBean, WithDrawRedViewHolder.CommonViewHolder> {
    private Context context;
    private WithDrawRedViewHolder.OnItemSelectListener listener;
    private WithDrawGoldAdapter adapter;

    public WithDrawRedViewHolder(Context context) {
        this.context = context;
        // The adapter is built before any row exists, with null as its second argument, so its
        // items arrive only through updateItems at bind time.
        adapter = new WithDrawGoldAdapter(context, null);
        adapter.setOnItemClickListener((bean, position) -> {
            // The listener field is read when the click happens, so setOnItemSelectListener may be
            // called after construction; until it is, grid clicks are dropped.
            if (listener != null) {
                listener.onItemSelect(bean, position);
            }
        });
    }

    public void setOnItemSelectListener(WithDrawRedViewHolder.OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Highlights the amount at that position; -1 highlights none.
     */
    public void setSelectPosition(int position) {
        adapter.setSelectedPosition(position);
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_with_draw_red, parent, false);
        CommonViewHolder holder = new CommonViewHolder(view);
        // getDimension returns pixels as a float; the cast truncates, so 12.75 becomes 12.
        int interval = (int) context.getResources().getDimension(R.dimen.browse_interval);
        holder.mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Right and bottom insets only, so each cell gets the interval after it and none before
        // it; every created holder adds its own decoration to its own list.
        holder.mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, interval, interval));
        holder.mRecyclerView.setAdapter(adapter);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull WithDrawRedBean item) {
        // The item list is replaced and then the whole grid is redrawn, since updateItems is
        // followed by a full notify rather than per-item changes.
        adapter.updateItems(item.getPacket_withdraw_items());
        adapter.notifyDataSetChanged();
        // With no account_wallet, both balance texts keep whatever they showed before, which is
        // the layout's default or a recycled holder's old values.
        if (item.getAccount_wallet() != null) {
            holder.mTvRed.setText(String.valueOf(item.getAccount_wallet().getPacket_coin()));
            // Coins are divided by 10000 and formatted to two places: 12345 coins gives 1.2345,
            // shown as "=1.23元". String.format uses the default locale.
            holder.mTvMoney.setText("=" + String.format("%.2f", (item.getAccount_wallet().getPacket_coin() / 10000f)) + "元");
        }
    }

    public interface OnItemSelectListener {
        void onItemSelect(WithDrawHomeBean.PacketWithdrawItemsBean bean, int position);
    }

    static class CommonViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyclerView;
        TextView mTvRed;
        TextView mTvMoney;

        public CommonViewHolder(@NonNull View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.recyclerView);
            mTvRed = itemView.findViewById(R.id.tv_red);
            mTvMoney = itemView.findViewById(R.id.tv_money);
        }
    }
}
