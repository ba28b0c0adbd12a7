package data;

/**
 * An activity that owns the billing DataHelper and hands it to its dialogs.
 */
public interface DataHelperHolder {
    DataHelper getDataHelper();
}
