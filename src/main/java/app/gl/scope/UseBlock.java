/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package app.gl.scope;

public interface UseBlock {
    void run();
}
