/*
 * Lists employees in a searchable spinner, showing each one's nickname and working hours for the
 * weekday of appointmentDate. Search text goes through StringFilter. It always searches the full
 * backup list and swaps the matches into the displayed list, which getCount, getItem and getView
 * read. The spinner calls getSelectedView and getNoSelectionView to draw the chosen employee,
 * shown by nickname only, or the empty state.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.EmployeeBaseModel;

import gr.escsoft.michaelprimez.searchablespinner.interfaces.ISpinnerSelectedView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SearchEmployeeAdapter extends BaseAdapter implements Filterable, ISpinnerSelectedView {
	public Context context;
	/**
	 * This is the list currently displayed. publishResults replaces it after each filter pass, so
	 * its size and positions can differ from the full list.
	 */
	public List<EmployeeBaseModel> employeeBaseModels;
	/**
	 * This holds the full list the filter searches. The constructor assigns it the same list
	 * reference as employeeBaseModels, so until the first filter result both fields point at one
	 * list object.
	 */
	public List<EmployeeBaseModel> backupEmployeeBaseModels;
	public StringFilter mStringFilter = new StringFilter();
	public Date appointmentDate;
	
	public SearchEmployeeAdapter(Context context, List<EmployeeBaseModel> employeeBaseModels, Date appointmentDate) {
		this.context = context;
		this.employeeBaseModels = employeeBaseModels;
		this.appointmentDate = appointmentDate;
		this.backupEmployeeBaseModels = employeeBaseModels;
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, so the spinner shows no rows instead of failing.
		return employeeBaseModels == null ?
				0 : employeeBaseModels.size();
	}
	
	@Override
	public Filter getFilter() {
		return mStringFilter;
	}
	
	@Override
	public Object getItem(int position) {
		return employeeBaseModels != null ?
				employeeBaseModels.get(position) : null;
	}
	
	@Override
	public long getItemId(int position) {
		// The id comes from the model's hashCode, so ids are only as distinct as that hashCode is.
		return employeeBaseModels != null ?
				employeeBaseModels.get(position).hashCode() : -1;
	}
	
	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is never reused, which is why the
		// ViewHolder lint warning is suppressed.
		View row = View.inflate(context, R.layout.spinner_list_employee, null);
		TextView tvTechName = row.findViewById(R.id.tvTechName);
		TextView tvWorkHours = row.findViewById(R.id.tvWorkHours);
		String tmpLocationName;
		
		EmployeeBaseModel employeeBaseModel = employeeBaseModels.get(position);
		// The weekday of appointmentDate picks which pair of from and to hours to show. For
		// example, a Tuesday appointment with hours 9:00 and 17:30 becomes "9:00 AM - 5:30 PM" in
		// the "h:mm a" US format.
		switch (DateUtils.getDayOfWeek(appointmentDate, 7)) {
			case SUN:
				tmpLocationName = String.format("%s - %s",
						DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getSunFromHour(), "h:mm a", Locale.US),
						DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getSunToHour(), "h:mm a", Locale.US));
				break;
			case MON:
				tmpLocationName = String.format("%s - %s",
						DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getMonFromHour(), "h:mm a", Locale.US),
						DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getMonToHour(), "h:mm a", Locale.US));
				break;
			case TUE:
				tmpLocationName = String.format("%s - %s",
						DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getTueFromHour(), "h:mm a", Locale.US),
						DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getTueToHour(), "h:mm a", Locale.US));
				break;
			case WED:
				tmpLocationName = String.format("%s - %s",
						DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getWedFromHour(), "h:mm a", Locale.US),
						DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getWedToHour(), "h:mm a", Locale.US));
				break;
			case THU:
				tmpLocationName = String.format("%s - %s",
						DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getThuFromHour(), "h:mm a", Locale.US),
						DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getThuToHour(), "h:mm a", Locale.US));
				break;
			case FRI:
				tmpLocationName = String.format("%s - %s",
						DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getFriFromHour(), "h:mm a", Locale.US),
						DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getFriToHour(), "h:mm a", Locale.US));
				break;
			case SAT:
				tmpLocationName = String.format("%s - %s",
						DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getSatFromHour(), "h:mm a", Locale.US),
						DateUtils.format(employeeBaseModel.getEmployeeSalon().getWorkHours().getSatToHour(), "h:mm a", Locale.US));
				break;
			// Any other return value leaves the hours text empty, so the row shows only the
			// nickname and a blank second line.
			default:
				tmpLocationName = "";
				break;
		}
		
		// The nickname and the hours share one text view, split by a newline.
		tvTechName.setText(String.format("%s\n%s", employeeBaseModel.getNickName(), tmpLocationName));
		
		return row;
	}
	
	@Override
	public View getNoSelectionView() {
		return View.inflate(context, R.layout.spinner_no_selection, null);
	}
	
	@Override
	public View getSelectedView(int index) {
		View row = View.inflate(context, R.layout.spinner_list_employee, null);
		TextView tvTechName = row.findViewById(R.id.tvTechName);
		TextView tvWorkHours = row.findViewById(R.id.tvWorkHours);
		
		EmployeeBaseModel employeeBaseModel = employeeBaseModels.get(index);
		tvTechName.setText(employeeBaseModel.getNickName());
		// The selected view hides the hours line, so the closed spinner shows only the nickname.
		tvWorkHours.setVisibility(View.GONE);
		
		return row;
	}
	
	public class StringFilter extends Filter {
		
		@Override
		public FilterResults performFiltering(CharSequence constraint) {
			FilterResults filterResults = new FilterResults();
			String filterString = constraint == null ? "" : constraint.toString().toLowerCase();
			
			// An empty or null query returns the full backup list itself, which restores every
			// employee.
			if (TextUtils.isEmpty(constraint)) {
				filterResults.count = backupEmployeeBaseModels.size();
				filterResults.values = backupEmployeeBaseModels;
				return filterResults;
			}
			
			ArrayList<EmployeeBaseModel> filteredEmployees = new ArrayList<>();
			
			for (EmployeeBaseModel employee : backupEmployeeBaseModels) {
				// The match is a case-insensitive substring test on the nickname. For example,
				// "an" matches both "Anna" and "Dan".
				if (employee.getNickName().toLowerCase().contains(filterString)) {
					filteredEmployees.add(employee);
				}
			}
			
			filterResults.count = filteredEmployees.size();
			filterResults.values = filteredEmployees;
			
			return filterResults;
		}
		
		@Override
		public void publishResults(CharSequence constraint, FilterResults results) {
			// This swaps the displayed list for the filter result and then redraws, so positions
			// now index into the filtered list.
			employeeBaseModels = (ArrayList<EmployeeBaseModel>) results.values;
			notifyDataSetChanged();
		}
	}
}
