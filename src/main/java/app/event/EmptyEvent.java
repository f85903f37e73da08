/*
 * Carries no data and does not override equals, so instances compare by identity.
 */
package app.event;

public final class EmptyEvent {
}
