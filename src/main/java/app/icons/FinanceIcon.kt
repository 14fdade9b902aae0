package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the «Финансы» row. */
val FinanceIcon: ImageVector get() = Icons.Filled.AccountBalanceWallet
