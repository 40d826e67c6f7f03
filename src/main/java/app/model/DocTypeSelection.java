package app.model;

/**
 * One row of a popup list. K is the type of the row's key and V the type of the text it shows.
 */
public interface DocTypeSelection<K, V extends CharSequence> {
    /**
     * The text the row shows and a pick writes into its field.
     */
    V getName();
}
