package app.flirt

// Stand-in, for PaywallContent.kt (FlirtLimitItem) to compile, of the flirt state that the people
// area owns (P3); the owner's version replaces it.
class FlirtLimits(val flirtRemaining: Int)

class FlirtUiState(val limits: FlirtLimits, val isSending: Boolean, val message: String?)
