/*
 * Applies each transaction-list result to the accounts screen. It drives the loading indicator
 * and, when a list is at hand, feeds both the pie chart and the list adapter.
 */
package ui.accounts.observer;

import android.util.Log;

import com.cyradex.dsl.smartedu.ui.account.view.AccountsActivity;

import androidx.lifecycle.Observer;

import app.base.model.Fees;
import com.cyradex.dsl.smartedu.util.Resource;
import com.cyradex.dsl.smartedu.util.ResourceStatus;

import ui.transactions.adapter.TransactionListAdapter;

import java.util.List;

public final class TransactionsObserver implements Observer {

    public final AccountsActivity accountsActivity;

    public final TransactionListAdapter transactionListAdapter;

    public TransactionsObserver(AccountsActivity accountsActivity, TransactionListAdapter transactionListAdapter) {
        this.accountsActivity = accountsActivity;
        this.transactionListAdapter = transactionListAdapter;
    }

    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        Log.d("AccountsActivity", "onCreate: Status: " + resource.status);
        ResourceStatus status = resource.status;
        // An error only hides the indicator; the pie chart and list keep whatever they last
        // showed.
        if (status == ResourceStatus.ERROR) {
            accountsActivity.loadingManager.hide();
            return;
        }
        List<Fees> list = null;
        if (status != ResourceStatus.SUCCESS) {
            if (status != ResourceStatus.LOADING) {
                if (status != ResourceStatus.NOT_AUTHENTICATED) return;
                Log.e("AccountsActivity", "message: Un-authorized");
                return;
            }
            // Example: LOADING with three cached fees shows the indicator, hides it again and
            // renders those three. LOADING with null or an empty list leaves the indicator showing
            // and changes nothing.
            accountsActivity.loadingManager.show();
            List cachedFees = (List) resource.data;

            // Cached items are shown while loading, if there are any
            boolean isNullOrEmpty = true;
            if (cachedFees != null)
                if (!cachedFees.isEmpty())
                    isNullOrEmpty = false;
            if (!isNullOrEmpty) {
                accountsActivity.loadingManager.hide();
                list = cachedFees;
            }
            else return;
        }
        else {
            accountsActivity.loadingManager.hide();
            // A SUCCESS with null data hides the indicator but skips the update below.
            list = (List) resource.data;
        }
        if (list != null) {
            accountsActivity.setupPieChart(list);
            // The pie chart and adapter get the same list object. notifyDataSetChanged then
            // rebinds every row, even rows the diff found unchanged.
            transactionListAdapter.submitList(list);
            transactionListAdapter.notifyDataSetChanged();
        }
    }
}
