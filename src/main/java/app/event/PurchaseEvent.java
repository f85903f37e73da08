/*
 * Carries no data, so posting it conveys only its class; instances compare by identity.
 */
package app.event;

public final class PurchaseEvent {
}
