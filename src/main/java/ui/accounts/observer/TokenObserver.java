/*
 * Reacts to the stored authentication on the accounts screen. Once a non-null access token
 * arrives, it starts loading the transaction list with that token. Each result goes to a
 * TransactionsObserver that fills the screen's list.
 */
package ui.accounts.observer;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;

import com.cyradex.dsl.smartedu.ui.account.view.AccountsActivity;

import app.base.model.Authentication;
import ui.transactions.adapter.TransactionListAdapter;
import app.account.viewmodel.AccountsTransactionListCoroutineKt;
import app.account.viewmodel.AccountsViewModel;

public final class TokenObserver implements Observer {

    public final AccountsActivity accountsActivity;

    public final TransactionListAdapter transactionListAdapter;

    public TokenObserver(AccountsActivity accountsActivity, TransactionListAdapter transactionListAdapter) {
        this.accountsActivity = accountsActivity;
        this.transactionListAdapter = transactionListAdapter;
    }

    public final void onChanged(Object obj) {
        Authentication authentication = (Authentication) obj;
        // With no authentication or no access token, nothing is loaded and the list stays as it is.
        if (authentication != null) {
            String accessToken = authentication.accessToken;
            if (accessToken != null)  {
                AccountsViewModel viewModel = accountsActivity.getViewModel();
                // tokenType is passed through even when null; only accessToken is checked.
                String tokenType = authentication.tokenType;
                // Turns the transaction loading coroutine into live data and observes it
                FlowLiveDataConversions.asLiveData(AccountsTransactionListCoroutineKt.getTransactionList(
                        viewModel, tokenType, accessToken
                )).observe(
                        accountsActivity, new TransactionsObserver(accountsActivity, transactionListAdapter
                ));
            }
        }
    }
}
