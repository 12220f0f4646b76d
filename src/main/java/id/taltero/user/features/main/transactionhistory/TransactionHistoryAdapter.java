/*
 * Adapter for transaction history rows: setData swaps in the list, onBindViewHolder hands each
 * item to TaskViewHolder.onBind to fill title, description and time, and row clicks are pushed
 * into a PublishSubject read through getItemClick.
 */
package id.taltero.user.features.main.transactionhistory;

import android.annotation.SuppressLint;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.taltero.user.R;
import id.taltero.user.data.model.response.TransactionHistory;
import id.taltero.user.util.CurrencyUtil;
import id.taltero.user.util.DateFormatUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TaskViewHolder> {

    /**
     * Keeps the given list itself rather than a copy and redraws every row; the list must be
     * non-null because getItemCount reads its size.
     */
    public void setData(List<TransactionHistory> data) {
        mList = data;
        notifyDataSetChanged();
    }

    private List<TransactionHistory> mList = Collections.emptyList();

    /**
     * A PublishSubject does not replay, so only observers subscribed at click time receive the
     * item.
     */
    private Subject<TransactionHistory> itemSelected = PublishSubject.create();

    @Inject
    TransactionHistoryAdapter() {

    }

    @Override
    public TransactionHistoryAdapter.TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_task_history, parent, false);
        return new TransactionHistoryAdapter.TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionHistoryAdapter.TaskViewHolder holder, int position) {
        holder.onBind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    Observable<TransactionHistory> getItemClick() {
        return itemSelected;
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_card_view)
        CardView cardView;

        @BindView(R.id.item_title)
        TextView titleText;

        @BindView(R.id.item_desc)
        TextView descText;

        @BindView(R.id.item_time)
        TextView timeText;

        private TransactionHistory transactionHistory;

        TaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder and reads transactionHistory at click time, so a
            // recycled holder emits the item it was last bound to.
            itemView.setOnClickListener(v -> itemSelected.onNext(transactionHistory));
        }

        @SuppressLint({"DefaultLocale", "SetTextI18n"})
        void onBind(TransactionHistory task) {
            transactionHistory = task;
            // qty arrives as a string: for example "2.5" parses to 2.5 and shows with two decimals
            // as 2.50 in the default locale, and a non-numeric string makes parseDouble throw
            // NumberFormatException.
            double qty = Double.parseDouble(task.getQty());
            titleText.setText(CurrencyUtil.priceToString(task.getAmountRepr()));
            descText.setText("Pemesanan " + String.format("%.2f", qty) + " L");
            timeText.setText(DateFormatUtils.formatDate(task.getTime()));
        }
    }

}
