/*
 * Empty view model type with no members beyond BaseViewModel's.
 */
package app.camera.listeners;

import app.base.BaseViewModel;

public final class CameraMembersInjector extends BaseViewModel {}
