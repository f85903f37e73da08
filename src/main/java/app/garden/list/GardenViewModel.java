/*
 * A view model with nothing beyond BaseViewModel; GardenViewModelFactory fills in its fields.
 */
package app.garden.list;

import app.base.BaseViewModel;

public final class GardenViewModel extends BaseViewModel {
}
