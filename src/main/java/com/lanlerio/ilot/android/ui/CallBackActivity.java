/*
 * Sets the activity's content to the activity_test_call_back layout on creation, and overrides
 * getOnBackInvokedDispatcher only to return the superclass dispatcher unchanged.
 */
package com.lanlerio.ilot.android.ui;

import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.mivoria.app.R;

public class CallBackActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_call_back);
    }

    @Override
    @NonNull
    public OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        return super.getOnBackInvokedDispatcher();
    }
}
