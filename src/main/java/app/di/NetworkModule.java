/*
 * Empty holder passed to ApiServiceFactory, which only null-checks it.
 */
package app.di;

public final class NetworkModule {
}
