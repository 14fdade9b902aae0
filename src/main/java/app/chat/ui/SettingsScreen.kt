package app.chat.ui

import N.stateOf
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.ui.CopyEmailAction
import app.dashboard.AvatarUploadRef
import app.dashboard.DashboardViewModel
import app.dashboard.FeedActionReference
import app.dashboard.ProfileSaveRef
import app.dashboard.SessionState
import app.theme.Accent
import app.theme.BodyFontFamily
import app.theme.AppColors
import app.theme.TextColorPalette
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/** The support address that the settings screen offers (SubscriptionStatusItem names it too). */
private const val SUPPORT_EMAIL = "support@mail.example"

/** The SETTINGS tab: the member's profile, the plan screen and the account actions. */
@Composable
fun SettingsScreen(viewModel: DashboardViewModel, feed: SessionState.Feed) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val uriHandler = y0.Y_2.of(LocalUriHandler.current)
    val clipboard = y0.AndroidClipboardManager(LocalClipboardManager.current)
    val finance = remember { mutableStateOf(false) }
    if (finance.value) {
        ProfileComponents.billingRow(
            feed.billing, CopyEmailAction(true, clipboard, SUPPORT_EMAIL, context, uriHandler, null), LaunchStoreAction(scope, uriHandler, 0).let { buy -> run0 { buy.invoke() } },
            CopyEmailAction(false, clipboard, SUPPORT_EMAIL, context, uriHandler, "mailto:$SUPPORT_EMAIL"), run0 { finance.value = false },
            N.q(currentComposer), 0,
        )
        return
    }
    // The form starts from the profile that self.php gave and starts again after each reload.
    val record = feed.selfProfile
    val name = remember(record) { stateOf<Any?>(record?.name ?: feed.member.name) }
    val bio = remember(record) { stateOf<Any?>(record?.bio.orEmpty()) }
    val region = remember(record) { stateOf<Any?>(record?.region ?: feed.member.region.orEmpty()) }
    val deleteDialog = remember { stateOf<Any?>(false) }
    val savedDialog = remember { mutableStateOf(false) }
    val uploading = remember { stateOf<Any?>(false) }
    val status = remember { stateOf<Any?>(null) }
    val success = remember { stateOf<Any?>(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            uploading.value = true
            val upload: suspend (MultipartBody.Part) -> String? = { part -> AvatarUploadRef(viewModel)(part) as String? }
            @Suppress("UNCHECKED_CAST")
            scope.launch { PhotoUploadTask(upload, context, uri, uploading as N.f0_2<Boolean>, status as N.f0_2<String?>, success as N.f0_2<Boolean>).run() }
        }
    }
    // «Ваши данные обновлены» after a save of this visit: SaveProfileJob counts the saved revisions.
    val entryRevision = remember { feed.revision }
    LaunchedEffect(feed.revision) {
        @Suppress("UNCHECKED_CAST")
        if (feed.revision > entryRevision) (InvokeIfPositiveJob(feed, { savedDialog.value = true }, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    val header = remember(record) { LetterFactory(c.ManagedActivityResultLauncher(launcher), record, uploading, status, success) }
    val nameItem = remember(name) { ProfileSectionContent(3, name) }
    val bioItem = remember(bio) { ProfileSectionContent(4, bio) }
    val deleteItem = remember(deleteDialog) { ProfileSectionContent(2, deleteDialog) }
    val save = remember(name, bio, region) { TripleStringSubmit(ProfileSaveRef(viewModel), name, bio, region) }
    LazyColumn(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        // PR2: the header (avatar, «ИЗМЕНИТЬ ФОТО», the upload's status, the e-mail) picks through the launcher above.
        composable(header)
        composable(nameItem)
        composable(bioItem)
        item { ProfileComponents.nameField("Регион", region.value as String, N2Callback { region.value = it }, N.q(currentComposer), 0) }
        item {
            Button(
                onClick = { save.invoke() },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Accent, contentColor = Color.White),
            ) { Text("Сохранить", fontWeight = FontWeight.SemiBold) }
            feed.error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = TextColorPalette.Error, fontSize = 13.sp) }
        }
        item { DashboardItemRenderer(0) { finance.value = true } }
        item { DashboardItemRenderer(1) { FeedActionReference(2, viewModel).invoke() } }
        composable(deleteItem)
    }
    if (deleteDialog.value == true) {
        AlertDialog(
            onDismissRequest = { deleteDialog.value = false },
            confirmButton = {
                TextButton(onClick = { deleteDialog.value = false; FeedActionReference(1, viewModel).invoke() }) {
                    Text("Удалить", color = TextColorPalette.Error)
                }
            },
            dismissButton = { TextButton(onClick = { deleteDialog.value = false }) { Text("Отмена") } },
            icon = { slot(ProfileDialogs.ICON_DIALOG_SECONDARY) },
            title = { slot(ProfileDialogs.DELETE_ACCOUNT_DIALOG) },
            text = { slot(ProfileDialogs.UNAVAILABLE_DIALOG) },
        )
    }
    if (savedDialog.value) {
        AlertDialog(
            onDismissRequest = { savedDialog.value = false },
            confirmButton = { TextButton(onClick = { savedDialog.value = false }) { slot(ProfileDialogs.READY_DIALOG) } },
            icon = { slot(ProfileDialogs.ICON_DIALOG_PRIMARY) },
            title = { slot(ProfileDialogs.DATA_UPDATED_DIALOG) },
        )
    }
}

/** A decompiled list item (its content takes the item scope, the composer and the changed flags). */
private fun LazyListScope.composable(content: N2.f_2) = item { content.invoke(this, N.q(currentComposer), 0) }

/** A ProfileDialogs slot, drawn with the real composer as its code expects. */
@Composable
private fun slot(piece: ProfileDialogs) {
    piece.invoke(currentComposer, 0)
}

private class N2Callback(private val f: (String) -> Unit) : N2.c_2 {
    override fun invoke(p1: Any?): Any? = f(p1 as String)
}

private fun run0(f: () -> Unit): N2.a_2 = object : N2.a_2 {
    override fun invoke(): Any? = f()
}
