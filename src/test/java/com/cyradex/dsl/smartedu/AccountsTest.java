/*
 * Opens the accounts screen from home card 3. It checks both transaction rows, the pie chart's
 * Paid entry and the total text against the tester's portal data.
 */
package com.cyradex.dsl.smartedu;

import static com.cyradex.dsl.smartedu.AssignmentsTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.ui.account.view.AccountsActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;

public class AccountsTest extends AppTestCase {

    @Test
    public void accountsShowTheFeesChartAndTotal() throws Exception {
        Intent opened = openFromHome(3);
        // The card's intent is checked before launch, so a wrong card fails here and not on a
        // missing view.
        assertEquals(AccountsActivity.class.getName(), opened.getComponent().getClassName());
        AccountsActivity screen = launch(AccountsActivity.class, opened);
        RecyclerView list = screen.findViewById(R.id.recycler_view_transactions);
        // The tester has two transactions. The checks start only once both rows are laid out.
        idleUntil(() -> list.getChildCount() == 2);

        assertEquals("Paid", text(list.getChildAt(0), R.id.transaction_title));
        assertEquals("15000.0", text(list.getChildAt(0), R.id.transaction_amount));
        assertEquals("2024-01-15", text(list.getChildAt(0), R.id.transaction_date));
        assertEquals("Due", text(list.getChildAt(1), R.id.transaction_status));
        assertEquals("500.5", text(list.getChildAt(1), R.id.transaction_amount));
        // The Paid entry is index 1 of the chart's first data set. Its value, 15500.5, is the two
        // row amounts 15000.0 and 500.5 added together.
        PieEntry paid = ((PieChart) screen.findViewById(R.id.account_pie_chart)).getData().getDataSets().get(0).getEntryForIndex(1);
        assertEquals("Paid", paid.getLabel());
        assertEquals(15500.5f, paid.getValue(), 0.001f);
        // The same sum is shown as text with BDT appended.
        assertEquals("15500.5 BDT", text(screen.getWindow().getDecorView(), R.id.time_remaining_text_view));
    }
}
