/*
 * Declares the two public fields that the injector fills. Both stay null until it has run.
 */
package activity;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatro.android.sync.SyncManager;

import data.DataRepository;

/**
 * The fields ActivityInjector sets on every activity it is given.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public DataRepository dataRepository;
    public SyncManager syncManager;
}
