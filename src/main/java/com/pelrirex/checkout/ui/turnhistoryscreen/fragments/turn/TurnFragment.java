/*
 * Shows the queues loaded by TurnPresenter as a table. The presenter is built with the hosting
 * TurnHistoryActivity's presenter, and when the view attaches it calls loadTurns with the sorted
 * queues. Each call to loadTurns builds a new TableViewAdapter with six fixed columns, a numbered
 * row header per queue and six cells per row, and each cell id combines its column and row index.
 * Nothing is drawn until onCreateView has set the table reference.
 */
package com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrencoskun.tableview.TableView;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.turnhistoryscreen.TurnHistoryActivity;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.adapter.TableViewAdapter;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.model.Cell;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.model.ColumnHeader;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.model.RowHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Table of today's turns: one row per working queue with the employee, the queue group, the turn
 * count, the tickets served, the service status and the last done time. Columns sort on a tap of
 * their sort button.
 */
public class TurnFragment extends PFTiFragment<TurnPresenter, TurnView> implements TurnView {

    public static final String TAG = "TurnFragment";

    /**
     * Null until onCreateView runs; loadTurns returns early while it is null.
     */
    public TableView mTableView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_turn, container, false);
        mTableView = view.findViewById(R.id.tableview);
        return view;
    }

    @NonNull
    @Override
    public TurnPresenter providePresenter() {
        // The host is cast to TurnHistoryActivity, so any other host fails here; the new presenter
        // registers itself with that activity's presenter.
        return new TurnPresenter(((TurnHistoryActivity) getActivity()).getPresenter(), getContext());
    }

    /**
     * The whole table fits one page, so the activity hides its paging controls.
     */
    public boolean isPaginationEnabled() {
        return false;
    }

    @Override
    public void loadTurns(List<QueueBaseModel> queues) {
        if (mTableView == null) return;
        // A new adapter per load replaces all earlier data, so a reload never mixes old and new
        // rows.
        TableViewAdapter adapter = new TableViewAdapter(getContext());
        mTableView.setAdapter(adapter);
        List<ColumnHeader> columns = new ArrayList<>();
        String[] titles = {"Employee", "Group", "Turns", "Tickets", "Status", "Last done"};
        for (int c = 0; c < titles.length; c++) {
            // Column ids run "0" to "5", the same index that starts each cell id.
            columns.add(new ColumnHeader(String.valueOf(c), titles[c]));
        }
        List<RowHeader> rows = new ArrayList<>();
        List<List<Cell>> cells = new ArrayList<>();
        for (int r = 0; r < queues.size(); r++) {
            QueueBaseModel q = queues.get(r);
            // The id is zero-based while the shown label is one-based, so the first queue is
            // labelled "1".
            rows.add(new RowHeader(String.valueOf(r), String.valueOf(r + 1)));
            List<Cell> row = new ArrayList<>();
            // Cell ids are "column-row", e.g. the group cell of the third queue is "1-2".
            row.add(new Cell("0-" + r, q.getUserInfo().getNickName()));
            row.add(new Cell("1-" + r, q.getGroupName()));
            // Counts are kept as numbers; TableViewAdapter turns each value into text only when it
            // binds the cell.
            row.add(new Cell("2-" + r, q.getRollUpServiceCount()));
            // A queue with no ticket info counts zero tickets.
            row.add(new Cell("3-" + r, q.getQueueTicketInfo() == null ? 0 : q.getQueueTicketInfo().size()));
            row.add(new Cell("4-" + r, String.valueOf(q.getServiceStatus())));
            // Shown as e.g. "3:05 PM"; a queue with no last done time gets an empty cell.
            row.add(new Cell("5-" + r, q.getLastDoneTime() == null ? "" : DateUtils.format(q.getLastDoneTime(), "h:mm a", Locale.US)));
            cells.add(row);
        }
        // All three lists go to the library together; each inner list holds one cell per column,
        // in column order.
        adapter.setAllItems(columns, rows, cells);
    }
}
