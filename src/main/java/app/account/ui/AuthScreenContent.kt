/*
 * Builds the save-account screen from a view model's state. AccountScreen gets the
 * SaveAccountViewModel, collects its state and passes it to renderState, which picks a loading,
 * error or content view. User actions go back to the view model as method references. URL events
 * are opened once and then acknowledged.
 */
package app.account.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.account.model.Account
import app.account.save.SaveAccountContent
import app.account.save.SaveAccountState
import app.account.save.SaveAccountViewModel
import app.di.appComponent
import app.ui.button.AppButton
import app.ui.button.ButtonType
import app.ui.components.ContentContainer
import app.ui.components.ErrorScreen
import app.ui.components.LoadingScreen
import app.ui.components.ScreenScaffold
import app.ui.components.rememberScreenHostState
import app.ui.input.InputField
import app.ui.input.InputFieldState
import app.ui.state.LoadState
import app.ui.state.collectState
import app.ui.state.rememberErrorActions
import app.ui.text.MarkupText
import app.ui.text.StyledText
import app.ui.text.parseMarkup
import app.ui.theme.AppTheme

/**
 * Wraps an input field whose error shows only when showErrorAfterFocus is set and the field has had
 * focus at least once. Because hasBeenFocused is remembered, the error stays hidden on first
 * display and stays visible after focus moves away.
 */
@Composable
private fun FocusedContainer(
    field: InputFieldState,
    enabled: Boolean,
    showErrorAfterFocus: Boolean,
    focusRequester: FocusRequester
) {
    var hasBeenFocused by remember { mutableStateOf(false) }

    ContentContainer {
        InputField(
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { if (it.isFocused) hasBeenFocused = true },
            enabled = enabled,
            field = field,
            showError = showErrorAfterFocus && hasBeenFocused
        )
    }
}

/**
 * Idle and Loading both show the loading screen. Success works out the flags that renderContent
 * needs. Failure shows an error screen whose close action passes on the stored error. Any other
 * state draws nothing.
 */
@Composable
private fun renderState(
    state: SaveAccountState,
    showWindowToast: (Throwable) -> Unit,
    openUrl: (String) -> Unit,
    onSaveAccount: () -> Unit,
    onSkipClick: () -> Unit
) {
    Box {
        when (val currentState = state.content) {
            LoadState.Idle, is LoadState.Loading -> LoadingScreen()

            is LoadState.Success -> {
                val isSaveEnabled = state.isSaveEnabled()
                val screenContent = currentState.data
                // True while the save request is in flight; renderForm uses it to show the save
                // button in its loading look.
                val isSaving = state.saveState is LoadState.Loading
                val accountState = state.accountState
                val account = accountState.valueOrNull()
                // Only a loaded account that is not confirmed turns this on. When valueOrNull
                // gives null the result is false: Loading gives null and so false, while Success
                // with isConfirmed = false gives true.
                val showPasswordField = account?.let { loaded -> !loaded.isConfirmed } ?: false

                renderContent(
                    isSaveEnabled,
                    screenContent,
                    isSaving,
                    accountState,
                    showPasswordField,
                    openUrl,
                    onSaveAccount,
                    onSkipClick
                )
            }

            is LoadState.Failure -> {
                ErrorScreen(
                    onCloseClick = { showWindowToast(currentState.error) },
                )
            }

            else -> {}
        }
    }
}

@Composable
private fun renderContent(
    isSaveEnabled: Boolean,
    screenContent: SaveAccountContent,
    isSaving: Boolean,
    accountState: LoadState<Account>,
    showPasswordField: Boolean,
    openUrl: (String) -> Unit,
    onSaveAccount: () -> Unit,
    onSkipClick: () -> Unit
) {
    val snackbarHostState = rememberScreenHostState()
    val nameFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }

    // Focus the name field when it is editable but still empty
    if (screenContent.isNameEditable) {
        val name = screenContent.form.name
        if (name.isNullOrBlank()) {
            // Keyed on Unit, this runs once while the branch stays composed. If the name becomes
            // non-blank the effect leaves composition, and it starts again if the name turns
            // blank. nameFocusRequester is attached to the name field in renderNameField.
            LaunchedEffect(Unit) {
                nameFocusRequester.requestFocus()
            }
        }
    }

    // Runs again whenever the flag changes. When it becomes true, it dismisses any visible
    // snackbar and moves focus to the password field that the top bar adds for the same flag.
    LaunchedEffect(showPasswordField) {
        if (showPasswordField) {
            snackbarHostState.currentSnackbarData?.dismiss()
            passwordFocusRequester.requestFocus()
        }
    }

    ScreenScaffold(
        snackbarHostState = snackbarHostState,
        bottomBar = {
            renderForm(
                screenContent,
                openUrl,
                isSaving,
                isSaveEnabled,
                onSaveAccount,
                onSkipClick
            )
        },
        topBar = {
            showTitle(screenContent.texts.title)
            showSubtitle(screenContent.texts.description)
            renderNameField(screenContent, nameFocusRequester)
            if (showPasswordField) {
                FocusedContainer(
                    field = screenContent.form.passwordField,
                    enabled = accountState !is LoadState.Loading,
                    showErrorAfterFocus = true,
                    focusRequester = passwordFocusRequester
                )
            }
        }
    )
}

@Composable
fun AccountScreen() {
    val component = appComponent().accountComponent().parentComponent

    // viewModel() keeps one instance per owner, so the initializer runs only when no
    // SaveAccountViewModel exists yet.
    val accountViewModel: SaveAccountViewModel = viewModel(
        factory = viewModelFactory {
            initializer<SaveAccountViewModel> { component.saveAccountViewModel() }
        }
    )

    val errorActions = rememberErrorActions()

    val state by accountViewModel.state.collectState()

    val uriHandler = LocalUriHandler.current

    // Swallows back presses while leaving the screen is not allowed
    BackHandler(enabled = !state.isBackAllowed) {}

    val event = state.event

    if (event != null) {
        // Keyed on the event, so recomposing with the same event does not open the URL again.
        // After opening it, the view model is told the event has been handled.
        LaunchedEffect(event) {
            uriHandler.openUri(event.url)
            accountViewModel.onEventHandled()
        }
    }

    renderState(
        state,
        errorActions::onCloseFromErrorClick,
        accountViewModel::onClickableTextClick,
        accountViewModel::onSaveAccount,
        accountViewModel::onSkipClick
    )
}

/**
 * The title markup is parsed for styling only; the click callback does nothing, so any links in it
 * do nothing.
 */
@Composable
private fun showTitle(
    title: String
) {
    MarkupText(
        StyledText(parseMarkup(title)),
        {},
        AppTheme.typography.title
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun renderForm(
    state: SaveAccountContent,
    openUrl: (String) -> Unit,
    isSaving: Boolean,
    isSaveEnabled: Boolean,
    onSaveAccount: () -> Unit,
    onSkipClick: () -> Unit
) {
    Column {
        val fieldModifier = Modifier.fillMaxWidth()

        // Footer links go to openUrl, which AccountScreen binds to the view model's clickable-text
        // handler.
        MarkupText(
            StyledText(parseMarkup(state.texts.footer)),
            openUrl,
            AppTheme.typography.caption.copy(
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center
            ),
            fieldModifier
        )

        Spacer(Modifier.height(16.dp))

        // enabled follows isSaveEnabled from the state, and the loading look follows the in-flight
        // save that arrives as isSaving.
        AppButton(
            onSaveAccount,
            Modifier.fillMaxWidth(),
            ButtonType.Primary,
            enabled = isSaveEnabled,
            isLoading = isSaving
        ) {
            Text(text = state.texts.saveLabel)
        }

        if (state.texts.skipLabel != null) {
            Spacer(Modifier.height(8.dp))

            // Shown only when the state gives a skip label. The test tag is exposed as a resource
            // id so UI automation can find the button.
            AppButton(
                onSkipClick,
                Modifier
                    .fillMaxWidth()
                    .semantics { testTagsAsResourceId = true }
                    .testTag("skip_cta"),
                ButtonType.Text
            ) {
                Text(text = state.texts.skipLabel.orEmpty())
            }
        }
    }
}

@Composable
private fun renderNameField(
    state: SaveAccountContent,
    focusRequester: FocusRequester
) {
    // The name field shows its error only after it has had focus once. The passed requester lets
    // renderContent focus the field automatically.
    var hasBeenFocused by remember { mutableStateOf(false) }

    Column {
        ContentContainer {
            InputField(
                field = state.form.nameField,
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { if (it.isFocused) hasBeenFocused = true },
                showError = hasBeenFocused
            )
        }
    }
}

@Composable
private fun showSubtitle(
    description: String
) {
    MarkupText(
        StyledText(parseMarkup(description)),
        {},
        AppTheme.typography.body
    )
}
