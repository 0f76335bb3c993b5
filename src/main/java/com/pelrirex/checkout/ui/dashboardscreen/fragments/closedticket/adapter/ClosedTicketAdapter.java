/*
 * Backs a list of closed tickets, drawing one row per WaitingListBaseModel. Each row shows the
 * ticket number, payment total, customer, the closing employee as a coloured initials badge,
 * issued and redeemed points, an optional game discount and a survey rating. Rows are recycled
 * through ViewHolder, which is kept as the row view's tag, so getView sets every field in both
 * branches of each condition. Selection is stored on the models themselves. A click clears all
 * selected flags, marks the clicked model, tells the listener and calls notifyDataSetChanged, so
 * getView repaints the highlight.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.closedticket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.DiscountMethod;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;

public class ClosedTicketAdapter extends BaseAdapter {


    public Context context;


    /**
     * Read and mutated in place: selection flags are written to these models. getCount and getItem
     * index straight into it, so it must be non-null whenever the list is drawn.
     */
    public List<WaitingListBaseModel> waitingListBaseModels;

    public onItemSelectListener onItemSelectListener;

    /**
     * Searched by id for the employee who closed each ticket, to colour and fill the initials
     * badge.
     */
    public List<EmployeeBaseModel> lookUpEmployees;

    /**
     * When false, the discount label is hidden on every row, whatever a ticket's spin flag says.
     */
    public boolean isShowWheelOfFortune;


    public ClosedTicketAdapter(Context context, ClosedTicketAdapter.onItemSelectListener onItemSelectListener, List<WaitingListBaseModel> waitingListBaseModels,
                               List<EmployeeBaseModel> lookUpEmployees, boolean isShowWheelOfFortune) {
        this.context = context;
        this.waitingListBaseModels = waitingListBaseModels;
        this.onItemSelectListener = onItemSelectListener;
        this.lookUpEmployees = lookUpEmployees;
        this.isShowWheelOfFortune = isShowWheelOfFortune;
    }

    @Override
    public int getCount() {
        return waitingListBaseModels.size();
    }

    @Override
    public Object getItem(int position) {
        return waitingListBaseModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The ViewHolder constructor binds the views and stores itself as the tag, so the
            // getTag call below works for new and recycled rows alike.
            convertView = View.inflate(context, R.layout.item_closed_ticket, null);
            viewHolder = new ViewHolder(convertView);
        }
        viewHolder = (ViewHolder) convertView.getTag();
        WaitingListBaseModel model = waitingListBaseModels.get(position);
        // The highlight follows the model's flag, which clickItem and clickRatingItem set before
        // refreshing the list.
        if (model.getIsSelected()) {
            viewHolder.containerClosedTicket.setBackgroundColor(Utilities.getColor(R.color.colorSelectRow, context));
        } else {
            viewHolder.containerClosedTicket.setBackgroundColor(Utilities.getColor(android.R.color.transparent, context));
        }

        viewHolder.tvTicketNumber.setText(String.valueOf(model.getWaitListNum()));
        viewHolder.tvPayment.setText(Utilities.printCurrency(model.getWaitTotal().getPaymentTotal()));
        // Without customer info, tvCustomerName is cleared so a recycled row does not show the
        // previous ticket's name; tvClosedBy below behaves the same.
        if (model.getCustomerInfo() != null) {
            viewHolder.tvCustomerName.setText(String.format("%s %s", model.getCustomerInfo().getFirstName(), model.getCustomerInfo().getLastName()));
        } else {
            viewHolder.tvCustomerName.setText("");
        }

        // Shows the issued points, then the redeem amount truncated to an int. For example, 12
        // points and a redeem amount of 5.75 show as "12 / 5".
        viewHolder.tvIssuePoints.setText(String.format("%s / %s", model.getWaitTotal().getIssuePoints(), model.getWaitTotal().getRedeemAmount().intValue()));

        if (model.getCloseUserInfo() != null) {
            viewHolder.tvClosedBy.setText(model.getCloseUserInfo().getNickName());
        } else {
            viewHolder.tvClosedBy.setText("");
        }
        // Example: with the flag on and a spun ticket whose game amount is 10, the PERCENT method
        // gives "$10 % OFF" and any other method gives "$10 OFF".
        if (isShowWheelOfFortune && model.getWaitTotal().getIsSpin()) {
            viewHolder.tvDiscount.setVisibility(View.VISIBLE);
            if (model.getWaitTotal().getDiscountMethod().equals(DiscountMethod.PERCENT)) {
                viewHolder.tvDiscount.setText(String.format("$%s %% OFF", model.getWaitTotal().getGameAmount()));
            } else {
                viewHolder.tvDiscount.setText(String.format("$%s OFF", model.getWaitTotal().getGameAmount()));
            }
        } else {
            viewHolder.tvDiscount.setVisibility(View.GONE);
        }
        setBadgeColor(viewHolder, model);
        setRequestSurveyStatus(viewHolder, model);

        // Always rebind so a recycled row does not keep the listener of a previous item
        viewHolder.containerRating.setOnClickListener(view -> {
            // The rating area reacts only for tickets with a survey request. Clicks on other rows
            // do nothing.
            if (model.getSurveyRequest().getIsRequested()) {
                clickRatingItem(model, position);
            }
        });

        viewHolder.containerClosedTicket.setOnClickListener(view -> clickItem(model));
        // Edit first selects this ticket, which reports its id through onOneItemSelect, and then
        // asks the listener to reopen it.
        viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickItem(model);
                onItemSelectListener.onReOpenTicket();
            }
        });
        return convertView;
    }


    /**
     * Keeps a single selection: all other flags are cleared before this model is marked. The
     * refresh then repaints every visible row.
     */
    private void clickItem(WaitingListBaseModel model) {
        unSelectedItem();
        model.setIsSelected(true);
        onItemSelectListener.onOneItemSelect(model.getId());
        notifyDataSetChanged();
    }

    /**
     * Works like clickItem, but reports the row position through showComment instead of the ticket
     * id.
     */
    private void clickRatingItem(WaitingListBaseModel model, int position) {
        unSelectedItem();
        model.setIsSelected(true);
        onItemSelectListener.showComment(position);
        notifyDataSetChanged();
    }

    /**
     * Row view references. ButterKnife.bind fills them from the annotated ids when the holder is
     * created.
     */
    public static class ViewHolder {
        @BindView(R.id.view_rating)
        public RatingBar viewRating;
        @BindView(R.id.tvInitial)
        public TextView tvInitial;
        @BindView(R.id.tvTicketNumber)
        public TextView tvTicketNumber;
        @BindView(R.id.tvPayment)
        public TextView tvPayment;
        @BindView(R.id.tvCustomerName)
        public TextView tvCustomerName;
        @BindView(R.id.tvClosedBy)
        public TextView tvClosedBy;

        @BindView(R.id.container_closed_ticket_item)
        public LinearLayout containerClosedTicket;

        @BindView(R.id.container_rating)
        public LinearLayout containerRating;

        @BindView(R.id.tvIssuePoints)
        public TextView tvIssuePoints;


        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        @BindView(R.id.tvEdit)
        public TextView tvEdit;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The tag lets getView retrieve this holder from a recycled row view.
            view.setTag(this);
        }
    }

    /**
     * Clears the flag on each selected model but does not refresh the list. The click handlers
     * call notifyDataSetChanged themselves after marking the new selection.
     */
    public void unSelectedItem() {
        if (waitingListBaseModels != null) {
            RetroStream.getStream(waitingListBaseModels).filter(WaitingListBaseModel::getIsSelected).forEach(model -> {
                model.setIsSelected(false);
            });
        }
    }

    /**
     * When a survey was requested, the stored rating is shown with no padding. Otherwise the
     * rating bar is removed and the container gets 8 pixels of top and bottom padding, since
     * setPadding takes pixels.
     */
    private void setRequestSurveyStatus(ClosedTicketAdapter.ViewHolder viewHolder, WaitingListBaseModel model) {
        if (model.getSurveyRequest().getIsRequested()) {
            viewHolder.viewRating.setVisibility(View.VISIBLE);
            viewHolder.viewRating.setRating(model.getSurveyRequest().getRating().floatValue());
            viewHolder.containerRating.setPadding(0, 0, 0, 0);
        } else {
            viewHolder.viewRating.setVisibility(View.GONE);
            viewHolder.containerRating.setPadding(0, 8, 0, 8);
        }
    }

    /**
     * Colours the initials badge from the first employee in lookUpEmployees whose id equals the
     * ticket's close-user id, and sets that employee's initials as its text.
     */
    private void setBadgeColor(ViewHolder viewHolder, WaitingListBaseModel model) {
        try {
            // Any failure here, such as missing close-user info, is caught below and clears the
            // badge initials.
            List<EmployeeBaseModel> employeeBaseModels = RetroStream.getStream(lookUpEmployees).filter(x -> x.getId().equals(model.getCloseUserInfo().getId())).collect(Collectors.toList());

            // With no matching employee the badge initials are cleared.
            if (employeeBaseModels.size() > 0) {

                // The background drawable is mutated per view so recolouring it does not affect
                // other views sharing the same drawable.
                GradientDrawable backgroundShape = (GradientDrawable) viewHolder.tvInitial.getBackground().mutate();
                // A back colour of 0 counts as unset: the badge falls back to the accent colour
                // with white text. With a back colour set, a fore colour of 0 gives black text.
                if (employeeBaseModels.get(0).getEmployeeSalon().getBackColor() != 0) {
                    backgroundShape.setColor(Utilities.getColor(employeeBaseModels.get(0).getEmployeeSalon().getBackColor()));
                    if (employeeBaseModels.get(0).getEmployeeSalon().getForeColor() != 0) {
                        viewHolder.tvInitial.setTextColor(Utilities.getColor(employeeBaseModels.get(0).getEmployeeSalon().getForeColor()));
                    } else {
                        viewHolder.tvInitial.setTextColor(Color.BLACK);
                    }
                } else {
                    backgroundShape.setColor(context.getResources().getColor(R.color.colorAccent));
                    viewHolder.tvInitial.setTextColor(Color.WHITE);
                }
                // Initials are the first letter of each non-empty name, upper-cased. For example,
                // "ana" and "lee" give "AL", while only a last name "Lee" gives "L".
                String initialName = "";
                if (!TextUtils.isEmpty(employeeBaseModels.get(0).getFirstName()))
                    initialName = employeeBaseModels.get(0).getFirstName().substring(0, 1);
                if (!TextUtils.isEmpty(employeeBaseModels.get(0).getLastName())) {
                    initialName = initialName + employeeBaseModels.get(0).getLastName().substring(0, 1);
                }

                viewHolder.tvInitial.setText(initialName.toUpperCase());
            } else {
                viewHolder.tvInitial.setText("");
            }
        } catch (Exception ex) {
            viewHolder.tvInitial.setText("");
            ex.printStackTrace();
        }
    }

    /**
     * Callbacks to the host. onOneItemSelect receives the ticket id, showComment receives the row
     * position, and onReOpenTicket always follows an onOneItemSelect for the same ticket.
     */
    public interface onItemSelectListener {
        void onOneItemSelect(String id);

        void showComment(int position);


        void onReOpenTicket();
    }
}
