/*
 * Building blocks of a full screen: a scaffold with the screen's content above a bottom bar and a
 * snackbar host, the host state to drive it, a padded container for one field, and the loading and
 * error screens.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.alronix.R

@Composable
fun rememberScreenHostState(): SnackbarHostState = remember { SnackbarHostState() }

@Composable
fun ScreenScaffold(
    snackbarHostState: SnackbarHostState,
    bottomBar: @Composable () -> Unit,
    topBar: @Composable () -> Unit
) {
    // A plain column rather than a Scaffold: the content is composed in the same pass as the
    // screen, so effects that focus one of its fields find the field attached.
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                topBar()
            }
            Box(Modifier.padding(16.dp)) { bottomBar() }
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
fun ContentContainer(content: @Composable () -> Unit) {
    Box(Modifier.padding(vertical = 8.dp)) { content() }
}

@Composable
fun LoadingScreen() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun ErrorScreen(onCloseClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.screen_error_message))
        TextButton(onClick = onCloseClick) { Text(stringResource(R.string.screen_error_close)) }
    }
}
