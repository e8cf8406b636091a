/*
 * Lists recorder settings in a ListView whose items go through a click listener built with this
 * activity; when the intent sets enable_recorder to true, it first sets result code 3839 and calls
 * finish().
 */
package com.garrinix.android.logger;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import unnamed.MultiItemClickListener;
import unnamed.RecorderLayoutIds;
import unnamed.RecorderSettingsAdapter;
import unnamed.RecorderViewIds;

public class RecorderActivity extends Activity {

  public static final int RESULT_NONE = 0;

  @Override
  public final void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);

    // The extra defaults to false when absent, so a plain launch shows the list without setting a
    // result.
    boolean recorderEnabled = getIntent().getBooleanExtra("enable_recorder", false);
    if (recorderEnabled) {
      setResult(3839);
      // finish() does not return from onCreate, so the layout, adapter and click listener below
      // are still set up.
      finish();
    }
    setContentView(RecorderLayoutIds.activity_recorder);

    ListView list = (ListView) findViewById(RecorderViewIds.list_recorder_settings);
    RecorderSettingsAdapter adapter = new RecorderSettingsAdapter(this);
    // The adapter keeps the current activity in a static field
    RecorderSettingsAdapter.activity = this;
    list.setAdapter(adapter);
    list.setOnItemClickListener(new MultiItemClickListener(this, 3));
  }
}
