/*
 * Gives a use-case worker its repository by assigning its public field, replacing any earlier
 * repository.
 */
package usecases;

import com.weldatro.android.usecase.UseCaseWorker;
import data.DataRepository;

public abstract class UseCaseWorkerInjector {

    public static void injectDataRepository(UseCaseWorker target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
