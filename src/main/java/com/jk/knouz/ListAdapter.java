/*
 * Binds a list of DataCollection items to RecyclerView rows that show only the name, and forwards
 * row taps to a ClickEvent callback as the adapter position. The list reference is kept as given,
 * so rows show whatever that list holds at bind time.
 */
package com.jk.knouz;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the name of each DataCollection in a row and reports a tapped row's position.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

    private Context context;
    private List<DataCollection> list;
    private ClickEvent clickEvent;

    public ListAdapter(Context context, List<DataCollection> list, ClickEvent clickEvent) {
        this.context = context;
        this.list = list;
        this.clickEvent = clickEvent;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // attachment to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.nameTv.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than captured at bind time, so it stays
                // correct if rows shift; it can be RecyclerView.NO_POSITION while a layout is
                // pending.
                clickEvent.OnClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
        }
    }

    public interface ClickEvent {
        void OnClick(int position);
    }
}
