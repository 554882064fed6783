/*
 * A plain AppCompatTextView with only the two-argument constructor that layout inflation calls. It
 * adds no behaviour.
 */
package com.weldatro.android.ui.views.richtext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The note title and content views of the layouts: a view that shows their text.
 */
public class RichText extends AppCompatTextView {
    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
