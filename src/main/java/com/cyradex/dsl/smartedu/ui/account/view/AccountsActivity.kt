/*
 * Shows an accounts screen with a transaction list and a pie chart of fee totals. onCreate sets
 * the layout and builds the list. It then passes the list adapter to a TokenObserver, which
 * watches the view model's auth info as LiveData. setupPieChart is public and is not called in
 * this file, so it takes its fee list from the caller. It must run after onCreate has set the
 * layout, and it is the only place that assigns the chart field.
 */
package com.cyradex.dsl.smartedu.ui.account.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.dsl.smartedu.MyApplication
import com.cyradex.dsl.smartedu.R
import app.account.viewmodel.AccountsViewModel
import app.base.ui.LoadingManager
import app.base.model.Fees
import app.data.repository.ViewModelFactory
import ui.accounts.observer.TokenObserver
import ui.transactions.adapter.TransactionListAdapter
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("SetTextI18n")
class AccountsActivity : AppCompatActivity() {

    companion object{
        const val DEFAULT_REQUEST_CODE = 0
    }

    private lateinit var chart: PieChart
    lateinit var loadingManager: LoadingManager

    val viewModel: AccountsViewModel by viewModels {
        ViewModelFactory((application as MyApplication).repository)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accounts)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        loadingManager = LoadingManager(this, R.layout.loading_animation)

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        val adapter = TransactionListAdapter()

        val recyclerView: RecyclerView = findViewById(R.id.recycler_view_transactions)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, layoutManager.orientation))

        // TokenObserver receives both the activity and the adapter. It is notified of each
        // auth-info emission while the activity is at least started, and it stops when the
        // activity is destroyed.
        viewModel.authInfo.asLiveData().observe(this, TokenObserver(this, adapter))

    }

    fun setupPieChart(paymentInfo : List<Fees?>) {
        chart = findViewById(R.id.account_pie_chart)
        chart.setUsePercentValues(true)
        val description: Description = chart.description
        description.isEnabled = false

        chart.centerText = "100%"
        chart.rotationAngle = 0f


        // Null list entries are skipped, but a non-null entry whose feesAmount is null throws at
        // the !!. For example, entries with amounts 1500 and 2500 plus one null entry give due =
        // 4000.0, and the text view then reads "4000.0 BDT".
        var due = 0f

        for(payment in paymentInfo)
        {
            payment?.let { due += it.feesAmount!!.toFloat() }
        }

        val timeRemainTextView: TextView = findViewById(R.id.time_remaining_text_view)
        timeRemainTextView.text = "$due BDT"

        val entries = ArrayList<PieEntry>()

        val labels = listOf("Payable", "Paid", "Due")

        // Only the second entry carries the summed amount and the other two are zero. Because
        // percent values are on, that entry fills the whole chart whenever due is above zero.
        entries.add(PieEntry(0f, labels[0]))
        entries.add(PieEntry(due, labels[1]))
        entries.add(PieEntry(0f, labels[2]))

        val dataSet = PieDataSet(entries, "")

        dataSet.setDrawValues(false)

        dataSet.sliceSpace = 3f
        val iconsOffset = MPPointF(0f, 40f)
        dataSet.iconsOffset = iconsOffset
        dataSet.selectionShift = 5f

        val colors: ArrayList<Int> = ArrayList()

        // The three palettes and one extra colour are joined into one list. Slices take their
        // colours from this list in order.
        for (c in ColorTemplate.COLORFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.LIBERTY_COLORS) colors.add(c)
        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)
        colors.add(Color.rgb(51, 181, 229))
        dataSet.colors = colors


        val data = PieData(dataSet)
        val percentFormatter = PercentFormatter()
        for (set in data.dataSets) {
            set.valueFormatter = percentFormatter
        }
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        chart.data = data

        // undo all highlights
        chart.highlightValues(null)
        // Forces a redraw so the newly assigned data appears.
        chart.invalidate()
    }

    /**
     * Pressing the home arrow finishes the activity, but the event is still passed to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
