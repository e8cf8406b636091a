/*
 * Hosts an editable list: it reads the items and display options from the launching intent's
 * extras, copies them into the arguments of an ExpandableGroup fragment, and drives that fragment
 * from the toolbar menu. Menu state is rebuilt in onPrepareOptionsMenu from the fragment adapter's
 * checked items and the fragment's isSelecting flag, so every action that changes that state ends
 * with invalidateOptionsMenu. The fragment reports back through the ExpandCallback methods.
 * onItemsChanged copies the current, new and deleted items into allItems, newItems and
 * deletedItems and sets an activity result without finishing. finishWithSelection returns one
 * chosen item along with those same collections and closes the activity.
 */
package com.garrinix.android.list

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import com.garrinix.android.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DialogClickListener3
import unnamed.ExpandCallback
import unnamed.ExpandableChild
import unnamed.ExpandableGroup
import unnamed.ListMode
import unnamed.ValidationTextWatcher
import unnamed.ViewPadding

/**
 * A generic activity to show a list of items that can be selected or edited.
 */
@AndroidEntryPoint
class EditableListActivity : Hilt_EditableListActivity(), ExpandCallback {

    /**
     * Assigned inside the fragment transaction in onCreate. The menu and back handlers check
     * isAdded before touching its adapter.
     */
    private lateinit var editableListFragment: ExpandableGroup
    private var listTitle: String? = null
    /**
     * Stays null until the first onItemsChanged. It decides whether Edit is enabled and whether
     * finishWithSelection returns the full list.
     */
    var allItems: ArrayList<ExpandableChild>? = null
    /**
     * A val, so onItemsChanged clears and refills this same list instead of replacing it.
     */
    val deletedItems = ArrayList<ExpandableChild>()
    var newItems: ArrayList<ExpandableChild> = ArrayList()
    /**
     * Defaults to true when the extra is missing. When false, no menu is inflated and
     * onPrepareOptionsMenu changes nothing.
     */
    var canEditList = false
    /**
     * The items passed in by the intent, or an empty list. They let Edit be enabled before any
     * change has been reported.
     */
    private var listItems: ArrayList<ExpandableChild> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both system bars are transparent, and the insets listener at the end of onCreate pads
        // the root layout so content clears the bars and the display cutout.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        super.onCreate(savedInstanceState)
        // With no extras there is nothing to list, so the activity closes before any layout is
        // inflated.
        if (intent?.extras == null) {
            finish()
            return
        }
        setContentView(R.layout.activity_list)
        canEditList = intent.getBooleanExtra("extra_can_edit_list", true)
        findViewById<Toolbar?>(R.id.list_toolbar)?.also {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            listTitle = intent.getStringExtra("extra_list_title")
            supportActionBar?.title = listTitle
            // The up arrow goes through onBackPressed, so in selection mode it first leaves that
            // mode, just as the back key does.
            it.setNavigationOnClickListener { onBackPressed() }
        }
        supportFragmentManager.commit {
            val bundle = intent.extras
            listItems = bundle?.let {
                BundleCompat.getParcelableArrayList(it, "extra_list_items", ExpandableChild::class.java)
            } ?: ArrayList()
            val extraAllowDuplicateNames = intent.getBooleanExtra("extra_allow_duplicate_names", false)
            val extraListItemIconResId = intent.getIntExtra("extra_list_item_icon_res_id", -1)
            val extraEnableReorder = intent.getBooleanExtra("extra_enable_reorder", false)
            val noItemsErrorMessage = intent.getStringExtra("extra_no_items_error_message")
            val addItemDialogDetails = intent.getStringArrayExtra("extra_add_item_dialog_details")
            // Each option is passed under the same key it was read with. Missing extras arrive as
            // false, -1 or null.
            editableListFragment = ExpandableGroup().apply {
                val args = Bundle().apply {
                    putParcelableArrayList("extra_list_items", listItems)
                    putBoolean("extra_allow_duplicate_names", extraAllowDuplicateNames)
                    putInt("extra_list_item_icon_res_id", extraListItemIconResId)
                    putBoolean("extra_enable_reorder", extraEnableReorder)
                    putString("extra_no_items_error_message", noItemsErrorMessage)
                    putStringArray("extra_add_item_dialog_details", addItemDialogDetails)
                }
                arguments = args
            }
            replace(R.id.editable_list_fragment_container, editableListFragment)
        }
        // hide the status bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        findViewById<View>(R.id.list_activity_layout).also {
            ViewCompat.setOnApplyWindowInsetsListener(
                it,
                ViewPadding(
                    28,
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(),
                    false
                )
            )
        }
    }

    /**
     * The action menu exists only for editable lists.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (canEditList) {
            menuInflater.inflate(R.menu.list_actions, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * With the fragment added, the rules are these. Delete needs at least one checked item. Edit
     * needs known items and no selection in progress. Add shows only when not selecting, and Done
     * only when selecting. For example, selecting with 2 checked gives Delete on, Edit off, Add
     * hidden and Done shown. Before the fragment is added, Add shows and Done hides.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (canEditList) {
            val deleteItem = menu.findItem(R.id.action_delete)
            if (editableListFragment.isAdded) {
                deleteItem.isEnabled = editableListFragment.adapter.checkedItems().size() > 0
            } else {
                deleteItem.isEnabled = false
            }
            val itemEdit = menu.findItem(R.id.action_edit)
            // isEnabled is reused as scratch for the later items. Here it is true if either the
            // reported list or the intent's list is non-empty.
            var isEnabled =
                !(null == allItems || allItems!!.isEmpty()) ||
                        listItems.isNotEmpty()
            if (editableListFragment.isAdded) {
                isEnabled = !editableListFragment.isSelecting && isEnabled
                itemEdit.isEnabled = isEnabled
            } else {
                itemEdit.isEnabled = isEnabled
            }
            val menuItemAdd = menu.findItem(R.id.action_add)
            if (editableListFragment.isAdded) {
                isEnabled = !editableListFragment.isSelecting
                menuItemAdd.isEnabled = isEnabled
                menuItemAdd.isVisible = isEnabled
            } else {
                menuItemAdd.isEnabled = true
                menuItemAdd.isVisible = true
            }
            val menuItemDone = menu.findItem(R.id.action_done)
            if (editableListFragment.isAdded) {
                isEnabled = editableListFragment.isSelecting
                menuItemDone.isEnabled = isEnabled
                menuItemDone.isVisible = isEnabled
            } else {
                menuItemDone.isEnabled = false
                menuItemDone.isVisible = false
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> {
                if (editableListFragment.isAdded) {
                    // Only switches the adapter mode. The menu is then rebuilt to match.
                    editableListFragment.adapter.mode = ListMode.EDIT
                }
                invalidateOptionsMenu()
                true
            }

            R.id.action_delete -> {
                if (editableListFragment.isAdded) {
                    val deletedMessage = getString(R.string.deleted_successfully)
                    val adapter = editableListFragment.adapter
                    val checkedItems = adapter.checkedItems()
                    var deletedCount = 0
                    // move every checked item into the adapter's deleted items, keyed by its position
                    for (position in 0 until adapter.items.size + adapter.newlyAddedItems.size) {
                        val checkedItem = checkedItems[position]
                        if (checkedItem != null) {
                            deletedCount++
                            adapter.deletedItems.put(position, checkedItem)
                        }
                    }
                    // The selection is cleared and the list redrawn before returning to SELECTION
                    // mode. That way the reported mode and current items reflect the deletion.
                    adapter.selectedPositions = SparseBooleanArray()
                    adapter.notifyDataSetChanged()
                    adapter.mode = ListMode.SELECTION
                    val listMode = adapter.mode
                    val currentItems = adapter.currentItems()
                    val fragment = adapter.fragment
                    fragment.updateItems(currentItems)
                    // The fragment's callback gets the deleted map with its position keys. When
                    // that callback is this activity, onItemsChanged flattens the map into a list.
                    fragment.callback?.onItemsChanged(
                        listMode,
                        currentItems,
                        adapter.newlyAddedItems,
                        adapter.deletedItems
                    )
                    // The deleted_successfully string is used as a format pattern that takes the
                    // count.
                    Toast.makeText(
                        this,
                        String.format(deletedMessage, deletedCount),
                        Toast.LENGTH_SHORT
                    ).show()
                    invalidateOptionsMenu()
                }
                true
            }

            R.id.action_add -> {
                if (editableListFragment.isAdded) {
                    val fragment = editableListFragment
                    val context = fragment.requireContext()
                    val builder = AlertDialog.Builder(context)
                    // The dialog's custom view is an EditText wrapped in a LinearLayout, so that
                    // margins can be applied to the field.
                    val layout = LinearLayout(context)
                    layout.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val text = EditText(context)
                    layout.addView(text)
                    // 16dp horizontal margin
                    val margin = Math.round(context.resources.displayMetrics.density * 16.0f)
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(margin, 0, margin, 0)
                    text.layoutParams = params
                    val details = fragment.addItemDialogDetails
                    var title: String? = details[0]
                    // Because || short-circuits, a later detail is not read once an earlier one is
                    // null. The fallback then overwrites every copied text, so custom and default
                    // texts are never mixed.
                    var message: String? = null
                    var positiveText: String? = null
                    var negativeText: String? = null
                    // fall back to the default texts unless all four details are given
                    if (title == null ||
                        details[1].also { message = it } == null ||
                        details[2].also { positiveText = it } == null ||
                        details[3].also { negativeText = it } == null
                    ) {
                        title = "Add Item"
                        message = ""
                        positiveText = "OK"
                        negativeText = "CANCEL"
                    }
                    builder.setTitle(title)
                    builder.setMessage(message)
                    builder.setView(layout)
                    builder.setPositiveButton(positiveText, DialogClickListener3(fragment, text, 0))
                    builder.setNegativeButton(negativeText, null)
                    val dialog = builder.create()
                    dialog.show()
                    // getButton is called after show, when the dialog's buttons exist. The
                    // positive button starts disabled and is handed, with the field, to
                    // ValidationTextWatcher.
                    val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    button.isEnabled = false
                    text.inputType = 32
                    text.addTextChangedListener(ValidationTextWatcher(fragment, button, text))
                }
                true
            }

            R.id.action_done -> {
                if (editableListFragment.isAdded) {
                    // Done ends selection by going back to SELECTION mode.
                    editableListFragment.adapter.mode = ListMode.SELECTION
                }
                invalidateOptionsMenu()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * While selecting, back only leaves selection mode. A second press, now with isSelecting
     * false, closes the activity.
     */
    override fun onBackPressed() {
        if (editableListFragment.isSelecting) {
            if (editableListFragment.isAdded) {
                editableListFragment.adapter.mode = ListMode.SELECTION
            }
            invalidateOptionsMenu()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * In EDIT mode the title shows a count, for example 2 of 5 becomes "2/5 Selected". In any
     * other mode it returns to the intent's title, which is null if that extra was missing.
     */
    override fun updateSelectionTitle(
        position: Int,
        selectedItemCount: Int,
        itemCount: Int,
        willChange: Boolean,
        listMode: ListMode
    ) {
        supportActionBar?.title = if (listMode ==
            ListMode.EDIT
        ) {
            "$selectedItemCount/$itemCount Selected"
        } else {
            listTitle
        }
        invalidateOptionsMenu()
    }

    /**
     * Only non-empty collections are added beside the selected item, and the activity then closes
     * with result code 2524.
     */
    override fun finishWithSelection(item: ExpandableChild) {
        val selectItemIntent = Intent()
        selectItemIntent.putExtra("result_selected_item", item)
        if (null != allItems && allItems!!.isNotEmpty()) {
            selectItemIntent.putExtra("result_all_items", allItems)
        }
        if (newItems.isNotEmpty()) {
            selectItemIntent.putExtra("result_new_items", newItems)
        }
        if (deletedItems.isNotEmpty()) {
            selectItemIntent.putExtra("result_deleted_items", deletedItems)
        }
        setResult(
            2524,
            selectItemIntent
        )
        finish()
    }

    /**
     * Called after changes such as the delete action. It records the latest state and sets result
     * code 2523 without finishing, so leaving by back still returns the last change.
     */
    override fun onItemsChanged(
        listMode: ListMode,
        currentList: ArrayList<ExpandableChild>?,
        newlyAddedItems: ArrayList<ExpandableChild>,
        deletedItems: SparseArray<ExpandableChild>
    ) {
        allItems = currentList
        newItems = newlyAddedItems
        val deletedItemsSize = deletedItems.size()
        this.deletedItems.clear()
        // SparseArray iterates keys in ascending order, so deleted items are listed by their old
        // position. Null entries are skipped.
        for (i in 0 until deletedItemsSize) {
            val key = deletedItems.keyAt(i)
            val item = deletedItems[key]
            if (null != item) {
                this.deletedItems.add(deletedItems[key])
            }
        }
        // Unlike finishWithSelection, this result always carries all three extras, even when they
        // are empty.
        val resultIntent = Intent()
        resultIntent.putExtra("result_all_items", currentList)
        resultIntent.putExtra("result_new_items", newlyAddedItems)
        resultIntent.putExtra("result_deleted_items", this.deletedItems)
        setResult(2523, resultIntent)
        invalidateOptionsMenu()
    }

    /**
     * The created_successfully string is used as a format pattern that takes the new item's name.
     */
    override fun showCreatedToast(createdItem: ExpandableChild) {
        Toast.makeText(
            this,
            String.format(getString(R.string.created_successfully), createdItem.name),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onListRenamed(newName: String) {
        // No op
    }
}
