/*
 * Shows one story step's notes, either read-only or in an editable field depending on the mode
 * passed in the starting intent, and saves edits. onCreate reads the mode and step from the intent
 * and sets up the views. It forwards notesViewModel's story events into storyViewModel, doing this
 * only once per view model, and then collects storyViewModel's flow. The save action launches
 * RecordSyncCoroutine on notesViewModel's scope. The error, retry and success states that come
 * back through the flow drive the progress bar, and a success returns the saved notes to the
 * caller and closes the screen.
 */
package com.garrinix.android.stories.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import com.garrinix.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ClosableChannelState
import unnamed.FieldTextWatcher
import unnamed.GarrinixStoryStep as StoryStep
import unnamed.ClosableChannelState as StoryItemsModel
import unnamed.LifecycleFlows
import unnamed.RecordSyncCoroutine
import unnamed.StoryNotesMode as NotesMode
import unnamed.StoryOpener
import unnamed.getParcelableCompat
import unnamed.onStoryAction

class StoryStepNotesActivity : Hilt_StoryStepNotesActivity() {

    /**
     * Supplies the `closed` flag and the state flow that onCreate collects.
     */
    private val storyViewModel: StoryItemsModel by viewModels()

    /**
     * Supplies the coroutine scope that saveNotes uses and the `storyEvents` that are forwarded
     * into storyViewModel.
     */
    private val notesViewModel: StoryOpener by viewModels()

    /**
     * Set only from the intent's "extra_mode". If that extra is missing, the first read in
     * onCreate throws because the property is lateinit.
     */
    lateinit var mode: NotesMode
    /**
     * Set only from "extra_story_step". Like `mode`, it must be present before onCreate reads
     * `storyStep.notes`.
     */
    private lateinit var storyStep: StoryStep
    /**
     * Set by the text watcher and cleared by saveNotes. onCreateOptionsMenu reads it to enable the
     * save action.
     */
    @JvmField
    var notesChanged = false
    private lateinit var notesTextView: TextView
    private lateinit var notesET: EditText
    private lateinit var notesProgressBar: ProgressBar
    /**
     * Does nothing unless the text changed. It clears the flag and refreshes the menu before the
     * request, so a second tap cannot start another save until the user edits again.
     */
    fun saveNotes() {
        if (notesChanged) {
            notesChanged = false
            invalidateOptionsMenu()
            notesProgressBar.visibility = View.VISIBLE
            val viewModel = notesViewModel
            val step = storyStep
            val notes = notesET.text.toString()
            // Nothing is returned here. The outcome arrives as an ErrorState, RetryState or
            // SuccessState on storyViewModel.flow, which is collected in onCreate.
            viewModel.scope.launch(block = RecordSyncCoroutine(viewModel, step, notes, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notes)

        // `!!` throws if the layout lacks this id. The same applies to the three views below.
        val toolbar = findViewById<Toolbar>(R.id.notes_toolbar)!!
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_close_light_selectable)
        toolbar.setNavigationOnClickListener { _: View? -> onBackPressedDispatcher.onBackPressed() }

        notesProgressBar = findViewById<ProgressBar>(R.id.notes_progress)!!
        notesTextView = findViewById<TextView>(R.id.notes_textview)!!
        notesET = findViewById<EditText>(R.id.notes_edit_textview)!!

        (intent.getSerializableExtra("extra_mode") as NotesMode?)?.let { savedMode ->
            mode = savedMode
        }

        intent.getParcelableCompat("extra_story_step", StoryStep::class.java)?.let { story ->
            storyStep = story
        }

        intent.getIntExtra("extra_story_step_position", DEFAULT_STEP_POSITION)

        // EDIT shows the focused EditText with a change watcher. Any other mode shows the notes as
        // plain text.
        if (mode == NotesMode.EDIT) {
            notesTextView.visibility = View.GONE
            notesET.visibility = View.VISIBLE
            notesET.requestFocus()
            notesET.addTextChangedListener(FieldTextWatcher {
                notesChanged = true
                invalidateOptionsMenu()
            })
            notesET.setText(storyStep.notes)
        } else {
            notesET.visibility = View.GONE
            notesET.clearFocus()
            notesTextView.visibility = View.VISIBLE
            notesTextView.text = storyStep.notes
        }

        supportActionBar?.title = getString(R.string.cd_notes)

        val itemsModel = storyViewModel
        val storyChannel = notesViewModel.storyEvents
        // Start listening for story actions only once per view model
        if (!itemsModel.closed.getAndSet(true)) {
            // viewModelScope is tied to the view model, so this collection outlives a recreated
            // activity and stops only when the view model is cleared.
            itemsModel.viewModelScope.launch {
                storyChannel.collect { itemsModel.onStoryAction(it) }
            }
        }

        LifecycleFlows.collect(this, storyViewModel.flow) {
            when (it) {
                is ClosableChannelState.ErrorState -> {
                    Timber.e("Update Notes Error = ${it.message} & NumOfRetry = ${it.numOfRetries}")
                    notesProgressBar.visibility = View.GONE
                    // handleApiError has an empty body in this class. An error therefore only logs
                    // and hides the progress bar, and the screen stays open for another save.
                    this.handleApiError(it.message, it.numOfRetries, false)
                }

                is ClosableChannelState.RetryState -> {
                    this.onBeforePageLoad(it.numOfRetries, it.lastItemId)
                }

                is ClosableChannelState.SuccessState -> {
                    // Switches to read-only display of the notes from the saved item rather than
                    // from the field.
                    notesProgressBar.visibility = View.GONE
                    notesET.visibility = View.GONE
                    notesET.clearFocus()
                    notesTextView.visibility = View.VISIBLE
                    notesTextView.text = it.item.notes
                    // Reports the saved notes and the step's position to the caller (the writer reads both).
                    setResult(Activity.RESULT_OK, Intent().putExtra("extra_step_notes", it.item.notes)
                        .putExtra("extra_story_step_position", intent.getIntExtra("extra_story_step_position", DEFAULT_STEP_POSITION)))
                    // finish comes after setResult, so the caller receives RESULT_OK with the
                    // notes and the position.
                    finish()
                }

                else -> {}
            }
        }
    }

    override fun handleApiError(errMessage: String?, numOfRetries: Int, isGoToNextPageReq: Boolean) {

    }

    /**
     * The save is tried again: the progress shows until its answer.
     */
    private fun onBeforePageLoad(numOfRetries: Int, lastItemId: String) {
        notesProgressBar.visibility = View.VISIBLE
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.notes_activity_actions, menu)
        // The save item is enabled only when notesChanged was true at the time the menu was built.
        menu.findItem(R.id.action_save).isEnabled = notesChanged
        return super.onCreateOptionsMenu(menu)
    }

    public override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.action_save)
        // In any mode other than EDIT, the save item is hidden.
        item.isVisible = mode === NotesMode.EDIT
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                saveNotes()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The position used when "extra_story_step_position" is absent.
         */
        private const val DEFAULT_STEP_POSITION = 0
    }
}
