/*
 * Exposes a ViewModelProvider.Factory through the static Companion instance. The factory keeps one
 * repository and builds view models from it.
 */
package app.capture;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import data.DataRepository;

/**
 * Factories for the view models that take the repository.
 */
public final class ViewModelFactories {
    public static final Companion Companion = new Companion();

    private ViewModelFactories() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final ViewModelProvider.Factory getFactory(final DataRepository dataRepository) {
            return new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    // Every request gets a HeadlinePickerViewModel, and cast throws
                    // ClassCastException when modelClass is any other class.
                    return modelClass.cast(new HeadlinePickerViewModel(dataRepository));
                }
            };
        }
    }
}
