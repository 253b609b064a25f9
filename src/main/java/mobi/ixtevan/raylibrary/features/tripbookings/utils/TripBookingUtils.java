package mobi.ixtevan.raylibrary.features.tripbookings.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingStatus;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingUserDocument;
import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.TripBookingApiAccess;
import mobi.ixtevan.raylibrary.utils.StatusUtils;

/**
 * Shared formatting of the stays screens: dates as the portal sends them ("yyyy-MM-dd", possibly
 * followed by a time), status and document type names, amounts, the countries a document can be
 * issued in, and the page where a stay can be booked.
 */
public final class TripBookingUtils {

    private static final String API_DATE_FORMAT = "yyyy-MM-dd";

    private TripBookingUtils() {
    }

    /**
     * Whole days from today to the given date: 0 today, 1 tomorrow, negative once it is past.
     * A date that cannot be read counts as today.
     */
    public static int getTripDaysDiff(String strDate) {
        Date date = parseDate(strDate);
        if (date == null) {
            return 0;
        }
        Calendar target = startOfDay(date);
        Calendar today = startOfDay(new Date());
        long diff = target.getTimeInMillis() - today.getTimeInMillis();
        return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
    }

    /**
     * "12 Mar - 15 Mar 2024", or with both years when they differ: "30 Dec 2023 - 02 Jan 2024".
     * A date that cannot be read is shown as sent.
     */
    public static String generateTripDatePeriod(String strStartDate, String strEndDate) {
        Date start = parseDate(strStartDate);
        Date end = parseDate(strEndDate);
        if (start == null || end == null) {
            return (strStartDate != null ? strStartDate : "--") + " - " + (strEndDate != null ? strEndDate : "--");
        }
        Calendar startCalendar = startOfDay(start);
        Calendar endCalendar = startOfDay(end);
        SimpleDateFormat dayMonth = new SimpleDateFormat("dd MMM", Locale.getDefault());
        SimpleDateFormat full = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
            return dayMonth.format(start) + " - " + full.format(end);
        }
        return full.format(start) + " - " + full.format(end);
    }

    /**
     * The name a status is shown with; statuses without a text of their own are named from the
     * portal's value ("checked-in" shows as "Checked in").
     */
    public static String getBookingStatusDisplayName(Context context, TripBookingStatus status) {
        if (status == null) {
            return "--";
        }
        switch (status) {
            case CONFIRMED:
                return context.getString(R.string.confirmed);
            case CANCELED:
                return context.getString(R.string.canceled);
            case PENDING_CONFIRMATION:
                return context.getString(R.string.pending);
            case NONE:
                return "--";
            default:
                return readable(status.getValue());
        }
    }

    /**
     * A colour resource id for the status badge.
     */
    public static int getBookingStatusDisplayColor(TripBookingStatus status) {
        if (status == null) {
            return StatusUtils.getColor(StatusUtils.Color.MUTED);
        }
        switch (status) {
            case CHECKED_IN:
            case CONFIRMED:
                return StatusUtils.getColor(StatusUtils.Color.SUCCESS);
            case PENDING_CONFIRMATION:
                return StatusUtils.getColor(StatusUtils.Color.PENDING);
            case CANCELED:
            case NO_SHOW:
                return StatusUtils.getColor(StatusUtils.Color.DANGER);
            case CHECKED_OUT:
            case NONE:
            default:
                return StatusUtils.getColor(StatusUtils.Color.MUTED);
        }
    }

    /**
     * "EUR 120.50"; with ignoreSign the amount is shown without its sign (the caller words it).
     */
    public static String parseAmountToString(double amount, String strCurrency, boolean ignoreSign) {
        double value = ignoreSign ? Math.abs(amount) : amount;
        String strAmount = String.format(Locale.getDefault(), "%.2f", value);
        return TextUtils.isEmpty(strCurrency) ? strAmount : strCurrency + " " + strAmount;
    }

    /**
     * The portal's page where the user books a stay.
     */
    public static String getBookingPageUrl() {
        return TripBookingApiAccess.getBaseUrl() + "/bookings";
    }

    /**
     * The date as the portal expects it, "yyyy-MM-dd"; null when none was picked.
     */
    public static String generateDocumentDate(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        return new SimpleDateFormat(API_DATE_FORMAT, Locale.US).format(calendar.getTime());
    }

    /**
     * The names of the document types a user can submit, in the order of
     * TripBookingUserDocument.Type (NONE left out), so a picked index is that type's ordinal.
     */
    public static String[] getDocumentTypeDisplayNames(Context context) {
        List<String> names = new ArrayList<>();
        for (TripBookingUserDocument.Type type : TripBookingUserDocument.Type.values()) {
            if (type != TripBookingUserDocument.Type.NONE) {
                names.add(getDocumentTypeDisplayName(context, type));
            }
        }
        return names.toArray(new String[0]);
    }

    public static String getDocumentTypeDisplayName(Context context, TripBookingUserDocument.Type type) {
        if (type == null || type == TripBookingUserDocument.Type.NONE) {
            return "";
        }
        if (type == TripBookingUserDocument.Type.IDENTITY_CARD) {
            return context.getString(R.string.id_card);
        }
        return readable(type.getValue());
    }

    /**
     * Every country's name in the user's language, sorted, in the same order as
     * generateCountryCodesList.
     */
    public static String[] generateCountryNamesList(Context context) {
        String[] codes = generateCountryCodesList(context);
        String[] names = new String[codes.length];
        Locale display = currentLocale(context);
        for (int i = 0; i < codes.length; i++) {
            names[i] = new Locale("", codes[i]).getDisplayCountry(display);
        }
        return names;
    }

    /**
     * Every ISO 3166 two-letter country code, sorted by the country's name in the user's language.
     */
    public static String[] generateCountryCodesList(Context context) {
        String[] codes = Locale.getISOCountries();
        Locale display = currentLocale(context);
        String[] sorted = Arrays.copyOf(codes, codes.length);
        Arrays.sort(sorted, (a, b) -> new Locale("", a).getDisplayCountry(display)
                .compareToIgnoreCase(new Locale("", b).getDisplayCountry(display)));
        return sorted;
    }

    private static Locale currentLocale(Context context) {
        if (context != null && !context.getResources().getConfiguration().getLocales().isEmpty()) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return Locale.getDefault();
    }

    /**
     * "driver-license" becomes "Driver license".
     */
    private static String readable(String value) {
        if (TextUtils.isEmpty(value)) {
            return "--";
        }
        String words = value.replace('-', ' ').replace('_', ' ').trim();
        return words.substring(0, 1).toUpperCase(Locale.getDefault()) + words.substring(1);
    }

    /**
     * Reads the leading "yyyy-MM-dd" of the text; null when it is not a date.
     */
    private static Date parseDate(String strDate) {
        if (TextUtils.isEmpty(strDate) || strDate.length() < API_DATE_FORMAT.length()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(API_DATE_FORMAT, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(strDate.substring(0, API_DATE_FORMAT.length()));
        } catch (ParseException e) {
            return null;
        }
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
