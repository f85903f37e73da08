/*
 * An empty subclass of BaseViewModel with no members of its own.
 */
package app.ui.disease;

import app.base.BaseViewModel;

public final class DiseaseFragment extends BaseViewModel {
}
