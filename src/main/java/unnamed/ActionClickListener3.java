/*
 * Handles a dialog button press by running one of ten actions chosen by kind, each casting the two
 * untyped slots to the types that action needs. Several actions launch a coroutine on a view
 * model, lifecycle or application scope and return at once, so any dismiss, snackbar or finish
 * after the launch runs without waiting for it. Other actions start an activity, show a toast or
 * submit scanned text. One action runs a pending action and then redraws a pie chart of byte
 * totals from three caches. The default branch checks a story and removes it from the persisted
 * stories cache.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.garrinix.android.R;
import com.garrinix.android.dashboard.ui.DashboardPickerActivity;
import com.garrinix.android.main.ui.MainActivity;
import com.garrinix.android.stories.ui.activity.StoryWriterActivity;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsActivity;
import com.branerix.android.appcore.model.serversettings.AcIServer;
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore;
import com.branerix.android.commonui.serversettings.CUIServerSettingsDetailFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener3 implements DialogInterface.OnClickListener {
   /**
    * Selects the branch in onClick: values 0 to 8 each have a case, and every other value takes
    * the default branch.
    */
   public final int kind;
   /**
    * Read as source in onClick, and its type depends on kind; a mismatched type fails with
    * ClassCastException only when the button is pressed.
    */
   public final Object first;
   /**
    * Read as target in onClick and cast according to kind, in the same way as first.
    */
   public final Object second;

   /**
    * The caller must pair kind with objects of the types that branch casts first and second to.
    */
   public ActionClickListener3(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Fixes kind to 1 and stores the use case in first and the activity in second, which is the
    * order case 1 reads them back as source and target.
    */
   public ActionClickListener3(AppCompatActivity activity, SettingsBuilder3 useCase) {
      this.kind = 1;
      this.second = activity;
      this.first = useCase;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Object target = this.second;
      Object source = this.first;
      switch (this.kind) {
         case 0: {
            // The dialog is dismissed first. The activity's current intent is then passed to
            // dispatchIntent in a coroutine on the view model's scope, and onClick returns without
            // waiting for it.
            dialog.dismiss();
            Intent intent = ((AppCompatActivity)target).getIntent();
            AccountViewModel viewModel = (AccountViewModel)source;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> IntentDispatchCoroutineKt.dispatchIntent(viewModel, intent, continuation));
            return;
         }
         case 1: {
            AppCompatActivity activity = (AppCompatActivity)target;
            SettingsBuilder3 useCase = (SettingsBuilder3)source;
            // A null use case fails here, before anything is launched.
            Intrinsics.checkNotNullParameter(useCase, "getPinScreenConfigUseCase");
            // The coroutine runs on the activity's lifecycle scope, so it is cancelled when that
            // activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PinDialogCoroutine(useCase, activity));
            return;
         }
         case 2: {
            int code = CUIBarcodeScannerActivityCore.RESULT_CANCELED;
            TextInputEditText editText = (TextInputEditText)((InputHolder)source).editText;
            // Blank or whitespace-only text, such as "  ", is ignored. Any other text is read
            // again and submitted unchanged, with its surrounding spaces.
            if(!StringsKt.isBlank(String.valueOf(editText.getText()))) {
               ScannerViewModel barcodeScannerViewModel = ((CUIBarcodeScannerActivityCore)target).viewModel;
               // viewModel is set late; a press before it is assigned throws
               // UninitializedPropertyAccessException instead of submitting.
               if(barcodeScannerViewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }

               barcodeScannerViewModel.submitCode(String.valueOf(editText.getText()));
            }

            return;
         }
         case 3: {
            // A "package:" URI built from the target context's package name makes the settings
            // screen open this app's details page.
            Uri uri = Uri.parse("package:" + ((Context)target).getPackageName());
            // The intent is started from the fragment held in the source's secondary slot, not
            // from the context used for the package name.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
            ((Fragment)((TypedHolder2)source).secondary).startActivity(intent);
            return;
         }
         case 4: {
            dialog.dismiss();
            CUIServerSettingsDetailFragment fragment = (CUIServerSettingsDetailFragment)source;
            AcServerSettingsActivity activity = (AcServerSettingsActivity)fragment.getActivity();
            AcIServer server = (AcIServer)target;
            // A null server fails here, after the dialog has already been dismissed.
            Intrinsics.checkNotNullParameter(server, "server");
            ServerSetupPresenter presenter = activity.getViewModel();
            // Clearing runs in the view model scope while the snackbar below is shown at once, so
            // the message can appear before the clear finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> presenter.clearServerDataUseCase.invoke(server, continuation));
            int dataClearedMessage = ServerStrings.cui_servers_data_cleared;
            View view = fragment.getView();
            // Snackbar.make anchors the snackbar to the nearest suitable parent of the view.
            Snackbar.make(view, view.getResources().getText(dataClearedMessage), Snackbar.LENGTH_SHORT).show();
            return;
         }
         // Runs the pending action in source first. It then reads three byte totals through the
         // fragment's helpers and redraws the fragment's pie chart with one slice for each nonzero
         // total.
         case 5: {
            ((PendingAction)source).run();
            CacheManagerFragment fragment = (CacheManagerFragment)target;
            ArrayList entries = new ArrayList();
            DashboardDiskCache diskCache = fragment.offlineCacheHelper;
            // Each of the three helpers is set late; if one is missing, the exception is thrown
            // before the chart is touched.
            if(diskCache == null) {
               Intrinsics.throwUninitializedPropertyAccessException("diskCacheManager");
               throw null;
            }

            long diskBytes = diskCache.totalBytes();
            SnapshotManager snapshotManager = fragment.offlineCacheSettings;
            if(snapshotManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("snapshotManager");
               throw null;
            }

            long snapshotBytes = snapshotManager.preferences.getLong("snapshotTotalBytesCachedKey", 0L);
            MediaCache mediaCache = fragment.cacheStatsHelper;
            if(mediaCache == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mediaCacheManager");
               throw null;
            }

            long mediaBytes = mediaCache.totalCacheBytes();
            // With caching disabled, the snapshot total is forced to zero, so it adds nothing to
            // the sum and gets no slice.
            if(!fragment.isCachingEnabled()) {
               snapshotBytes = 0L;
            }

            long totalBytes = diskBytes + mediaBytes + snapshotBytes;
            ArrayList sliceColors = new ArrayList();
            int diskColor = Color.rgb(132, 194, 233);
            int mediaColor = Color.rgb(166, 199, 108);
            int snapshotColor = Color.rgb(253, 181, 0);
            // Shares are fractions of the sum. For example, disk 300, media 100 and snapshot 0
            // give a total of 400 and shares of 0.75, 0.25 and 0, so two entries are added. The
            // snapshot colour is skipped, which keeps sliceColors index-aligned with entries.
            if(totalBytes != 0L) {
               double total = totalBytes;
               double diskShare = diskBytes / total;
               double mediaShare = mediaBytes / total;
               double snapshotShare = snapshotBytes / total;
               if(diskShare != 0.0D) {
                  sliceColors.add(Integer.valueOf(diskColor));
                  entries.add(new PieEntry((float)diskShare));
               }

               if(mediaShare != 0.0D) {
                  sliceColors.add(Integer.valueOf(mediaColor));
                  entries.add(new PieEntry((float)mediaShare));
               }

               if(snapshotShare != 0.0D) {
                  sliceColors.add(Integer.valueOf(snapshotColor));
                  entries.add(new PieEntry((float)snapshotShare));
               }
            } else {
               // When every total is zero, equal placeholder slices are used instead: three of
               // 33.33 with caching on, or two of 50 with it off, each paired in order with its
               // colour.
               sliceColors.add(Integer.valueOf(diskColor));
               sliceColors.add(Integer.valueOf(mediaColor));
               if(fragment.isCachingEnabled()) {
                  sliceColors.add(Integer.valueOf(snapshotColor));

                  for(int index = 0; index < 3; ++index) {
                     entries.add(new PieEntry(33.33F));
                  }
               } else {
                  for(int index = 0; index < 2; ++index) {
                     entries.add(new PieEntry(50.0F));
                  }
               }
            }

            // The data set is configured by writing its fields directly. Several values set here
            // (colours, label, slice space, selection shift, value-line lengths and value
            // positions) are assigned again further down, and the later assignment is the one the
            // chart sees.
            PieDataSet dataSet = new PieDataSet();
            dataSet.colors = null;
            dataSet.valueTextColors = null;
            dataSet.label = "DataSet";
            YAxis.AxisDependency left = YAxis.AxisDependency.LEFT;
            dataSet.axisSide = left;
            dataSet.highlightEnabled = true;
            dataSet.formStyle = 3;
            dataSet.formSize = Float.NaN;
            dataSet.formLineWidth = Float.NaN;
            dataSet.drawValues = true;
            dataSet.iconsOffset = new MPPointF(0);
            dataSet.labelTextSize = 17.0F;
            dataSet.visible = true;
            dataSet.colors = new ArrayList();
            ArrayList valueTextColors = dataSet.valueTextColors = new ArrayList();
            dataSet.colors.add(Integer.valueOf(Color.rgb(140, 234, 255)));
            valueTextColors.add(Integer.valueOf(-16777216));
            dataSet.label = "Disk Cache Data Set";
            // Each maximum starts at -Float.MAX_VALUE and each minimum at Float.MAX_VALUE, so the
            // first value compared replaces them.
            dataSet.yMax = -3.4028235E38F;
            dataSet.yMin = Float.MAX_VALUE;
            dataSet.xMax = -3.4028235E38F;
            dataSet.xMin = Float.MAX_VALUE;
            dataSet.entries = entries;
            if(!entries.isEmpty()) {
               dataSet.yMax = -3.4028235E38F;
               dataSet.yMin = Float.MAX_VALUE;
               dataSet.xMax = -3.4028235E38F;
               dataSet.xMin = Float.MAX_VALUE;

               // Null entries are skipped and only the y bounds are narrowed. For entries 0.75 and
               // 0.25 this gives yMin 0.25 and yMax 0.75, while the x bounds keep their start
               // values.
               for(Entry entry : (ArrayList<Entry>)entries) {
                  if(entry == null) {
                     continue;
                  }

                  float value = entry.y;
                  if(value < dataSet.yMin) {
                     dataSet.yMin = value;
                  }

                  if(value > dataSet.yMax) {
                     dataSet.yMax = value;
                  }
               }
            }

            dataSet.sliceSpace = 0.0F;
            dataSet.selectionShift = 18.0F;
            dataSet.xValuePosition = 1;
            dataSet.yValuePosition = 1;
            dataSet.valueLineColor = -16777216;
            dataSet.valueLineWidth = 1.0F;
            dataSet.valueLinePart1Offset = 75.0F;
            dataSet.valueLinePart1Length = 0.3F;
            dataSet.valueLinePart2Length = 0.4F;
            dataSet.valueLineVariableLength = true;
            // Utils.dpToPx converts 3 dp to pixels, which replaces the zero slice space set above.
            dataSet.sliceSpace = Utils.dpToPx(3.0F);
            Object offsetPool = MPPointF.pool;
            MPPointF iconsOffset = dataSet.iconsOffset;
            iconsOffset.x = 0.0F;
            iconsOffset.y = 40.0F;
            dataSet.selectionShift = Utils.dpToPx(5.0F);
            // The per-slice colour list built earlier replaces the single default colour, so
            // colour i is drawn for entry i.
            dataSet.colors = sliceColors;
            dataSet.valueLinePart1Offset = 80.0F;
            dataSet.valueLinePart1Length = 0.6F;
            dataSet.valueLinePart2Length = 0.4F;
            dataSet.xValuePosition = 2;
            dataSet.yValuePosition = 2;
            PieDataSet[] dataSets = {dataSet};
            // The chart data receives the same extreme start values and then takes its bounds from
            // its single data set.
            PieData data = new PieData();
            data.yMax = -3.4028235E38F;
            data.yMin = Float.MAX_VALUE;
            data.xMax = -3.4028235E38F;
            data.xMin = Float.MAX_VALUE;
            data.leftAxisMax = -3.4028235E38F;
            data.leftAxisMin = Float.MAX_VALUE;
            data.rightAxisMax = -3.4028235E38F;
            data.rightAxisMin = Float.MAX_VALUE;
            ArrayList dataSetList = new ArrayList();
            dataSetList.add(dataSets[0]);
            data.dataSets = dataSetList;
            data.yMax = -3.4028235E38F;
            data.yMin = Float.MAX_VALUE;
            data.xMax = -3.4028235E38F;
            data.xMin = Float.MAX_VALUE;

            // Overall and per-axis value bounds of all data sets
            for(PieDataSet set : (ArrayList<PieDataSet>)dataSetList) {
               float setYMax = set.yMax;
               if(data.yMax < setYMax) {
                  data.yMax = setYMax;
               }

               float setYMin = set.yMin;
               if(data.yMin > setYMin) {
                  data.yMin = setYMin;
               }

               float setXMax = set.xMax;
               if(data.xMax < setXMax) {
                  data.xMax = setXMax;
               }

               float setXMin = set.xMin;
               if(data.xMin > setXMin) {
                  data.xMin = setXMin;
               }

               // A set on the LEFT side widens the left-axis bounds, and a set on any other side
               // widens the right-axis bounds.
               if(set.axisSide == left) {
                  if(data.leftAxisMax < setYMax) {
                     data.leftAxisMax = setYMax;
                  }

                  if(data.leftAxisMin > setYMin) {
                     data.leftAxisMin = setYMin;
                  }

                  continue;
               }

               if(data.rightAxisMax < setYMax) {
                  data.rightAxisMax = setYMax;
               }

               if(data.rightAxisMin > setYMin) {
                  data.rightAxisMin = setYMin;
               }
            }

            // The axis bounds are reset and rebuilt from the first set on each side. With the
            // single LEFT set here, the left bounds end equal to that set's yMin and yMax, and the
            // right bounds keep their start values.
            data.leftAxisMax = -3.4028235E38F;
            data.leftAxisMin = Float.MAX_VALUE;
            data.rightAxisMax = -3.4028235E38F;
            data.rightAxisMin = Float.MAX_VALUE;
            Iterator leftIterator = dataSetList.iterator();
            PieDataSet firstLeft;
            // Walks the list until it finds a set on the left axis, leaving firstLeft null when
            // none exists.
            do {
               if(!leftIterator.hasNext()) {
                  firstLeft = null;
                  break;
               }

               firstLeft = (PieDataSet)leftIterator.next();
            } while(firstLeft.axisSide != left);

            if(firstLeft != null) {
               data.leftAxisMax = firstLeft.yMax;
               data.leftAxisMin = firstLeft.yMin;

               for(PieDataSet set : (ArrayList<PieDataSet>)dataSetList) {
                  if(set.axisSide == left) {
                     float setYMin = set.yMin;
                     if(setYMin < data.leftAxisMin) {
                        data.leftAxisMin = setYMin;
                     }

                     float setYMax = set.yMax;
                     if(setYMax > data.leftAxisMax) {
                        data.leftAxisMax = setYMax;
                     }
                  }
               }
            }

            YAxis.AxisDependency right = YAxis.AxisDependency.RIGHT;
            Iterator rightIterator = dataSetList.iterator();
            PieDataSet firstRight;
            // Same search for the right axis; here it ends with null because the only set is on
            // the left.
            do {
               if(!rightIterator.hasNext()) {
                  firstRight = null;
                  break;
               }

               firstRight = (PieDataSet)rightIterator.next();
            } while(firstRight.axisSide != right);

            if(firstRight != null) {
               data.rightAxisMax = firstRight.yMax;
               data.rightAxisMin = firstRight.yMin;

               for(PieDataSet set : (ArrayList<PieDataSet>)dataSetList) {
                  if(set.axisSide == right) {
                     float setYMin = set.yMin;
                     if(setYMin < data.rightAxisMin) {
                        data.rightAxisMin = setYMin;
                     }

                     float setYMax = set.yMax;
                     if(setYMax > data.rightAxisMax) {
                        data.rightAxisMax = setYMax;
                     }
                  }
               }
            }

            PieChart chart = fragment.pieChartView;
            if(chart == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pieChartView");
               throw null;
            }

            // A single formatter instance, holding a reference to the chart, is assigned to every
            // data set.
            PieChartValueFormatter valueFormatter = new PieChartValueFormatter();
            valueFormatter.format = new DecimalFormat("###,###,##0.0");
            valueFormatter.chart = chart;
            Iterator formatterIterator = data.dataSets.iterator();

            while(formatterIterator.hasNext()) {
               ((PieDataSet)formatterIterator.next()).valueFormatter = valueFormatter;
            }

            // The label text size set earlier as 17 is replaced by 15 dp converted to pixels.
            for(PieDataSet set : (ArrayList<PieDataSet>)data.dataSets) {
               set.labelTextSize = Utils.dpToPx(15.0F);
            }

            // Each set's value text colours are reduced to the one packed ARGB value -16777216,
            // which is opaque black.
            for(PieDataSet set : (ArrayList<PieDataSet>)data.dataSets) {
               ArrayList textColors = set.valueTextColors;
               textColors.clear();
               textColors.add(Integer.valueOf(-16777216));
            }

            PieChart pieChart = fragment.pieChartView;
            if(pieChart == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pieChartView");
               throw null;
            }

            Easing.EasingFunction easing = Easing.defaultEasing;
            ChartAnimator phaseAnimator = pieChart.mAnimator;
            // Animates the chart animator's phaseY from 0 to 1 over 1400 ms with the default
            // easing. Each step is passed on through the chart animator's own update listener.
            ObjectAnimator animator = ObjectAnimator.ofFloat(phaseAnimator, "phaseY", new float[]{0.0F, 1.0F});
            animator.setInterpolator(easing);
            animator.setDuration(1400);
            animator.addUpdateListener(phaseAnimator.updateListener);
            animator.start();
            // The data is set after the animation starts. The previous highlight indices and the
            // last highlighted value are then cleared, and the chart is invalidated so it redraws.
            pieChart.setData(data);
            pieChart.mIndicesToHighlight = null;
            pieChart.setLastHighlighted(null);
            pieChart.invalidate();
            pieChart.invalidate();
            return;
         }
         case 6: {
            int initialViewMode = MainActivity.initialViewMode;
            // The typed text is passed as the extra_story_name extra exactly as entered, and an
            // empty string is passed too.
            String dashboardName = ((EditText)source).getText().toString();
            MainActivity activity = (MainActivity)target;
            Intent intent = new Intent(activity, DashboardPickerActivity.class);
            intent.putExtra("extra_story_name", dashboardName);
            // Request code 2353 identifies this launch when the picker's result returns to the
            // activity.
            activity.startActivityForResult(intent, 2353);
            return;
         }
         case 7: {
            int defaultId = StoryWriterActivity.DEFAULT_INDEX;
            StoryWriterActivity activity = (StoryWriterActivity)source;
            StoryOpener storyViewModel = activity.getStoryViewModel();
            String storyId = (String)target;
            // A null storyId fails before the launch. The check then runs on the view model's
            // applicationScope, while the dialog is dismissed and the activity finished without
            // waiting for it.
            Intrinsics.checkNotNullParameter(storyId, "storyId");
            BuildersKt.launch(storyViewModel.applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ItemCheckCoroutineKt.itemCheck(storyViewModel, storyId, continuation));
            dialog.dismiss();
            activity.finish();
            return;
         }
         case 8: {
            // The message is read from the fragment's resources but shown in the activity's
            // context; a duration of 0 is Toast.LENGTH_SHORT.
            String message = ((StoryboardFragment)target).getString(R.string.changes_were_not_saved);
            Toast.makeText((FragmentActivity)source, message, 0).show();
            dialog.dismiss();
            return;
         }
         // Used for kind 9 and any other value not matched above. The story comes from the menu
         // handler's payload, cast to DashboardStory.
         default: {
            StoryboardFragment fragment = (StoryboardFragment)source;
            StoryOpener storyViewModel = fragment.getStoryboardViewModel();
            StoryMenuHandler menuHandler = (StoryMenuHandler)target;
            String storyId = ((DashboardStory)menuHandler.payload).id;
            Intrinsics.checkNotNullParameter(storyId, "storyId");
            BuildersKt.launch(storyViewModel.applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ItemCheckCoroutineKt.itemCheck(storyViewModel, storyId, continuation));
            // The cache manager is set late; if it is missing, the exception is thrown after the
            // check coroutine has already been launched.
            StoryDiskCacheManager cacheManager = fragment.storyDiskCacheManager;
            if(cacheManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("storyDiskCacheManager");
               throw null;
            }

            DashboardStory story = (DashboardStory)menuHandler.payload;
            Map storiesCache = cacheManager.loadStoriesCache();
            // A null or empty map, or one without the id, is left unchanged. For example, a map
            // with keys "a" and "b" and a story id of "a" becomes a map with only "b".
            if(storiesCache != null && !storiesCache.isEmpty()) {
               String id = story.id;
               if(storiesCache.containsKey(id)) {
                  storiesCache.remove(id);
               }
            }

            // The whole map is written back as JSON under one key. SharedPreferences apply updates
            // memory at once and writes to disk asynchronously.
            String json = new Gson().toJson(storiesCache);
            cacheManager.preferences.edit().putString("STORIES_CACHE_MAP_KEY", json).apply();
            return;
         }
      }
   }
}
