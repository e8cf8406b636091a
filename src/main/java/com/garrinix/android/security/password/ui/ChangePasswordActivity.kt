package com.garrinix.android.security.password.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.garrinix.android.R
import unnamed.ChangePasswordDialogListener
import unnamed.ChangePasswordState
import unnamed.ClickDispatcher2
import unnamed.EditorActionHandler
import unnamed.LifecycleFlows

/**
 * Changes the user's password on the analytics server (UserService.asmx changePassword): the old
 * password, the new one twice. Opened from the settings or, with "extra_did_password_expire", when
 * the server reported the password as expired.
 */
class ChangePasswordActivity : AppCompatActivity() {
    lateinit var oldPasswordEditText: EditText
    lateinit var newPasswordEditText: EditText
    lateinit var confirmNewPasswordEditText: EditText
    @JvmField
    var passwordChangeInProgress = false

    val viewModelLazy: Lazy<ChangePasswordState> = viewModels()

    private lateinit var progressBar: ProgressBar
    private lateinit var changeButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        oldPasswordEditText = requireViewById(R.id.old_password_edittext)
        newPasswordEditText = requireViewById(R.id.new_password_edittext)
        confirmNewPasswordEditText = requireViewById(R.id.confirm_new_password_edittext)
        progressBar = requireViewById(R.id.change_password_progress)
        changeButton = requireViewById(R.id.change_password_button)
        val expired = intent.getBooleanExtra("extra_did_password_expire", false)
        requireViewById<TextView>(R.id.change_password_message).setText(
            if (expired) R.string.password_expired_message else R.string.change_password_message
        )
        val clickListener = ClickDispatcher2(this, 10)
        changeButton.setOnClickListener(clickListener)
        requireViewById<Button>(R.id.cancel_button).setOnClickListener(clickListener)
        confirmNewPasswordEditText.setOnEditorActionListener(EditorActionHandler(this, 2))
        LifecycleFlows.collect(this, viewModelLazy.value.result) { message ->
            if (message != null) {
                viewModelLazy.value.result.value = null
                showResult(message)
            }
        }
    }

    /**
     * Shows the change in progress and keeps a second change from starting meanwhile.
     */
    fun setLoading(loading: Boolean) {
        passwordChangeInProgress = loading
        progressBar.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        changeButton.isEnabled = !loading
    }

    private fun showResult(message: String) {
        setLoading(false)
        val changed = message == ChangePasswordState.SUCCESS
        // A change closes the screen once confirmed; a refusal keeps it open for another try.
        AlertDialog.Builder(this)
            .setMessage(if (changed) getString(R.string.password_changed) else message)
            .setPositiveButton(R.string.ok, ChangePasswordDialogListener(this, if (changed) 1 else 0))
            .setCancelable(false)
            .show()
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
