package com.weldetec.purpleorder;

/**
 * Binding variable ids. The numbers are the ones the binding classes switch on in setVariable and
 * pass to notifyPropertyChanged.
 */
public class BR {
    public static final int _all = 0;
    public static final int backClickAction = 1;
    public static final int cardHolder = 2;
    public static final int menuClickAction = 3;
    public static final int searchClickAction = 4;
    public static final int scrimColor = 5;
    public static final int clickListener = 6;
    public static final int backClickListener = 7;
    public static final int headerTitle = 8;
    public static final int closeClickListener = 9;
    public static final int subtitle = 10;
    public static final int text = 11;
    public static final int firstClickListener = 12;
    public static final int firstClickAction = 13;
    public static final int icon = 14;
    public static final int closeClickAction = 15;
    public static final int checked = 16;
    public static final int enabled = 17;
    public static final int item = 18;
    public static final int secondClickListener = 19;
    public static final int thirdClickListener = 20;
    public static final int mainViewModel = 21;
    public static final int fourthClickListener = 22;
    public static final int label = 23;
    public static final int iconClickListener = 24;
    public static final int subtitleText = 25;
    public static final int thirdClickAction = 26;
    public static final int doneClickAction = 27;
    public static final int closeAction = 28;
    public static final int iconLabel = 29;
    public static final int title = 30;
    public static final int toolbarElevation = 31;
    public static final int paymentType = 32;
    public static final int viewModel = 33;
    public static final int selected = 34;
    public static final int hasCloseButton = 35;
    public static final int hasNextButton = 36;
}
