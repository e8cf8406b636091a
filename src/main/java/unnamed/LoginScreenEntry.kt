package unnamed

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.branerix.android.commonui.login.ui.CUILoginActivity
import com.garrinix.android.R

/**
 * The login screen of [activity] (its Compose content): the activity's logo, app name and states,
 * its view model's clicks, sized for the current window.
 */
@Composable
fun LoginScreen(activity: CUILoginActivity) {
    val viewModel = activity.viewModel
    LoginContent(
        windowSize = currentWindowAdaptiveInfo().windowSizeClass,
        logoRes = activity.getThemeResId(),
        appName = activity.loginConfig,
        backgroundColor = colorResource(R.color.inforBackgroundColor),
        onLoginClicked = viewModel::loginClicked,
        loginButtonEnabledFlow = activity.loginState,
        loginInProgressFlow = activity.errorState,
        onSettingsClicked = viewModel::settingsClicked,
        rememberLoginCheckedFlow = viewModel.rememberLoginState,
        rememberLoginVisibleFlow = activity.isLoginEnabled(),
        rememberLoginClicked = viewModel::rememberLoginClicked,
        howToGetCodeText = HowToGetCodeTexts.getTitleText(activity.uiState, activity),
        onHowToGetQrCodeClicked = viewModel::howToGetQrCodeClicked,
        errorMessageFlow = viewModel.qrCodeHelpState,
    )
}
