/*
 * Binds one queue-detail table cell to two text views, a status line and a ticket number, choosing
 * each view's background, text and tag from a CellDataDto. Cells with a ticket are coloured by
 * service status and count; cells without a ticket are coloured by the penalty flag. The table
 * reuses holders across rows, so every branch sets both backgrounds, both texts and the tag,
 * overwriting whatever the previously bound cell left behind.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.ServiceStatus;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.model.CellDataDto;

import java.util.Calendar;
import java.util.Locale;

public class QueueDetailCellViewHolder extends AbstractViewHolder {


    public final TextView cell_textview;
    public final TextView cell_ticketNum;
    public final LinearLayout cell_container;

    public QueueDetailCellViewHolder(View itemView) {
        super(itemView);

        cell_textview = itemView.findViewById(R.id.cell_data);
        cell_ticketNum = itemView.findViewById(R.id.cell_ticket_num);
        cell_container = itemView.findViewById(R.id.cell_container);
    }

    /**
     * TextUtils.isEmpty counts both a null and an empty ticket id as no ticket, which sends the
     * cell to the penalty-or-blank branch at the bottom.
     */
    public void setData(CellDataDto mData) {
        if(!TextUtils.isEmpty(mData.getTicketId())){
            if(mData.getServiceStatus().equals(ServiceStatus.IN_SERVICE)){
                cell_textview.setText("");

                cell_textview.setBackgroundResource(R.drawable.pf_background_green);
                cell_ticketNum.setBackgroundResource(R.drawable.pf_background_green);

                // The h:mm pattern carries no AM/PM marker, so the suffix comes separately from
                // Calendar.AM_PM, where 0 means AM. A start of 14:05 gives AM_PM 1 and prints as
                // 2:05p.
                Calendar myCal = Calendar.getInstance();
                myCal.setTime(mData.getServiceStartTime());
                String AM_PM = myCal.get(Calendar.AM_PM) == 0 ? "a" : "p";
                String serviceStartTime = DateUtils.format(mData.getServiceStartTime(), "h:mm", Locale.US);

                cell_textview.setText(String.format("%s%s", serviceStartTime, AM_PM));
                cell_textview.setTextColor(Color.WHITE);
                cell_ticketNum.setTextColor(Color.WHITE);
            }
            else{
                // This is an exact comparison with 0d. A zero count shows as 0.0, because
                // String.valueOf(double) always keeps a decimal, on a transparent background.
                if(mData.getServiceCount() == 0d){
                    cell_textview.setText(String.valueOf(mData.getServiceCount()));
                    cell_textview.setBackgroundResource(R.drawable.pf_background_transparent_no_border);
                    cell_ticketNum.setBackgroundResource(R.drawable.pf_background_transparent_no_border);

                    cell_textview.setTextColor(Color.WHITE);
                    cell_ticketNum.setTextColor(Color.WHITE);
                }
                else{
                    // Counts of 1 or more, such as 2.5, get a black background. What remains here,
                    // a fraction such as 0.5 or a negative value, gets the triangle background on
                    // the status view while the ticket view stays transparent.
                    if(mData.getServiceCount() >= 1d){
                        cell_textview.setText(String.valueOf(mData.getServiceCount()));
                        cell_textview.setBackgroundResource(R.drawable.pf_background_black);
                        cell_ticketNum.setBackgroundResource(R.drawable.pf_background_black);

                        cell_textview.setTextColor(Color.WHITE);
                        cell_ticketNum.setTextColor(Color.WHITE);
                    }
                    else{
                        cell_textview.setText(String.valueOf(mData.getServiceCount()));
                        cell_textview.setBackgroundResource(R.drawable.pf_background_triangle);
                        cell_ticketNum.setBackgroundResource(R.drawable.pf_background_transparent_no_border);

                        cell_textview.setTextColor(Color.WHITE);
                        cell_ticketNum.setTextColor(Color.WHITE);
                    }
                }
            }

            // The ticket number gets a # prefix, so ticket 42 reads #42, and the ticket id is kept
            // as the view's tag. The no-ticket branches clear the tag to an empty string instead.
            cell_ticketNum.setText(String.format("#%s", mData.getTicketNum()));
            cell_ticketNum.setTag(mData.getTicketId());
        }
        else{
            cell_textview.setTextColor(Color.WHITE);
            cell_ticketNum.setTextColor(Color.WHITE);

            // Without a ticket, a penalty cell turns red, shows the count and labels the ticket
            // view Late; otherwise both views are blanked.
            if(mData.getIsPenalty()){
                cell_textview.setBackgroundResource(R.drawable.pf_background_red);
                cell_ticketNum.setBackgroundResource(R.drawable.pf_background_red);

                cell_textview.setText(String.valueOf(mData.getServiceCount()));
                cell_ticketNum.setText("Late");
                cell_ticketNum.setTag("");
            }
            else{
                cell_textview.setBackgroundResource(R.drawable.pf_background_transparent_no_border);
                cell_ticketNum.setBackgroundResource(R.drawable.pf_background_transparent_no_border);

                cell_textview.setText("");
                cell_ticketNum.setText("");
                cell_ticketNum.setTag("");
            }
        }
    }
}
