/*
 * A list adapter for the profile screen: onCreateViewHolder inflates item_task_history rows into
 * TaskViewHolder, and getItemCount reports the size of mList, which is the only state the adapter
 * keeps.
 */
package id.taltero.user.features.main.profile;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import id.taltero.user.R;
import id.taltero.user.data.model.response.TransactionHistory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.TaskViewHolder> {

    /**
     * Starts as an empty ArrayList, so getItemCount returns 0 until the list is given entries.
     */
    List<String> mList = new ArrayList<>();

    @Inject
    ProfileAdapter() {
        // no-op
    }

    public void setData(List<String> data) {

    }

    @Override
    public ProfileAdapter.TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, while the RecyclerView itself attaches the row.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_task_history, parent, false);
        return new ProfileAdapter.TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProfileAdapter.TaskViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {

        TaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint({"DefaultLocale", "SetTextI18n"})
        void onBind(TransactionHistory task) {
        }
    }

}
