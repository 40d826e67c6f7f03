/*
 * An empty comparable base; subclasses supply compareTo, which sets the ordering.
 */
package time;

public abstract class SortKey implements Comparable<SortKey> {
}
