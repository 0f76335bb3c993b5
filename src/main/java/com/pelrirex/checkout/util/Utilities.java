/*
 * Static helpers that turn POS values into display or device strings and back, choose appointment
 * colors, and check the current business day. print2Decimal, print2DecimalPercent, printCurrency,
 * printPercent and roundNumber all pass their value through stripNegative, so a result that would
 * read as negative zero prints as zero; convertAmountToPaxFormat builds on print2Decimal. The two
 * appointment color methods, isTodayAndFuture and isTodayOverride read the first company or
 * business day from POSApplication.lookupWrapper without a null check, so that wrapper must be
 * loaded before they run; isGoodTogo checks it first. Phone and birth-date helpers come in pairs
 * that add separators for display and remove them for saving.
 */
package com.pelrirex.checkout.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import app.util.text.TextHelper;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.RetentionType;
import com.pelrirex.checkout.model.ServiceStatus;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

import timber.log.Timber;

public class Utilities {

  /**
   * Drops the sign and then removes every separator from the two-decimal text, leaving a
   * digits-only amount in hundredths: -12.5 becomes "12.50" and then "1250".
   */
  public static String convertAmountToPaxFormat(double amount) {
    double absValue = Math.abs(amount);
    return print2Decimal(absValue).replace(".", "").replace("$", "").replace(",", "");
  }

  /**
   * Maps each menu item type to its short code; a type with no case here falls back to "S", the
   * same code as SERVICE.
   */
  public static String convertMenuItemType(MenuItemType type) {
    switch (type) {
      case SERVICE:
        return "S";
      case RETAIL:
        return "R";
      case GIFT_CARD:
        return "G";
      case PRE_PAID_PACKAGE:
        return "PP";
      case PRE_PAID_PACKAGE_ITEM:
        return "PPI";
      case SERVICE_PACKAGE:
        return "SP";
      case SERVICE_PACKAGE_ITEM:
        return "SPI";
    }
    return "S";
  }

  /**
   * Matches exact double values from 0 to 3 in half steps and writes halves as fractions, so 2.5
   * gives "2 1/2 T". Any other value uses Java's default double text, so 4.0 gives "4.0 T" and
   * 0.25 gives "0.25 T".
   */
  public static String convertServiceCount(double serviceCount) {
    if (serviceCount == 0) {
      return "0 T";
    }
    if (serviceCount == 0.5) {
      return "1/2 T";
    }
    if (serviceCount == 1) {
      return "1 T";
    }
    if (serviceCount == 1.5) {
      return "1 1/2 T";
    }
    if (serviceCount == 2) {
      return "2 T";
    }
    if (serviceCount == 2.5) {
      return "2 1/2 T";
    }
    if (serviceCount == 3) {
      return "3 T";
    }
    return String.valueOf(serviceCount) + " T";
  }

  /**
   * Only WAIT and IN_SERVICE have codes of their own; every other status returns "D".
   */
  public static String convertServiceStatus(ServiceStatus status) {
    switch (status) {
      case WAIT:
        return "W";
      case IN_SERVICE:
        return "S";
    }

    return "D";
  }

  /**
   * This method converts dp unit to equivalent pixels, depending on device density.
   *
   * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
   * @param context Context to get resources and device specific display metrics
   * @return An int value to represent px equivalent to dp depending on device density
   */
  public static int dpToPx(int dp, Context context) {
    // applyDimension multiplies by the display density and Math.round rounds to the nearest pixel,
    // so 3 dp at density 1.5 is 4.5 and becomes 5 px.
    return Math.round(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getResources().getDisplayMetrics()));
  }

  /**
   * Checks are ordered: a block wins over everything, then appointment status, then the
   * held-on-book flag, then retention type. NEW is the only status that breaks out of the switch
   * to reach the held and retention checks. CHECK_IN and CHECK_OUT use the salon's status colors,
   * CANCEL and NO_SHOW return red, and any other status returns 0. All colors come from the
   * company at index 0 in the lookup wrapper and go through getColor(int), so that company must be
   * loaded, and both enum arguments must be non-null because switching on a null enum throws
   * NullPointerException.
   */
  public static int formatAppointmentBackColor(
      RetentionType retentionType,
      AppointmentStatus appointmentStatus,
      boolean isBlock,
      boolean isHeldOnBook) {
    if (isBlock) {
      return getColor(
          ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
              .getCompanySalon()
              .getAppointmentStatusColor()
              .getBackBlock());
    }

    switch (appointmentStatus) {
      case NEW:
        break;
      case CHECK_IN:
        return getColor(
            ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
                .getCompanySalon()
                .getAppointmentStatusColor()
                .getBackInService());
      case CHECK_OUT:
        return getColor(
            ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
                .getCompanySalon()
                .getAppointmentStatusColor()
                .getBackCheckOut());
      case CANCEL:
      case NO_SHOW:
        return Color.RED;
      default:
        return 0;
    }

    if (isHeldOnBook) {
      return getColor(
          ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
              .getCompanySalon()
              .getAppointmentStatusColor()
              .getBackHeldOnBook());
    }

    // A retention type not listed here falls through to the new-customer color below.
    switch (retentionType) {
      case ONLINE:
        return getColor(
            ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
                .getCompanySalon()
                .getRetentionStatusColor()
                .getBackOnline());
      case WALK_IN:
        return getColor(
            ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
                .getCompanySalon()
                .getRetentionStatusColor()
                .getBackWalkIn());
      case NON_REQUEST:
        return getColor(
            ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
                .getCompanySalon()
                .getRetentionStatusColor()
                .getBackNonRequest());
      case REQUEST:
        return getColor(
            ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
                .getCompanySalon()
                .getRetentionStatusColor()
                .getBackReturnRequest());
      case NEW_CUSTOMER:
        return getColor(
            ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
                .getCompanySalon()
                .getRetentionStatusColor()
                .getBackNewCustomer());
    }

    return getColor(
        ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
            .getCompanySalon()
            .getRetentionStatusColor()
            .getBackNewCustomer());
  }

  /**
   * Follows the same order as formatAppointmentBackColor with the fore colors, except that CANCEL
   * and NO_SHOW have no color of their own here. Like NEW, they break out to the held-on-book and
   * retention checks, so a cancelled walk-in gets the walk-in fore color. A status not named in
   * the switch returns 0.
   */
  public static int formatAppointmentForeColor(
      RetentionType retentionType,
      AppointmentStatus appointmentStatus,
      boolean isBlock,
      boolean isHeldOnBook) {
    if (isBlock) {
      return getColor(
          ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
              .getCompanySalon()
              .getAppointmentStatusColor()
              .getForeBlock());
    }

    switch (appointmentStatus) {
      case NEW:
      case CANCEL:
      case NO_SHOW:
        break;
      case CHECK_IN:
        return getColor(
            ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
                .getCompanySalon()
                .getAppointmentStatusColor()
                .getForeInService());
      case CHECK_OUT:
        return getColor(
            ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
                .getCompanySalon()
                .getAppointmentStatusColor()
                .getForeCheckOut());
      default:
        return 0;
    }

    if (isHeldOnBook) {
      return getColor(
          ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
              .getCompanySalon()
              .getAppointmentStatusColor()
              .getForeHeldOnBook());
    }

    switch (retentionType) {
      case ONLINE:
        return getColor(
            ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
                .getCompanySalon()
                .getRetentionStatusColor()
                .getForeOnline());
      case WALK_IN:
        return getColor(
            ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
                .getCompanySalon()
                .getRetentionStatusColor()
                .getForeWalkIn());
      case NON_REQUEST:
        return getColor(
            ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
                .getCompanySalon()
                .getRetentionStatusColor()
                .getForeNonRequest());
      case REQUEST:
        return getColor(
            ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
                .getCompanySalon()
                .getRetentionStatusColor()
                .getForeReturnRequest());
      case NEW_CUSTOMER:
        return getColor(
            ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
                .getCompanySalon()
                .getRetentionStatusColor()
                .getForeNewCustomer());
    }

    return getColor(
        ((SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0))
            .getCompanySalon()
            .getRetentionStatusColor()
            .getForeNewCustomer());
  }

  /**
   * The three date formatters treat the sentinel from DateUtils.getDefaultDate as "no date" and
   * show "N/A". Otherwise they format in US style with a date pattern, a date and time pattern, or
   * a time pattern. The comparison uses Date.equals, so only an exact millisecond match counts as
   * the sentinel, and checkDate must be non-null.
   */
  public static String formatCheckDefaultDate(Date checkDate) {
    if (checkDate.equals(DateUtils.getDefaultDate())) {
      return "N/A";
    }

    return DateUtils.format(checkDate, "MM/dd/yyyy", Locale.US);
  }

  public static String formatCheckDefaultLongDate(Date checkDate) {
    if (checkDate.equals(DateUtils.getDefaultDate())) {
      return "N/A";
    }

    return DateUtils.format(checkDate, "MM/dd/yyyy h:mm a", Locale.US);
  }

  public static String formatCheckDefaultTime(Date checkDate) {
    if (checkDate.equals(DateUtils.getDefaultDate())) {
      return "N/A";
    }

    return DateUtils.format(checkDate, "h:mm a", Locale.US);
  }

  /**
   * With a first name, the last name is cut to its initial: ("Ann", "Lee") gives "Ann L", and an
   * empty last name leaves just "Ann". With an empty first name the pair is joined and trimmed, so
   * ("", "Lee") gives "Lee".
   */
  public static String formatCustomerName(String firstName, String lastName) {
    if (TextUtils.isEmpty(firstName)) {
      return String.format("%s %s", firstName, lastName).trim();
    }
    if (!TextUtils.isEmpty(lastName)) {
      return String.format("%s %s", firstName, lastName.substring(0, 1));
    }

    return firstName;
  }

  /**
   * Pads both parts to two digits, so (3, 7) gives "03/07"; a zero month or day means no birth
   * date and yields an empty string. parseDobToSave reverses this.
   */
  public static String formatDobToDisplay(int month, int day) {
    if (month == 0 || day == 0) return "";

    return String.format(
        "%s/%s",
        StringUtils.leftPad(String.valueOf(month), 2, "0"),
        StringUtils.leftPad(String.valueOf(day), 2, "0"));
  }

  /**
   * Strips hyphens, keeps at most the first 10 characters, then inserts hyphens again. Because
   * exactly 7 characters meets the first test, "5551234" becomes "555-1234". Lengths 8 to 10 split
   * 3-3-rest, so "5551234567" becomes "555-123-4567". Fewer than 3 characters are returned without
   * hyphens.
   */
  public static String formatPhoneNumber(String phoneNumber) {
    String formatedPhoneNumber = phoneNumber.replace("-", "");

    if (formatedPhoneNumber.length() > 10)
      formatedPhoneNumber = formatedPhoneNumber.substring(0, 10);

    if (formatedPhoneNumber.length() >= 3 && formatedPhoneNumber.length() <= 7) {
      formatedPhoneNumber =
          String.format(
              "%s-%s",
              formatedPhoneNumber.substring(0, 3),
              formatedPhoneNumber.substring(3, formatedPhoneNumber.length()));
    } else if (formatedPhoneNumber.length() >= 7 && formatedPhoneNumber.length() <= 10) {
      formatedPhoneNumber =
          String.format(
              "%s-%s-%s",
              formatedPhoneNumber.substring(0, 3),
              formatedPhoneNumber.substring(3, 6),
              formatedPhoneNumber.substring(6, formatedPhoneNumber.length()));
    }

    return formatedPhoneNumber;
  }

  /**
   * Only lengths 7, 10, 11 and 12 are formatted; any other length, including input that already
   * has hyphens, returns an empty string. An 11-character number keeps a one-character prefix, as
   * in "1 555-123-4567", and a 12-character one gets a plus and a two-character prefix.
   */
  public static String formatPhoneNumberToDisplay(String phoneNumber) {
    String formatePhoneNumber;
    switch (phoneNumber.length()) {
      case 7:
        formatePhoneNumber =
            String.format("%s-%s", phoneNumber.substring(0, 3), phoneNumber.substring(3, 7));
        break;
      case 10:
        formatePhoneNumber =
            String.format(
                "%s-%s-%s",
                phoneNumber.substring(0, 3),
                phoneNumber.substring(3, 6),
                phoneNumber.substring(6, 10));
        break;
      case 11:
        formatePhoneNumber =
            String.format(
                "%s %s-%s-%s",
                phoneNumber.substring(0, 1),
                phoneNumber.substring(1, 4),
                phoneNumber.substring(4, 7),
                phoneNumber.substring(7, 11));
        break;
      case 12:
        formatePhoneNumber =
            String.format(
                "+%s %s-%s-%s",
                phoneNumber.substring(0, 2),
                phoneNumber.substring(2, 5),
                phoneNumber.substring(5, 8),
                phoneNumber.substring(8, 12));
        break;
      default:
        formatePhoneNumber = "";
    }

    return formatePhoneNumber;
  }

  /**
   * Removes the hyphens that formatPhoneNumber and formatPhoneNumberToDisplay add, so
   * "555-123-4567" is stored as "5551234567".
   */
  public static String formatPhoneNumberToSave(String phoneNumber) {
    return phoneNumber.replace("-", "");
  }

  /**
   * Resolves a color resource id. API 23 and later use Context.getColor directly, and older
   * devices go through ContextCompat.
   */
  public static int getColor(int id, Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return context.getColor(id);
    }

    return ContextCompat.getColor(context, id);
  }

  /**
   * Takes a packed RGB value, not a resource id. For ids from 0 to 0xFFFFFF the hex round trip
   * returns the same number, and subtracting 0x1000000 sets the alpha byte to FF in two's
   * complement, so 0x123456 becomes 0xFF123456, an opaque color.
   */
  public static int getColor(int id) {
    String hexaColor = Integer.toHexString(id);
    int _color = Integer.parseInt(hexaColor, 16);
    return _color - 0x1000000;
  }

  /**
   * Trims, then keeps the last desiredLength characters: ("  abcdef ", 4) gives "cdef". Null or
   * empty input is returned unchanged, and a string already short enough is only trimmed.
   */
  public static String getLastChars(String str, int desiredLength) {
    if (!TextUtils.isEmpty(str)) {
      str = str.trim();
      if (str.length() > desiredLength) {
        int length = str.length();
        str = str.substring(length - desiredLength, length);
      }
    }

    return str;
  }

  /**
   * Rounds to the nearest quarter hour, with a remainder of 8 or more rounding up, and returns
   * only the minute within the hour. For example 22 gives 15, 52 gives 45, and 53 gives 60 % 60 =
   * 0, so any carry into the next hour must be handled by the caller.
   */
  public static int getNear15Minute(int mins) {
    int residual = mins % 15;
    if (residual >= 8) {
      return (mins + (15 - residual)) % 60;
    }

    return (mins - residual) % 60;
  }

  /**
   * Picks the report font size from the screen density bucket. Low density gets the largest size,
   * high density the smallest, and any other bucket uses the medium value of 17.
   */
  public static int getReportFontSize(Context context) {
    DisplayMetrics metrics = new DisplayMetrics();
    WindowManager windowManager =
        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Objects.requireNonNull(windowManager).getDefaultDisplay().getMetrics(metrics);

    int fontSize;

    switch (metrics.densityDpi) {
      case DisplayMetrics.DENSITY_HIGH:
        fontSize = 16;
        break;
      case DisplayMetrics.DENSITY_MEDIUM:
        fontSize = 17;
        break;
      case DisplayMetrics.DENSITY_LOW:
        fontSize = 18;
        break;
      default:
        fontSize = 17;
    }

    return fontSize;
  }

  /**
   * Reads the string from the application-wide context held in POSApplication.POSApp, so it works
   * without a caller context but needs that instance to exist.
   */
  public static String getString(int resourceID) {
    return POSApplication.POSApp.getApplicationContext().getString(resourceID);
  }

  /**
   * Returns the versionName of this app's own package, or an empty string if the package lookup
   * fails.
   */
  public static String getVersion(Context context) {
    String version = "";
    try {
      PackageInfo pInfo =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      version = pInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    return version;
  }

  /**
   * Drops the fractional part only when there is none: 3.0 gives "3" and 3.25 gives "3.25".
   */
  public static String getWholeNumber(double number) {
    if (number % 1 == 0) {
      int intNumber = (int) number;
      return String.valueOf(intNumber);
    }

    return String.valueOf(number);
  }

  /**
   * Gate for actions that need a loaded session. It returns false with a message when the lookup
   * wrapper is missing, or when the first business day's date does not equal DateUtils.today()
   * under Date.equals, and returns true only on an exact match.
   */
  public static boolean isGoodTogo(Context context) {
    if (POSApplication.lookupWrapper == null) {
      UiUtilities.showMessage(
          UiUtilities.DialogTitleType.MESSAGE,
          null,
          "Dude !!! you want to get connected first ....",
          context);
      return false;
    } else if (((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0))
        .getBusinessDate()
        .equals(DateUtils.today())) {
      return true;
    } else {
      UiUtilities.showMessage(
          UiUtilities.DialogTitleType.MESSAGE,
          null,
          "Business Date was not set. Please exit out completely and restart",
          context);
      return false;
    }
  }

  /**
   * True when the date equals the first business day's date or is after it. A date one millisecond
   * earlier than the business date returns false.
   */
  public static boolean isTodayAndFuture(Date date) {
    boolean today = false;
    boolean future = false;
    if (date.equals(
        ((BusinessDayBaseModel)
            TextHelper.businessDayAt(POSApplication.lookupWrapper, 0))
            .getBusinessDate())) {
      today = true;
    }

    if (date.after(
        ((BusinessDayBaseModel)
            TextHelper.businessDayAt(POSApplication.lookupWrapper, 0))
            .getBusinessDate())) {
      future = true;
    }

    return today || future;
  }

  /**
   * Returns true only when allowOverride is set and the date exactly equals the first business
   * day's date.
   */
  public static boolean isTodayOverride(Date date, boolean allowOverride) {
    if (!allowOverride) {
      return false;
    }

    return date.equals(((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0)).getBusinessDate());
  }

  /**
   * Both outputs are set to 0 first, so empty input or a string that does not split into exactly
   * two parts leaves 0/0. "03/07" gives month 3 and day 7, and a non-numeric part makes
   * Integer.parseInt throw NumberFormatException after the reset.
   */
  public static void parseDobToSave(
      String displayDob, ParmOut<Integer> dobMonth, ParmOut<Integer> dobDay) {
    dobMonth.setValue(0);
    dobDay.setValue(0);
    if (!TextUtils.isEmpty(displayDob)) {
      String[] splitStr = displayDob.split("/");
      if (splitStr.length == 2) {
        dobMonth.setValue(Integer.parseInt(splitStr[0]));
        dobDay.setValue(Integer.parseInt(splitStr[1]));
      }
    }
  }

  /**
   * Splits at the last space into [given names, last name]: "Mary Ann Lee" gives ["Mary Ann",
   * "Lee"]. A single word goes entirely into the first slot with an empty second slot.
   */
  public static String[] parseFullName(String full_name) {
    String[] splitStr = {"", ""};
    String[] parts = full_name.split("\\s+");
    if (parts.length > 1) {
      splitStr[1] = full_name.substring(full_name.lastIndexOf(" ") + 1).trim();
      splitStr[0] = full_name.substring(0, full_name.lastIndexOf(' ')).trim();
    } else {
      splitStr[0] = full_name;
    }

    return splitStr;
  }

  /**
   * Disables the view and re-enables it 500 ms later through the view's message queue, so a second
   * tap within that window is ignored.
   */
  public static void preventTwoClick(final View view) {
    view.setEnabled(false);
    // to prevent double click button
    view.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            view.setEnabled(true);
          }
        },
        500);
  }

  /**
   * Adding 0 turns -0.0 into +0.0 under IEEE arithmetic, and stripNegative also clears small
   * negatives that round to zero, so -0.004 prints "0.00". Locale.US keeps '.' as the decimal
   * separator. No grouping is added, so 1234.5 gives "1234.50".
   */
  public static String print2Decimal(double value) {
    value += 0;

    double rounded2Pick = stripNegative(value);
    return String.format(Locale.US, "%.2f", rounded2Pick);
  }

  public static String print2DecimalPercent(double value) {
    value += 0;

    double rounded2Pick = stripNegative(value);
    return String.format(Locale.US, "%.2f%%", rounded2Pick);
  }

  /**
   * Same rounding as print2Decimal with a leading dollar sign; a negative amount prints as
   * "$-3.00", with the sign after the dollar sign.
   */
  public static String printCurrency(double value) {
    value += 0;

    double rounded2Pick = stripNegative(value);
    return String.format(Locale.US, "$%.2f", rounded2Pick);
  }

  /**
   * Logs the milliseconds from fromDate to now, and only when the server type is "qa" in any case.
   * Any exception, such as a null fromDate, is printed and swallowed so timing never breaks the
   * caller.
   */
  public static void printLoadTime(String code, Date fromDate) {
    try {
      if (!POSApplication.POSApp.getServerType().equalsIgnoreCase("qa")) return;
      Date toDate = DateUtils.now();
      long loadTime = toDate.getTime() - fromDate.getTime();
      Timber.i(String.format("Marlo Load Time %s: %s milli", code, loadTime));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static String printPercent(double value) {
    value += 0;
    double rounded2Pick = stripNegative(value);
    return String.format(Locale.US, "%.2f%%", rounded2Pick);
  }

  /**
   * Groups with US commas: 1234567 gives "1,234,567".
   */
  public static String printThousandSeparater(int number) {
    return NumberFormat.getNumberInstance(Locale.US).format(number);
  }

  /**
   * Removes every '|' character, so "a|b|c" gives "abc".
   */
  public static String removePipes(String input) {
    return input.replace("|", "");
  }

  /**
   * Builds a pattern with `round` optional decimals, such as "#.##" for 2, rounds HALF_UP, and
   * parses the text back to a double. US symbols keep the decimal point readable by
   * Double.parseDouble. For example (3.14159, 2) gives 3.14, and (-0.001, 2) formats as "-0",
   * which stripNegative turns into 0.0.
   */
  public static double roundNumber(double number, int round) {
    number += 0;
    DecimalFormat twoPlaces;
    if (round == 0) {
      twoPlaces = new DecimalFormat("#");
    } else {
      String format = String.format("#.%s", StringUtils.repeat("#", round));
      twoPlaces = new DecimalFormat(format);
    }

    twoPlaces.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
    twoPlaces.setRoundingMode(RoundingMode.HALF_UP);
    return stripNegative(Double.parseDouble(twoPlaces.format(number)));
  }

  /**
   * Trims each part and joins them with one space: (" Ann ", "Lee") gives "Ann Lee".
   */
  public static String showCustomerNameOption(String firstName, String lastName, boolean hideName) {
    return String.format("%s %s", firstName.trim(), lastName.trim());
  }

  /**
   * An empty or null address is returned as is; a non-empty one is either the fixed mask or the
   * address itself, depending on the flag.
   */
  public static String showEmailOption(String email, boolean hideEmail) {
    if (!TextUtils.isEmpty(email)) {
      if (!hideEmail) {
        return "***@***.com";
      } else {
        return email;
      }
    }

    return email;
  }

  /**
   * An empty or null number is returned as is. The masked form keeps only the last four
   * characters, as in "***-***-4567", or the whole value if it is shorter. The other form goes
   * through formatPhoneNumberToDisplay and can be empty for unsupported lengths.
   */
  public static String showPhoneNumberOption(String phoneNumber, boolean hidePhone) {
    if (!TextUtils.isEmpty(phoneNumber)) {
      if (hidePhone) {
        phoneNumber = formatPhoneNumberToDisplay(phoneNumber);
      } else {
        if (phoneNumber.length() >= 4)
          phoneNumber = String.format("***-***-%s", phoneNumber.substring(phoneNumber.length() - 4));
        else {
          phoneNumber = String.format("***-***-%s", phoneNumber);
        }
      }
    }

    return phoneNumber;
  }

  /**
   * Blocks the calling thread for 200 ms only when obj is null, and does nothing otherwise. An
   * interrupt is printed and the method returns early.
   */
  public static void sleeper(Object obj) {
    if (obj == null) {
      try {
        Thread.sleep(200);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Uses the same two-decimal formatting as the print helpers to detect values that would display
   * as negative zero: -0.004 gives "$-0.00" and is replaced by 0, while -0.006 prints "$-0.01" and
   * keeps its value.
   */
  public static double stripNegative(double value) {
    value = value + 0;

    if (String.format(Locale.US, "$%.2f", value).equals("$-0.00")) {
      value = 0;
    }

    return value;
  }

  /**
   * Trims, then cuts to at most len characters: ("  hello world ", 5) gives "hello". A blank
   * string comes back empty.
   */
  public static String stripString(String stringVal, int len) {
    String trimmed = stringVal.trim();
    if (!TextUtils.isEmpty(trimmed)) {
      return trimmed.length() > len ? trimmed.substring(0, len) : trimmed;
    }
    return trimmed;
  }
}
