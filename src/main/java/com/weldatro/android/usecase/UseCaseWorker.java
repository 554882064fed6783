/*
 * Holds one public DataRepository field and has no behaviour.
 */
package com.weldatro.android.usecase;

import data.DataRepository;

public class UseCaseWorker {
    public DataRepository dataRepository;
}
