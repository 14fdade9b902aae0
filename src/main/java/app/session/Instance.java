/*
 * Holds a single shared Instance, created when the class is initialized.
 */
package app.session;

public final class Instance {

    public static final Instance INSTANCE = new Instance();
}
