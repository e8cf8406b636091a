/*
 * Builds a horizontal chip card inside a host view. validateState checks setup, then showChipCard
 * inflates the card into anchorView and wires a horizontal RecyclerView to the view-mode or
 * edit-mode adapter. updateItems then fits the list's margins and placeholder entry to the item
 * count. showChipCard stores titleView and recyclerView, and updateItems reads both, so
 * updateItems can only run after showChipCard has set them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.android.dashboard.ui.DashboardHostActivity;

import java.util.ArrayList;

public final class ChipCard {
   public RecyclerView recyclerView;
   public ViewGroup anchorView;
   public ChipCardAdapter viewAdapter;
   public ChipCardAdapter editAdapter;
   public TextView titleView;
   public boolean initialized = false;
   public int mode;
   public ArrayList items;
   public String title;
   public TypedHolder2 popup;

   /**
    * Fails fast through validateState before touching any view. Only touch == 2 enables the item
    * refresh, drag handling and touch listener.
    */
   public final void showChipCard(DashboardHostActivity contexto, int touch) {
      this.validateState();
      LayoutInflater inflater = LayoutInflater.from(contexto);
      View mainView = inflater.inflate(Layouts.chip_card_horizontal_menu, (ViewGroup)null, false);
      CardView addItemButton = (CardView)mainView.findViewById(Ids.add_chip_card_item_button);
      this.titleView = (TextView)mainView.findViewById(Ids.add_chip_card_title);
      this.titleView.setText(this.title);
      this.anchorView.addView(mainView);
      this.recyclerView = (RecyclerView)mainView.findViewById(Ids.chip_card_horizontal_menu_recycler_view);
      contexto.getApplicationContext();
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contexto, LinearLayoutManager.HORIZONTAL, false);
      this.recyclerView.setLayoutManager(linearLayoutManager);
      ChipCardAdapter adapter;
      // Mode 1 uses viewAdapter; any other mode that validateState lets through, including 2, uses
      // editAdapter.
      if(this.mode == 1) {
         adapter = this.viewAdapter;
      } else {
         adapter = this.editAdapter;
      }

      this.recyclerView.setAdapter(adapter);
      this.recyclerView.addItemDecoration(new SpacingItemDecoration(FilterUtils.dpToPx(contexto, 16)));
      // Stays null unless touch is 2 and updateItems returns a dispatcher, so the popup can be
      // bound to a null click action.
      ClickDispatcher addClickListener = null;

      if(touch == 2) {
         addClickListener = this.updateItems(this.items);
         ChipCardTouchCallback touchCallback = new ChipCardTouchCallback(adapter);
         (new ItemTouchHelper(touchCallback)).attachToRecyclerView(this.recyclerView);
         ChipCardTouchListener touchListener = new ChipCardTouchListener(this, contexto);
         this.recyclerView.addOnItemTouchListener(touchListener);
      }

      TypedHolder2 popup = new TypedHolder2(18, (byte) 0);
      popup.tertiary = adapter;
      popup.secondary = addItemButton;
      this.popup = popup;
      popup.bindClickAction(addClickListener);
   }

   /**
    * Checks run in a fixed order so the first missing step is reported: initialization, anchor,
    * mode (0 means unset), then the adapter that mode needs.
    */
   public final void validateState() {
      if(!this.initialized) {
         throw new IllegalStateException("Not initialized. You must first call initialize()");
      } else if(this.anchorView == null) {
         throw new IllegalStateException("Anchor view is missing, you must first call setAnchorView()");
      } else if(this.mode == 0) {
         throw new IllegalStateException("Mode not specified. You must call either setupViewMode() or setupEditMode()");
      } else if((this.mode == 1 && this.viewAdapter == null) || (this.mode == 2 && this.editAdapter == null)) {
         throw new IllegalStateException("You must define a custom view adapter");
      }
   }

   public final ClickDispatcher updateItems(ArrayList newItems) {
      ClickDispatcher result = null;
      this.items = newItems;
      if(newItems != null) {
         // The cast assumes the RecyclerView's parent is a RelativeLayout; other layout params
         // throw ClassCastException.
         ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams)this.recyclerView.getLayoutParams();
         // Zero or one item: no margin, and a placeholder with id add_item_id is appended to the
         // caller's own list, so one item becomes two.
         if(newItems.size() <= 1) {
            layoutParams.setMargins(0, 0, 0, 0);
            newItems.add(new ErrorCode("add_item_id", 0, this.title, "", 0));
         } else {
            // Right margin is 200 scaled by xdpi/160; at xdpi 320 that is 2 × 200 = 400 pixels.
            layoutParams.setMargins(0, 0, Math.round((this.recyclerView.getContext().getResources().getDisplayMetrics().xdpi / 160.0f) * 200), 0);
            ClickDispatcher item = new ClickDispatcher(this, 4);
            this.titleView.setOnClickListener(item);
            result = item;
         }

         this.recyclerView.setLayoutParams(layoutParams);
      }

      return result;
   }
}
