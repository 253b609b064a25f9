package mobi.ixtevan.raylibrary;

/**
 * A class containing data binding IDs.
 * <p>
 * This class provides access to ids for data variables. Each variable has an id that is assigned
 * to it within the binding library.
 */
public class BR {
  /**
   * _all = 0 is the data binding id meaning "every property changed"; the other ids are assigned
   * by the binding library.
   */
  public static final int _all = 0;

  public static final int amenity = 1;

  public static final int bookingField = 2;

  public static final int company = 3;

  public static final int currency = 4;

  public static final int delivery = 5;

  public static final int dynamicViewModel = 6;

  public static final int event = 7;

  public static final int hour = 8;

  public static final int invoice = 9;

  public static final int invoicePayment = 10;

  public static final int isMinutesScale = 11;

  public static final int item = 12;

  public static final int lineItem = 13;

  public static final int member = 14;

  public static final int myBannerItem = 15;

  public static final int myBooking = 16;

  public static final int myNewItem = 17;

  public static final int paymentMethod = 18;

  public static final int printerJob = 19;

  public static final int scaleFrom = 20;

  public static final int scaleTo = 21;

  public static final int vehicle = 22;

  public static final int viewModel = 23;

  public static final int viewmodel = 24;

  public static final int visit = 25;

  public static final int visitVisitor = 26;

  public static final int visitor = 27;
}
