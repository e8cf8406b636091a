package unnamed

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowSizeClass
import com.branerix.android.commonui.progressbars.CUIButtonWithProgressBar
import com.garrinix.android.R
import kotlinx.coroutines.flow.Flow

/*
 * The login screen of the app skeleton (CUILoginActivity's Compose content): the logo, the app name,
 * the login button, the remember-login checkbox, the settings button, the how-to-get-a-QR-code link
 * and the error messages as snackbars.
 */

private val horizontalPadding = 16.dp

private const val buttonMaxWidth = 240

/**
 * The whole login screen. [logoRes] 0 shows no logo; the login button is enabled while
 * [loginButtonEnabledFlow] says so and shows progress while [loginInProgressFlow] does (the other
 * controls are disabled then); the checkbox shows while [rememberLoginVisibleFlow] says so; each
 * message of [errorMessageFlow] shows as a snackbar. On a window of compact height the logo and
 * name stand beside the controls.
 */
@Composable
fun LoginContent(
    windowSize: WindowSizeClass,
    logoRes: Int,
    appName: SpannedText,
    backgroundColor: Color,
    onLoginClicked: () -> Unit,
    loginButtonEnabledFlow: Flow<Boolean>,
    loginInProgressFlow: Flow<Boolean>,
    onSettingsClicked: () -> Unit,
    rememberLoginCheckedFlow: Flow<Boolean>,
    rememberLoginVisibleFlow: Flow<Boolean>,
    rememberLoginClicked: (Boolean) -> Unit,
    howToGetCodeText: String?,
    onHowToGetQrCodeClicked: () -> Unit,
    errorMessageFlow: Flow<String>,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val rememberLoginChecked by rememberLoginCheckedFlow.collectAsState(false)
    val loginButtonEnabled by loginButtonEnabledFlow.collectAsState(true)
    val loginInProgress by loginInProgressFlow.collectAsState(false)
    val rememberLoginVisible by rememberLoginVisibleFlow.collectAsState(true)
    val dismissLabel = stringResource(R.string.cui_core_general_dismiss_action)
    LaunchedEffect(errorMessageFlow, dismissLabel) {
        errorMessageFlow.collect { message ->
            snackbarHostState.showSnackbar(message, actionLabel = dismissLabel)
        }
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        val header: @Composable ColumnScope.() -> Unit = {
            if (logoRes != 0) {
                Image(painterResource(logoRes), contentDescription = null, modifier = Modifier.testTag("Logo"))
            }
            AppNameText(appName)
        }
        val controls: @Composable ColumnScope.() -> Unit = {
            LoginButton(loginButtonEnabled, loginInProgress, onLoginClicked)
            if (rememberLoginVisible) {
                RememberLoginCheckbox(rememberLoginChecked, !loginInProgress, rememberLoginClicked)
            }
            SettingsButton(onSettingsClicked, !loginInProgress)
            if (howToGetCodeText != null) {
                HowToGetCodeText(howToGetCodeText, onHowToGetQrCodeClicked)
            }
        }
        val screenModifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(padding)
        if (windowSize.windowHeightSizeClass == WindowHeightSizeClass.COMPACT) {
            Row(
                modifier = screenModifier,
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally, content = header)
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = controls,
                )
            }
        } else {
            Column(
                modifier = screenModifier.verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            ) {
                header()
                controls()
            }
        }
    }
}

/** The app name as styled text (a view, so that its spans show); nothing when it has no text. */
@Composable
fun AppNameText(appName: SpannedText) {
    val text = appName.text ?: return
    AndroidView(
        factory = { context ->
            TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f) }
        },
        modifier = Modifier.testTag("AppNameText"),
        update = { view ->
            view.text = text
            view.textDirection = if (appName.rightToLeft) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        },
    )
}

/** The login button: the common button that swaps its text for a progress bar while signing in. */
@Composable
fun LoginButton(loginEnabled: Boolean, loginInProgress: Boolean, onLoginClicked: () -> Unit) {
    val label = stringResource(R.string.cui_login_button)
    AndroidView(
        factory = { context -> CUIButtonWithProgressBar(context) },
        modifier = Modifier
            .padding(horizontal = horizontalPadding)
            .widthIn(max = buttonMaxWidth.dp)
            .fillMaxWidth()
            .testTag("LoginButton"),
        update = { button ->
            button.text = label
            button.loading = loginInProgress
            button.isEnabled = loginEnabled
            button.setOnClickListener { onLoginClicked() }
        },
    )
}

/** The remember-login checkbox with its label. */
@Composable
fun RememberLoginCheckbox(checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.testTag("RememberLogin")) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
        Text(stringResource(R.string.cui_login_remember_login))
    }
}

/** The button to the server settings. */
@Composable
fun SettingsButton(onSettingsClicked: () -> Unit, enabled: Boolean) {
    OutlinedButton(
        onClick = onSettingsClicked,
        enabled = enabled,
        modifier = Modifier
            .padding(horizontal = horizontalPadding)
            .widthIn(max = buttonMaxWidth.dp)
            .fillMaxWidth()
            .testTag("SettingsButton"),
    ) {
        Text(stringResource(R.string.cui_settings_button))
    }
}

/** The link that tells where to get a QR code. */
@Composable
fun HowToGetCodeText(text: String, onClicked: () -> Unit) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier
            .clickable(onClick = onClicked)
            .testTag("HowToGetCodeText"),
    )
}
