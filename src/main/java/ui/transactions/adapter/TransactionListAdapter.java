/*
 * Shows fee records as transaction rows in a RecyclerView. TransactionDiffCallback decides which
 * rows change when a new list is submitted. Each ViewHolder writes one record's fields into its
 * inflated row.
 */
package ui.transactions.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.R;

import app.base.model.Fees;

public final class TransactionListAdapter extends ListAdapter<Fees, TransactionListAdapter.ViewHolder> {

    public TransactionListAdapter() {
        super(TransactionDiffCallback.INSTANCE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the row's layout params come from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Fees transaction = getItem(position);
        holder.bind(transaction);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Looks up the four text views on every bind. Both the title and the status field display
         * transaction.status, and the amount goes through String.valueOf.
         */
        @SuppressLint("SetTextI18n")
        public void bind(@NonNull Fees transaction) {
            ((TextView) view.findViewById(R.id.transaction_title)).setText(transaction.status);
            ((TextView) view.findViewById(R.id.transaction_amount)).setText(String.valueOf(transaction.feesAmount));
            ((TextView) view.findViewById(R.id.transaction_date)).setText(transaction.submittedDate);
            ((TextView) view.findViewById(R.id.transaction_status)).setText(transaction.status);
        }
    }
}
