/*
 * Builds its list in code instead of from a layout: a RecyclerView with a vertical
 * LinearLayoutManager and an ItemAdapter, filled once from dataRepository on a background thread.
 * Row selection lives in the adapter, keyed by each item's data id.
 */
package com.weldatro.android.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import activity.BaseActivity;

import com.weldatro.android.App;

import java.util.List;

import model.ListItem;

import selection.ItemClickListener;

import ui.feed.ItemAdapter;

/**
 * The launcher: lists every note of every book; a long press selects a row or clears it again.
 */
public class MainActivity extends BaseActivity {
    private ItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.appComponent.injectMainActivity(this);
        super.onCreate(savedInstanceState);
        // The listener reads the adapter field when a click arrives, and clicks can only come
        // after onCreate has assigned it.
        adapter = new ItemAdapter(this, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ListItem item) {
            }

            @Override
            public void onItemLongClick(View view, int position, ListItem item) {
                // Rebinding only this position redraws its selection state without refreshing the
                // rest of the list; taps do nothing at all.
                adapter.getSelection().toggle(item.getData().getId());
                adapter.notifyItemChanged(position);
            }
        });
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
        // Room reads off the main thread; the list is handed back to it.
        new Thread(() -> {
            List<ListItem> notes = dataRepository.getAllNotes();
            runOnUiThread(() -> adapter.submitList(notes));
        }).start();
    }
}
