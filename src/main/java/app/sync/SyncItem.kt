package app.sync

import androidx.compose.foundation.MutatePriority

/** The priority of a scroll that runs under a list's mutex. */
class SyncItem(val priority: MutatePriority)
