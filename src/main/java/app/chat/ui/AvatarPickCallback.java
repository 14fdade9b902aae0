/*
 * Handles the result of picking an image. When a non-null Uri arrives and no upload is running, it
 * launches a UriUploadJob in the given coroutine scope. The job receives the context, the user id
 * and the preview, uploading, error and result states. These are the same MutableState objects the
 * caller holds, so the job and the caller share them.
 */
package app.chat.ui;

import kotlin.Unit;
import X2.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.net.Uri;

public final class AvatarPickCallback implements Function1 {
    public final CoroutineScope $scope;
    public final MutableState $uploading$delegate;
    public final Context $context;
    public final int $userId;
    public final MutableState $previewUri$delegate;
    public final MutableState $errorState$delegate;
    public final MutableState $resultUri$delegate;

    public AvatarPickCallback(CoroutineScope scope, MutableState uploading, Context context, int userId,
                              MutableState previewUri, MutableState errorState, MutableState resultUri) {
        this.$scope = scope;
        this.$uploading$delegate = uploading;
        this.$context = context;
        this.$userId = userId;
        this.$previewUri$delegate = previewUri;
        this.$errorState$delegate = errorState;
        this.$resultUri$delegate = resultUri;
    }

    @Override
    public final Object invoke(Object value) {
        Uri uri = (Uri) value;
        // A null Uri is dropped, and so is any pick made while the uploading state reads true, so
        // a second pick during an upload starts nothing.
        if (uri != null && !ProfileComponents.isUploading(this.$uploading$delegate)) {
            // The two nulls and the trailing 3 leave launch's context and start options at their
            // defaults, so the job starts right away in the scope's own context.
            BuildersKt.launch(this.$scope, null, null, new UriUploadJob(
                    this.$context, uri, this.$userId, this.$previewUri$delegate,
                    this.$uploading$delegate, this.$errorState$delegate, this.$resultUri$delegate, null), 3);
        }
        return Unit.INSTANCE;
    }
}
