/*
 * Holds one public DataRepository field, which DataRepositoryInjector assigns.
 */
package base;

import data.DataRepository;

public class BaseHolder {
    public DataRepository dataRepository;
}
