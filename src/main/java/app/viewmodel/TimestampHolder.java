/*
 * Keeps a single mutable static timestamp, readable and writable from anywhere.
 */
package app.viewmodel;

public final class TimestampHolder {

    public static long timestamp;
}
