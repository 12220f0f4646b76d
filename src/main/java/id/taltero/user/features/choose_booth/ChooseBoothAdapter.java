/*
 * Shows a list of booth results in a RecyclerView, each row with a title and an address, and
 * publishes the tapped booth through an observable. setData swaps in a whole list and redraws
 * every row. Each holder keeps the booth it last displayed, so its click listener, set once when
 * the holder is created, emits whatever booth that holder currently shows. Subscribers of
 * getItemClick see only clicks made after they subscribe, because the subject is a PublishSubject.
 */
package id.taltero.user.features.choose_booth;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.taltero.user.R;
import id.taltero.user.data.model.response.BoothResult;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ChooseBoothAdapter extends RecyclerView.Adapter<ChooseBoothAdapter.TaskViewHolder> {

    /**
     * Starts empty so getItemCount returns zero before setData is ever called.
     */
    private List<BoothResult> mList = Collections.emptyList();
    /**
     * One subject shared by every holder, so clicks from all rows arrive on a single stream.
     */
    private Subject<BoothResult> itemSelected = PublishSubject.create();

    @Inject
    ChooseBoothAdapter() {
    }

    public void setData(List<BoothResult> data) {
        // The list is stored as given, and notifyDataSetChanged makes every visible row bind
        // again.
        mList = data;
        notifyDataSetChanged();
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_booth, parent, false);

        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        BoothResult boothResult = mList.get(position);
        holder.onBind(boothResult);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    Observable<BoothResult> getItemClick() {
        return itemSelected;
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_address)
        TextView textAddress;
        private BoothResult boothResult;

        TaskViewHolder(final View itemView) {
            super(itemView);
            // Binding has to happen before onBind runs, since onBind writes to textTitle and
            // textAddress.
            ButterKnife.bind(this, itemView);
            // boothResult is read when the click happens, not when the listener is set, so a
            // recycled holder reports the booth it was last bound to.
            itemView.setOnClickListener(v -> itemSelected.onNext(boothResult));
        }

        void onBind(BoothResult boothResult) {
            this.boothResult = boothResult;
            // A label equal to this exact placeholder text is replaced by a fixed title; any other
            // label is shown unchanged.
            if (boothResult.getLabel().equals("Tidak ada nama booth.")) {
                textTitle.setText("G-Lite Booth");
            } else {
                textTitle.setText(boothResult.getLabel());
            }
            textAddress.setText(boothResult.getAlamat());
        }
    }
}
