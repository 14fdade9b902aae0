package app.auth.ui

/** Which document the sign-up form's links open in the panel. */
enum class LegalDocument { PRIVACY, TERMS }
